/*
 * Shows the soft keyboard through a WindowInsetsController taken from the insetsController field
 * or else from rootView, and falls back to ViewFocusRequester's focus request when neither yields
 * a controller.
 */
package app.insets;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.view.inputmethod.InputMethodManager;

public final class ImeShowRequester extends ViewFocusRequester {
    public View rootView;
    public WindowInsetsController insetsController;
    public ImeShowRequester(View view) {
        super(view);
    }
    @Override
    public final void requestFocus() {
        View v = this.rootView;
        if (v != null && Build.VERSION.SDK_INT < 33) {
            ((InputMethodManager)v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).isActive();
        }
        WindowInsetsController controller = this.insetsController;
        // The explicit controller field wins; the root view's controller is only a fallback, and
        // both fields may be null.
        if (controller == null) {
            controller = v != null ? v.getWindowInsetsController() : null;
        }
        if (controller != null) {
            controller.show(WindowInsets.Type.ime());
        } else {
            super.requestFocus();
        }
    }
}
