package app.ui2;

import android.content.DialogInterface;
import android.widget.EditText;

import java.io.File;

import app.animation.BackupRestoreItemClickListener;

public final class RenameFileClickListener implements DialogInterface.OnClickListener {
    public final EditText input;
    public final BackupRestoreItemClickListener holder;

    public RenameFileClickListener(BackupRestoreItemClickListener holder, EditText input) {
        this.holder = holder;
        this.input = input;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        BackupRestoreItemClickListener itemListener = this.holder;
        // The trimmed input becomes the new name in the same directory as the current backup file.
        File renamedFile = new File(((BackupFileHolder)itemListener.owner).backupFile.getParent(), this.input.getText().toString().trim());

        // The list entry is replaced and its row refreshed only when no file already has the new
        // name and renameTo reports success. Otherwise, the list keeps the old File.
        if (!renamedFile.exists() && ((BackupFileHolder)itemListener.owner).backupFile.renameTo(renamedFile)) {
            MultiListAdapter listAdapter = ((BackupFileHolder)itemListener.owner).fragment.adapter;
            ((File[]) listAdapter.data)[((BackupFileHolder)itemListener.owner).position] = renamedFile;
            listAdapter.observable.notifyItemRangeChanged(((BackupFileHolder)itemListener.owner).position, 1);
        }
    }
}
