/*
 * One RecyclerView adapter serves three screens, fixed by which constructor runs: backup files for
 * BackupRestoreFragment (mode 0), task lists on DashboardFragment (mode 1) and a list chooser on
 * SelectListFragment (mode 2). Every override switches on that mode and casts host and holder to
 * the matching types, so holder and host types must agree. Backup rows come from the File[]
 * fetched at construction. Both list modes read rows and counts from the host's lists field at
 * bind time.
 */
package app.ui2;

import ui.DashboardFragment;
import android.content.Context;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.t_2;
import androidx.recyclerview.widget.RecyclerView;

import app.db.TaskCursor;

import com.garveno.android.mreminder.R;
import com.bumptech.glide.c_2;

import java.io.File;
import java.util.Date;
import java.util.List;

import recycler.BaseViewHolder;
import recycler.RecyclerAdapter;

public final class MultiListAdapter extends RecyclerAdapter {
    /**
     * Holds a File[] in mode 0 and a List in the other modes.
     */
    public Object data;
    public final androidx.fragment.app.m_2 host;
    public final Context context;
    public final LayoutInflater inflater;
    /**
     * Screen mode set by the constructor; distinct from the viewType argument that RecyclerView
     * passes in.
     */
    public final int viewType;


    public MultiListAdapter(BackupRestoreFragment host, t_2 context) {
        this.viewType = 0;
        this.host = host;
        this.inflater = LayoutInflater.from(context);
        this.context = context;
        // The backup file array is fetched once here, and a null result counts as zero rows.
        this.data = BackupRestoreFragment.listBackupFiles(host);
    }

    public MultiListAdapter(DashboardFragment host, t_2 context, List data) {
        this.viewType = 1;
        this.host = host;
        this.inflater = LayoutInflater.from(context);
        this.context = context;
        this.data = data;
    }

    public MultiListAdapter(SelectListFragment host, t_2 context, List data) {
        this.viewType = 2;
        this.host = host;
        this.inflater = LayoutInflater.from(context);
        this.context = context;
        this.data = data;
    }

    @Override
    public final BaseViewHolder onCreateViewHolder(RecyclerView parent, int viewType) {
        switch (this.viewType) {
            case 0: {
                BackupRestoreFragment backupFragment = (BackupRestoreFragment) host;
                View view = inflater.inflate(R.layout.backupfiles_for_recyclerview, parent, false);
                return new BackupFileHolder(backupFragment, view);
            }
            case 1: {
                DashboardFragment dashboardFragment = (DashboardFragment) host;
                View view = inflater.inflate(R.layout.dashboard_list_for_recyclerview, parent, false);
                return new DashboardViewHolder(dashboardFragment, view);
            }
            default: {
                SelectListFragment selectListFragment = (SelectListFragment) host;
                View view = inflater.inflate(R.layout.select_list_for_recyclerview, parent, false);
                return new SelectListViewHolder(selectListFragment, view);
            }
        }
    }

    @Override
    public final void onBindViewHolder(BaseViewHolder holder, int position) {
        switch (this.viewType) {
            case 0: {
                BackupFileHolder backupFileHolder = (BackupFileHolder) holder;
                File[] backupFiles = ((File[]) data);
                File file = backupFiles[position];
                backupFileHolder.nameText.setText(file.getName());
                // Shows the file's last-modified time, formatted by c_2.i0.
                String formattedDate = c_2.i0(new Date(file.lastModified()), context);
                backupFileHolder.detailText.setText(formattedDate);
                // The holder keeps the file and its row so that its own actions work on that
                // entry.
                backupFileHolder.backupFile = file;
                backupFileHolder.position = position;
                break;
            }
            case 1: {
                DashboardFragment dashboardFragment = (DashboardFragment) host;
                DashboardViewHolder dashboardViewHolder = (DashboardViewHolder) holder;
                ReminderDraft list = (ReminderDraft) dashboardFragment.lists.get(position);
                dashboardViewHolder.recycleTextTop.setText(list.label);

                // A draft with this exact marker label keeps its slot but is drawn invisible and
                // cannot be clicked. Other rows are explicitly reset because holders are reused.
                if (list.label.equals("D0*nOt|uS3")) {
                    dashboardViewHolder.cardView.setVisibility(View.INVISIBLE);
                    dashboardViewHolder.itemView.setClickable(false);
                    dashboardViewHolder.itemView.setEnabled(false);
                } else {
                    dashboardViewHolder.cardView.setVisibility(View.VISIBLE);
                    dashboardViewHolder.itemView.setClickable(true);
                    dashboardViewHolder.itemView.setEnabled(true);
                }
                if (dashboardFragment.listsExpanded) {
                    dashboardViewHolder.recycleTextBottom.setVisibility(View.VISIBLE);
                    int itemCount = 0;
                    // The database is initialised before the count query runs.
                    TaskRepository.initDatabase(dashboardFragment.k());
                    if (list.uuid != null) {
                        String lowercase = list.uuid.toString();
                        // Counts tasks in this list that are not completed and either never
                        // deleted or deleted before their creation time. A draft without a uuid
                        // shows 0.
                        Cursor cursor = TaskRepository.database.query("task_table", null,
                                "(deletetime IS NULL OR deletetime < creationtime) AND list_uuid = ? and isCompleted != 1",
                                new String[]{lowercase},
                                null, null, null);
                        TaskCursor taskCursor = new TaskCursor(cursor);
                        itemCount = taskCursor.getCount();
                        // Only the count is needed, so the cursor is closed at once.
                        taskCursor.close();
                    }
                    dashboardViewHolder.recycleTextBottom.setText(String.valueOf(itemCount));
                    dashboardViewHolder.deleteIcon.setVisibility(View.GONE);
                } else {
                    dashboardViewHolder.recycleTextBottom.setVisibility(View.GONE);
                    dashboardViewHolder.forwardArrow.setBackgroundResource(R.drawable.ic_common_shift_updown);
                }
                // The draft's icon and color index the icon and color tables, so both must
                // lie within those arrays.
                c_2.h0(context, dashboardViewHolder.recycleIcon, AddListFragment.ICON_DRAWABLE_IDS[list.icon], AddListFragment.COLOR_IDS[list.color]);
                dashboardViewHolder.reminder = list;
                dashboardViewHolder.adapterPosition = position;
                break;
            }
            default: {
                SelectListFragment selectListFragment = (SelectListFragment) host;
                SelectListViewHolder selectListViewHolder = (SelectListViewHolder) holder;
                ReminderDraft list2 = (ReminderDraft) selectListFragment.lists.get(position);
                selectListViewHolder.titleView.setText(list2.label);
                // The tick shows only on the row whose uuid equals selectedListId. Here uuid must
                // be non-null, unlike in mode 1.
                int visibility = list2.uuid.equals(selectListFragment.selectedListId) ? View.VISIBLE : View.INVISIBLE;
                selectListViewHolder.tickView.setVisibility(visibility);
                c_2.h0(context, selectListViewHolder.iconView, AddListFragment.ICON_DRAWABLE_IDS[list2.icon], AddListFragment.COLOR_IDS[list2.color]);
                selectListViewHolder.list = list2;
                break;
            }
        }
    }

    @Override
    public final int getItemCount() {
        switch (this.viewType) {
            case 0: {
                File[] backupFiles = ((File[]) data);
                return backupFiles == null ? 0 : backupFiles.length;
            }
            case 1: {
                DashboardFragment dashboardFragment = (DashboardFragment) host;
                // List modes count host.lists, the same list onBindViewHolder indexes by position.
                return dashboardFragment.lists.size();
            }
            default: {
                SelectListFragment selectListFragment = (SelectListFragment) host;
                return selectListFragment.lists.size();
            }
        }
    }
}
