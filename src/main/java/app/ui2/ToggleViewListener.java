/*
 * Expands or collapses two layouts on click. Mode 0 collapses the primary layout if it is visible
 * and toggles the secondary one. Any other mode toggles the primary layout and collapses the
 * secondary one if it is visible. Each decision reads the current visibility, so the result
 * depends on the state at click time.
 */
package app.ui2;

import android.view.View;
import android.widget.LinearLayout;

import com.bumptech.glide.ReminderUtils;

public final class ToggleViewListener implements View.OnClickListener {
    public final int mode;
    public final LinearLayout primaryLayout;
    public final LinearLayout secondaryLayout;

    public ToggleViewListener(LinearLayout primaryLayout, LinearLayout secondaryLayout, int mode) {
        this.mode = mode;
        this.primaryLayout = primaryLayout;
        this.secondaryLayout = secondaryLayout;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int mode = this.mode;
        LinearLayout secondary = this.secondaryLayout;
        LinearLayout primary = this.primaryLayout;
        switch (mode) {
            case 0:
                // Mode 0 always leaves the primary layout closed, whatever the state of the
                // secondary one.
                if (primary.getVisibility() == View.VISIBLE) {
                    ReminderUtils.collapseView(primary);
                }
                if (secondary.getVisibility() == View.VISIBLE) {
                    ReminderUtils.collapseView(secondary);
                    return;
                } else {
                    ReminderUtils.expandView(secondary);
                    return;
                }
            default:
                if (primary.getVisibility() == View.VISIBLE) {
                    ReminderUtils.collapseView(primary);
                } else {
                    ReminderUtils.expandView(primary);
                }
                // The secondary layout is only ever closed in this mode, never opened.
                if (secondary.getVisibility() == View.VISIBLE) {
                    ReminderUtils.collapseView(secondary);
                    return;
                }
                return;
        }
    }
}
