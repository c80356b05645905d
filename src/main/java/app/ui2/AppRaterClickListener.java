/*
 * Handles the two buttons of the app-rating prompt. Each click logs an event, stores in the
 * supplied preferences editor when the prompt may next launch and a new launch count, then
 * dismisses the owning fragment. The editor is applied before the dialog closes, so the new
 * schedule is saved even though the fragment goes away.
 */
package app.ui2;

import android.content.SharedPreferences;
import android.view.View;

import com.bumptech.glide.ReminderUtils;

import java.util.concurrent.TimeUnit;

public final class AppRaterClickListener implements View.OnClickListener {
    public final int which;
    public final AppRaterFragment owner;
    public final SharedPreferences.Editor editor;

    public AppRaterClickListener(AppRaterFragment appRaterFragment, SharedPreferences.Editor editor, int which) {
        this.which = which;
        this.owner = appRaterFragment;
        this.editor = editor;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int which = this.which;
        AppRaterFragment appRaterFragment = this.owner;
        SharedPreferences.Editor editor = this.editor;
        // which 0 is the later choice; every other value takes the cancel path.
        switch (which) {
            case 0:
                ReminderUtils.logScreenView("c_AppRaterLater");
                long currentTimeMillis = System.currentTimeMillis();
                // Example: a click at time T stores T plus 432000000 ms (five days) and resets the
                // count to 2.
                editor.putLong("datetime_to_launch", TimeUnit.DAYS.toMillis(5L) + currentTimeMillis);
                editor.putLong("apprater_launchcounts", 2L);
                editor.apply();
                appRaterFragment.dismissInternal(false, false);
                return;
            // Shorter delay: T plus 86400000 ms (one day), with the count set to 1.
            default:
                ReminderUtils.logScreenView("c_AppRaterCancel");
                long cancelTimeMillis = System.currentTimeMillis();
                editor.putLong("datetime_to_launch", TimeUnit.DAYS.toMillis(1L) + cancelTimeMillis);
                editor.putLong("apprater_launchcounts", 1L);
                editor.apply();
                appRaterFragment.dismissInternal(false, false);
                return;
        }
    }
}
