// Stand-in for androidx.lifecycle.LifecycleRegistry (AndroidX lifecycle): the current state (f) of
// a fragment; observers run after each change.
package androidx.lifecycle;

import java.util.ArrayList;

public class t_2 extends Lifecycle {
    public Lifecycle.State f = Lifecycle.State.INITIALIZED;
    public final ArrayList<Runnable> observers = new ArrayList<>();

    public final void set(Lifecycle.State state) {
        f = state;
        for (Runnable r : new ArrayList<>(observers)) r.run();
    }
}
