package callbacks;

import android.net.Uri;

import java.io.File;

import app.ui2.BackupRestoreFragment;
import app.ui2.SelectionChangeListener;

/**
 * Waits for the coin dialog of a restore; once the coins are there, the restore confirmation for
 * the same file or URI opens.
 */
public final class RestoreCallback implements SelectionChangeListener {
    public BackupRestoreFragment owner;
    public String message;
    public File file;
    public Uri uri;

    @Override
    public final void onStateChanged(boolean confirmed, boolean cancelled) {
        if (!cancelled && confirmed) {
            owner.showConfirmDialog(2, message, file, uri);
        }
    }
}
