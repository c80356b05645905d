// Stand-in for androidx.recyclerview.widget.RecyclerView.OnScrollListener (AndroidX recyclerview):
// b = onScrolled.
package s1;

import androidx.recyclerview.widget.RecyclerView;

public class x0_2 {
    public void b(RecyclerView rv, int dx, int dy) {
    }
}
