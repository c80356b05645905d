/*
 * Picks a view to act on: the editor view itself, else the root's focused view, else the root's
 * content view. Work is posted to it only while it has window focus.
 */
package app.insets;

import android.view.View;

import app.input.KeyboardController;

public class ViewFocusRequester extends KeyboardController {
    public final View view;
    public ViewFocusRequester(View view) {
        this.view = view;
    }
    @Override
    public void requestFocus() {
        View view = this.view;
        // A null view makes the whole request a no-op.
        if (view == null) return;
        View focusedView;
        if (view.isInEditMode() || view.onCheckIsTextEditor()) {
            view.requestFocus();
            focusedView = view;
        } else {
            focusedView = view.getRootView().findFocus();
        }
        if (focusedView == null) {
            focusedView = view.getRootView().findViewById(android.R.id.content);
        }
        if (focusedView != null && focusedView.hasWindowFocus()) {
            focusedView.post(new androidx.activity.d_2(5, focusedView));
        }
    }
}
