// Stand-in for androidx.recyclerview.widget.ItemTouchHelper.SimpleCallback (AndroidX recyclerview):
// the drag directions are given, no swipe.
package s1;

import androidx.recyclerview.widget.RecyclerView;

public class x_2<VH extends j1_2> extends v_2<VH> {
    final int dragDirs;

    public x_2(int dragDirs) {
        this.dragDirs = dragDirs;
    }

    @Override
    public int d(RecyclerView rv, j1_2 h) {
        return f(dragDirs, 0);
    }
}
