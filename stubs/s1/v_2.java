// Stand-in for androidx.recyclerview.widget.ItemTouchHelper.Callback (AndroidX recyclerview). The
// helper calls the readable members; each base version calls its letter name: d =
// getMovementFlags, f = makeMovementFlags, h = onMove, a = clearView, i = onSelectedChanged,
// j = onSwiped.
package s1;

import android.graphics.Canvas;

import androidx.recyclerview.widget.RecyclerView;

public class v_2<VH extends j1_2> {
    public static int f(int dragDirs, int swipeDirs) {
        return dragDirs << 16 | swipeDirs << 8 | dragDirs | swipeDirs;
    }

    public static int makeMovementFlags(int dragDirs, int swipeDirs) {
        return f(dragDirs, swipeDirs);
    }

    public int d(RecyclerView rv, j1_2 h) {
        return 0;
    }

    public int getMovementFlags(RecyclerView rv, VH h) {
        return d(rv, h);
    }

    public int convertToAbsoluteDirection(int flags, int layoutDirection) {
        return flags;
    }

    public void h(RecyclerView rv, j1_2 h, j1_2 target) {
    }

    public void onMove(RecyclerView rv, VH h, VH target) {
        h(rv, h, target);
    }

    public void i(j1_2 h, int actionState) {
    }

    public void j() {
    }

    public void onSwiped() {
        j();
    }

    public void a(RecyclerView rv, j1_2 h) {
        h.D.setTranslationX(0);
        h.D.setTranslationY(0);
    }

    public void clearView(RecyclerView rv, VH h) {
        a(rv, h);
    }

    public void onChildDraw(Canvas c, RecyclerView rv, VH h, float dX, float dY, int actionState, boolean active) {
        h.D.setTranslationX(dX);
        h.D.setTranslationY(dY);
    }
}
