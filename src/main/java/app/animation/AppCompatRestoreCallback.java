/*
 * When restored state is consumed, gets the fragment's delegate, calls its a(), removes the
 * "androidx:appcompat" entry from the saved-state registry, and only then calls the delegate's
 * d().
 */
package app.animation;

import app.callback.RestoreCallback;

import app.animation.v_2;

public final class AppCompatRestoreCallback implements RestoreCallback {
    public final AppRaterDialogFragment activity;

    public AppCompatRestoreCallback(AppRaterDialogFragment activity) {
        this.activity = activity;
    }

    @Override
    public final void consumeRestoredState() {
        AppRaterDialogFragment activity = this.activity;
        v_2 appCompatDelegate = activity.getDelegate();
        appCompatDelegate.a();

        // The restored AppCompat state is consumed but its value is not used
        activity.savedStateController.registry.takeRestoredState("androidx:appcompat");

        appCompatDelegate.d();
    }

}
