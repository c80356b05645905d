// Stand-in for androidx.fragment.app.FragmentManager.PopBackStackState (AndroidX fragment): the
// enqueued popBackStack() action (id -1: the top entry).
package androidx.fragment.app;

public class i0_2 implements Runnable {
    final j0_2 fm;

    public i0_2(j0_2 fm, int id, int flags) {
        this.fm = fm;
    }

    @Override
    public final void run() {
        fm.pop();
    }
}
