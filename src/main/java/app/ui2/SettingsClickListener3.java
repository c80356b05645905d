/*
 * Handles four BackupRestoreFragment buttons, chosen by action, most of them gated by
 * pendingTimestamp so that clicks before that moment do nothing. Action 0 either dismisses an open
 * popup or starts a document picker for a backup file, actions 1 and 2 back out of the screen, and
 * any other value only dismisses the popup.
 */
package app.ui2;

import android.content.Intent;
import android.view.View;

import com.garveno.android.mreminder.R;
import com.bumptech.glide.c_2;

public final class SettingsClickListener3 implements View.OnClickListener {
    public final int action;
    public final BackupRestoreFragment fragment;


    public SettingsClickListener3(final BackupRestoreFragment backupRestoreFragment, final int i) {
        this.action = i;
        this.fragment = backupRestoreFragment;
    }



    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                if (fragment.popupWindow != null) {
                    fragment.popupWindow.dismiss();
                } else {
                    // The picker accepts any MIME type in openable documents, and 888 is the
                    // request code that g0 receives, which the fragment's result handling has to
                    // match.
                    if (System.currentTimeMillis() > fragment.pendingTimestamp) {
                        Intent intent2 = new Intent("android.intent.action.OPEN_DOCUMENT");
                        intent2.setType("*/*");
                        intent2.addCategory("android.intent.category.OPENABLE");
                        // Any exception from launching the chooser is swallowed, and the c_2.z
                        // call below still runs.
                        try{
                            fragment.g0(Intent.createChooser(intent2, fragment.q(R.string.Settings_Restore_fr_Backup)), 888, null);
                        } catch (Exception e){

                        }
                        c_2.z("c_BackupRestoreFromStorage");
                    }
                }
                return;
            // Actions 1 and 2 behave identically.
            case 1:
                if (System.currentTimeMillis() > fragment.pendingTimestamp) {
                    fragment.X().onBackPressed();
                }
                return;
            case 2:
                if (System.currentTimeMillis() > fragment.pendingTimestamp) {
                    fragment.X().onBackPressed();
                }
                return;
            default:
                // Unlike action 0, this branch ignores pendingTimestamp.
                if (fragment.popupWindow != null) {
                    fragment.popupWindow.dismiss();
                    return;
                }
                return;
        }
    }



}
