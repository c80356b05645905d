// Stand-in for androidx.fragment.app.FragmentManager.LifecycleAwareResultListener (AndroidX
// fragment): a fragment-result listener bound to its owner's lifecycle (D). A stored result is
// delivered once the owner is started; the listener goes when the owner is destroyed.
package androidx.fragment.app;

import android.os.Bundle;
import androidx.lifecycle.Lifecycle;

public class g0_2 implements Runnable {
    public final Lifecycle D;
    final j0_2 fm;
    final String key;
    final o0_2 listener;

    g0_2(j0_2 fm, String key, androidx.lifecycle.t_2 lifecycle, o0_2 listener) {
        this.fm = fm;
        this.key = key;
        this.D = lifecycle;
        this.listener = listener;
        lifecycle.observers.add(this);
        run();
    }

    public final void a(String key, Bundle result) {
        listener.a(key, result);
    }

    @Override
    public final void run() {
        Lifecycle.State s = ((androidx.lifecycle.t_2) D).f;
        if (s == Lifecycle.State.DESTROYED) {
            ((androidx.lifecycle.t_2) D).observers.remove(this);
            fm.l.remove(key, this);
        } else if (s.compareTo(Lifecycle.State.STARTED) >= 0 && fm.k.containsKey(key)) {
            a(key, fm.k.remove(key));
        }
    }
}
