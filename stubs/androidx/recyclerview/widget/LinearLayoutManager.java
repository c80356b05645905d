// Stand-in for androidx.recyclerview.widget.LinearLayoutManager (AndroidX recyclerview): sets the
// list's orientation; every item is laid out, so all of them count as visible.
package androidx.recyclerview.widget;

import android.content.Context;
import android.view.View;

import s1.j1_2;

public class LinearLayoutManager extends RecyclerView.LayoutManager {
    public static final int HORIZONTAL = 0, VERTICAL = 1;
    /** The orientation. */
    public int p;

    public LinearLayoutManager(int orientation) {
        p = orientation;
    }

    public LinearLayoutManager(Context c, int orientation, boolean reverse) {
        this(orientation);
    }

    /** findFirstVisibleItemPosition */
    public int R0() {
        return S0() < 0 ? RecyclerView.NO_POSITION : 0;
    }

    /** findLastVisibleItemPosition */
    public int S0() {
        return b == null ? RecyclerView.NO_POSITION : b.holders.size() - 1;
    }

    /** findViewByPosition */
    public View q(int position) {
        j1_2 h = b == null ? null : b.J(position);
        return h == null ? null : h.D;
    }

    /** scrollToPositionWithOffset: the list does not scroll. */
    public void h1(int position, int offset) {
    }
}
