/*
 * Runs the detail fragment's title check each time the watched view loses focus.
 */
package app.ui2;

import android.view.View;

public final class ReminderFocusListener implements View.OnFocusChangeListener {
    public final TaskEventDetailFragment fragment;

    public ReminderFocusListener(TaskEventDetailFragment taskEventDetailFragment) {
        this.fragment = taskEventDetailFragment;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean hasFocus) {
        // Gaining focus does nothing; only losing focus triggers the check.
        if (hasFocus) {
            return;
        }
        this.fragment.validateTitle();
    }
}
