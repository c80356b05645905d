// Stand-in for androidx.core.view.WindowInsetsCompat.Impl (androidx.core): no insets.
package app.insets;

import android.view.View;

import app.graphics.Insets;

/**
 * With no equals override, two impls match only when they are the same object, whereas androidx's
 * Impl compares consumed state, insets and cutout.
 */
public class InsetsImpl {
    public final InsetsState host;

    public InsetsImpl(InsetsState host) {
        this.host = host;
    }

    public boolean isConsumed() {
        return false;
    }

    public void onRootViewChanged(View view) {
    }

    public Insets getSystemWindowInsets() {
        return Insets.NONE;
    }

    public Insets getInsets(int typeMask) {
        return Insets.NONE;
    }

    public WindowInsetsWrapper consumeDisplayCutout() {
        return (WindowInsetsWrapper) host;
    }

    public DisplayCutoutWrapper getDisplayCutout() {
        return null;
    }

    public void setStableInsets(Insets stableInsets) {
    }

    public Insets getSystemGestureInsets() {
        return getSystemWindowInsets();
    }

    public Insets getMandatorySystemGestureInsets() {
        return getSystemWindowInsets();
    }

    public Insets getTappableElementInsets() {
        return getSystemWindowInsets();
    }

    public WindowInsetsWrapper inset(int left, int top, int right, int bottom) {
        return (WindowInsetsWrapper) host;
    }
}
