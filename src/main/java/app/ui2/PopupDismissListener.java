/*
 * When a backup file row's popup closes, this records a time 300 ms ahead in the fragment's
 * pendingTimestamp and clears its popupWindow; a dismiss at t ms stores t + 300.
 */
package app.ui2;

import android.widget.PopupWindow;

public final class PopupDismissListener implements PopupWindow.OnDismissListener {

    public final BackupFileHolder owner;


    public PopupDismissListener(BackupFileHolder owner) {
        this.owner = owner;
    }

    @Override
    public final void onDismiss() {
        BackupFileHolder owner = this.owner;
        long add = System.currentTimeMillis() + 300;
        BackupRestoreFragment backupRestoreFragment = owner.fragment;
        backupRestoreFragment.pendingTimestamp = add;
        backupRestoreFragment.popupWindow = null;
    }
}
