/*
 * Wraps one ExtendedFloatingActionButton so that its f(2) call can be handed off as a Runnable and
 * run later.
 */
package app.ui2;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

public final class ExtendFabRunnable implements Runnable {
    public final ExtendedFloatingActionButton fab;

    public ExtendFabRunnable(ExtendedFloatingActionButton extendedFloatingActionButton) {
        fab = extendedFloatingActionButton;
    }

    @Override // java.lang.Runnable
    public void run() {
        fab.f(2);
    }
}
