/*
 * On each scroll callback b, calls fab.f(2) when dy exceeds 10 while fab.i0 is true, and f(3) when
 * dy is below -80 while i0 is false. It also calls f(3) whenever the list cannot scroll further
 * up.
 */
package app.ui2;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

public final class FabScrollListener extends s1.x0_2 {
    public final ExtendedFloatingActionButton fab;

    public FabScrollListener(ExtendedFloatingActionButton fab) {
        this.fab = fab;
    }

    @Override
    public void b(RecyclerView recyclerView, int dx, int dy) {
        if (dy > 10 && this.fab.i0) this.fab.f(2);
        if (dy < -80 && !this.fab.i0) this.fab.f(3);
        if (!recyclerView.canScrollVertically(-1)) this.fab.f(3);
    }
}
