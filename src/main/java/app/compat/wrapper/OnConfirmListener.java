package app.compat.wrapper;

import com.bumptech.glide.c_2;

import app.animation.BackupRestoreItemClickListener;
import app.ui2.BackupFileHolder;
import app.ui2.BackupRestoreFragment;
import app.ui2.MultiListAdapter;
import app.ui2.SwipeCallback;
import app.ui2.TaskEventViewHolder2;

/**
 * The OK answer of a confirmation dialog. kind 1: deletes a backup file and lists the folder again
 * (target BackupRestoreItemClickListener). kind 4: opens a completed, hidden reminder
 * (target TaskEventViewHolder2).
 */
public final class OnConfirmListener implements SwipeCallback {
    public final int kind;
    public final Object target;

    public OnConfirmListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onSwiped() {
        if (kind == 1) {
            BackupFileHolder holder = (BackupFileHolder) ((BackupRestoreItemClickListener) target).owner;
            if (holder.backupFile.delete()) {
                BackupRestoreFragment fragment = holder.fragment;
                MultiListAdapter adapter = fragment.adapter;
                adapter.data = BackupRestoreFragment.listBackupFiles(fragment);
                fragment.recyclerView.setAdapter(adapter);
            }
        } else {
            TaskEventViewHolder2 holder = (TaskEventViewHolder2) target;
            c_2.z("c_Rmd_EditDetail");
            holder.adapter.openTaskDetail(holder.task.id, holder.position);
        }
    }
}
