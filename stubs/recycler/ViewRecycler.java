// Stand-in for androidx.recyclerview.widget.RecyclerView.Recycler (AndroidX recyclerview); only a
// layout manager that the app never uses reaches it.
package recycler;

import android.view.View;

public class ViewRecycler {
    public View getViewForPosition(int position) {
        return null;
    }
}
