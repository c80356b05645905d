/*
 * Backs one row of the task list and handles taps on it. In selection mode, a tap toggles the
 * row's selection flag in the shared ReminderStore list and cascades it to the row's subtasks or
 * its parent. It then recounts the selection and sets the delete, indent and restore controls for
 * the fragment's jobNo. Outside selection mode, a tap opens the task, asks for confirmation first,
 * or, for a task with photos, stores the task as pending on the fragment and passes permission
 * names to adapter.W.
 */
package app.ui2;

import android.Manifest;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.os.Build;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garveno.android.mreminder.R;
import com.bumptech.glide.c_2;

import app.compat.wrapper.OnConfirmListener;
import res.ColorUtil;

import java.util.Date;

public final class TaskEventViewHolder2 extends recycler.BaseViewHolder implements View.OnClickListener {
    public final TextView alarmView;
    public final TextView attachedView;
    public final LinearLayout checkboxLayout;
    public final TextView completedTickView;
    public final TextView circleView;
    public final LinearLayout circleLayout;
    /**
     * The owning TaskEventsFragment. onClick reads selectionMode, jobNo and showCompleted from it
     * and looks up toolbar views through the clicked view's root.
     */
    public final TaskEventsFragment adapter;
    public final TextView tertiaryText;
    public final TextView flagView;
    public final TextView flashView;
    public final LinearLayout contentLayout;
    public final TextView notificationView;
    public final TextView priorityView;
    public final TextView secondaryText;
    public final TextView quaternaryText;
    public final TextView primaryText;
    public final TextView subtaskArrowView;
    public final TextView subtaskArrowView2;
    public final TextView subtaskIndentView;
    public final TextView subtaskSignView;
    public final TextView subtaskTitleView;
    public final TextView subtaskTitleView2;
    public final LinearLayout updownLayout;
    /**
     * The index of task in ReminderStore.getInstance().reminders. The cascade loops walk forward
     * and back from here, so it must match that list for the subtask scan to hit the right rows.
     */
    public int position;
    public Reminder task;

    public TaskEventViewHolder2(TaskEventsFragment taskEventsFragment, View _viewHolder) {
        super(_viewHolder);
        adapter = taskEventsFragment;
        // The whole row is the click target, and onClick finds the row's checkbox inside the
        // clicked view.
        _viewHolder.setOnClickListener(this);
        primaryText = _viewHolder.findViewById(R.id.taskevent_tv1);
        secondaryText = (TextView) _viewHolder.findViewById(R.id.taskevent_tv2);
        tertiaryText = (TextView) _viewHolder.findViewById(R.id.taskevent_tv3);
        quaternaryText = (TextView) _viewHolder.findViewById(R.id.taskevent_tv4);
        circleLayout = _viewHolder.findViewById(R.id.taskevent_Circle_layout);
        contentLayout = _viewHolder.findViewById(R.id.taskevent_layout);
        checkboxLayout = _viewHolder.findViewById(R.id.taskevent_checkbox_layout);
        updownLayout = _viewHolder.findViewById(R.id.taskevent_updown_layout);
        circleView = _viewHolder.findViewById(R.id.taskevent_Circle);
        subtaskSignView = _viewHolder.findViewById(R.id.taskevent_tv_subtaskSign);
        completedTickView = _viewHolder.findViewById(R.id.taskevent_tv_completedTick);
        attachedView = _viewHolder.findViewById(R.id.taskevent_tv_attached);
        flagView = _viewHolder.findViewById(R.id.taskevent_tv_flag);
        priorityView = _viewHolder.findViewById(R.id.taskevent_tv_priority);
        alarmView = _viewHolder.findViewById(R.id.taskevent_tv_alarm);
        notificationView = _viewHolder.findViewById(R.id.taskevent_tv_notification);
        flashView = _viewHolder.findViewById(R.id.taskevent_tv_flash);
        subtaskIndentView = _viewHolder.findViewById(R.id.taskevent_subtask_indent);
        subtaskTitleView = _viewHolder.findViewById(R.id.taskevent_subtask_ttl);
        subtaskTitleView2 = _viewHolder.findViewById(R.id.taskevent_subtask_ttl2);
        subtaskArrowView = _viewHolder.findViewById(R.id.taskevent_subtask_arrow);
        subtaskArrowView2 = _viewHolder.findViewById(R.id.taskevent_subtask_arrow2);
        c_2.w(circleLayout, 0, 0, 30, 30);
    }

    public void onClick(View _view) {
        if (adapter.selectionMode) {
            CheckBox checkBox = (CheckBox) _view.findViewById(R.id.taskevent_checkBox);
            boolean rowSelected;
            if (checkBox.isChecked()) {
                // The checkbox state is updated through setRowSelected, and the store flag is set
                // separately, so the two must be kept in step.
                TaskEventsFragment.setRowSelected(adapter, _view, checkBox, false);
                ReminderStore.getInstance().reminders.get(position).setSelected(false);
                // A null parentTaskId marks a top-level task. Its subtasks are the rows directly
                // after it, and the scan stops at the next row whose parentTaskId is null or at the
                // list end.
                if (task.parentTaskId == null) {
                    // deselect the subtasks that follow this task
                    rowSelected = false;
                    // For example, with rows A(null), a1(A), a2(A), B(null) and A at position 0,
                    // rows 1 and 2 are cleared and the scan stops at B.
                    int i = position+1;
                    while (i < ReminderStore.getInstance().reminders.size() && ReminderStore.getInstance().reminders.get(i).parentTaskId != null) {
                        // Only rows whose parentTaskId equals this task's id change. rowSelected
                        // records that at least one did, so the whole list is rebound at the end.
                        if (task.id.equals(ReminderStore.getInstance().reminders.get(i).parentTaskId)) {
                            ReminderStore.getInstance().reminders.get(i).setSelected(false);
                            rowSelected = true;
                        }
                        i++;
                    }
                } else {
                    // walk back to the parent task of this subtask
                    int i = position-1;
                    // Walks back past sibling subtasks to the nearest row with a null parentTaskId,
                    // or past the first row when no parent is shown above.
                    while (i >= 0 && ReminderStore.getInstance().reminders.get(i).parentTaskId != null) {
                        i--;
                    }
                    // The parent is deselected only if it is selected and its id matches this
                    // subtask's parentTaskId.
                    if (i >= 0 && ReminderStore.getInstance().reminders.get(i).isSelected() && ReminderStore.getInstance().reminders.get(i).id.equals(task.parentTaskId)) {
                        ReminderStore.getInstance().reminders.get(i).setSelected(false);
                        rowSelected = true;
                    } else {
                        rowSelected = false;
                    }
                }
            } else {
                TaskEventsFragment.setRowSelected(adapter, _view, checkBox, true);
                ReminderStore.getInstance().reminders.get(position).setSelected(true);
                if (task.parentTaskId == null) {
                    // select the subtasks that follow this task
                    rowSelected = false;
                    int i = position+1;
                    while (i < ReminderStore.getInstance().reminders.size() && ReminderStore.getInstance().reminders.get(i).parentTaskId != null) {
                        if (task.id.equals(ReminderStore.getInstance().reminders.get(i).parentTaskId)) {
                            ReminderStore.getInstance().reminders.get(i).setSelected(true);
                            rowSelected = true;
                        }
                        i++;
                    }
                } else {
                    // Selecting a subtask leaves its parent as it is. Deselecting a subtask, by
                    // contrast, clears a selected parent.
                    rowSelected = false;
                }
            }
            // Each selected item counts once, and a negative subtaskCount also adds its magnitude.
            // For example, subtaskCount -3 counts as 4 and subtaskCount 5 counts as 1.
            int selectedCount = 0;
            for (Reminder taskItem : ReminderStore.getInstance().reminders) {
                if (taskItem.isSelected()) {
                    if (taskItem.subtaskCount < 0) {
                        selectedCount+=Math.abs(taskItem.subtaskCount);
                    }
                    selectedCount++;
                }
            }
            // The title gets the weighted count, not the number of selected rows.
            adapter.updateSelectionTitle(_view.getRootView(), selectedCount);
            if (selectedCount == 0) {
                _view.getRootView().findViewById(R.id.taskevents_selection_delete).setEnabled(false);
                View deleteIcon = _view.getRootView().findViewById(R.id.taskevents_selection_delete_icon);
                Resources resources = adapter.p();
                int disabledColor = R.color.shadow_4;
                deleteIcon.setBackgroundTintList(ColorStateList.valueOf(ColorUtil.getColor(resources, disabledColor, null)));
                // With zero selected, the indent control is disabled when jobNo is 0 and the
                // restore control when jobNo is 11. For any other jobNo, those controls are left
                // as they were.
                int jobNo = adapter.jobNo;
                if (jobNo == 0) {
                    _view.getRootView().findViewById(R.id.taskevents_indent_outdent).setEnabled(false);
                    _view.getRootView().findViewById(R.id.taskevents_indent_outdent_icon).setBackgroundResource(R.drawable.ic_common_sub_indent);
                    _view.getRootView().findViewById(R.id.taskevents_indent_outdent_icon).setBackgroundTintList(ColorStateList.valueOf(ColorUtil.getColor(adapter.p(), disabledColor, null)));
                } else if (jobNo == 11) {
                    _view.getRootView().findViewById(R.id.taskevents_selection_restore).setEnabled(false);
                    _view.getRootView().findViewById(R.id.taskevents_selection_restore_icon).setBackgroundTintList(ColorStateList.valueOf(ColorUtil.getColor(adapter.p(), disabledColor, null)));
                }
            } else if (selectedCount >= 1) {
                _view.getRootView().findViewById(R.id.taskevents_selection_delete).setEnabled(true);
                View deleteIcon = _view.getRootView().findViewById(R.id.taskevents_selection_delete_icon);
                Resources resources = adapter.p();
                int deleteColor = R.color.color_red;
                deleteIcon.setBackgroundTintList(ColorStateList.valueOf(ColorUtil.getColor(resources, deleteColor, null)));
                int jobNo = adapter.jobNo;
                if (jobNo == 0) {
                    // For jobNo 0, updateIndentButton decides the indent control from the current
                    // selection instead of enabling it outright.
                    TaskEventsFragment.updateIndentButton(adapter, _view.getRootView());
                } else if (jobNo == 11) {
                    // For jobNo 11, restore is enabled only when isOrderValid holds. Otherwise it
                    // is greyed out with shadow_4, even though rows are selected.
                    if (TaskEventsFragment.isOrderValid(adapter)) {
                        _view.getRootView().findViewById(R.id.taskevents_selection_restore).setEnabled(true);
                        _view.getRootView().findViewById(R.id.taskevents_selection_restore_icon).setBackgroundTintList(ColorStateList.valueOf(ColorUtil.getColor(adapter.p(), R.color.body0_textColor, null)));
                    } else {
                        _view.getRootView().findViewById(R.id.taskevents_selection_restore).setEnabled(false);
                        _view.getRootView().findViewById(R.id.taskevents_selection_restore_icon).setBackgroundTintList(ColorStateList.valueOf(ColorUtil.getColor(adapter.p(), R.color.shadow_4, null)));
                    }
                }
            }
            // rowSelected is true only when other rows' flags changed, and only then is the
            // adapter reset so those rows rebind. This row was already updated through
            // setRowSelected.
            if (rowSelected) {
                TaskEventsFragment.resetAdapter(adapter.taskRecyclerView, adapter.taskAdapter);
                return;
            }
            return;
        }
        int jobNo = adapter.jobNo;
        // Outside selection mode, taps are ignored for jobNo 11.
        if (jobNo == 11) {
            return;
        }
        // A null or blank photos string, or c_2.b(adapter.k()) returning true, skips the
        // permission step below and goes straight to opening or confirming.
        if (task.photos == null || task.photos.trim().isEmpty() || c_2.b(adapter.k())) {
            // When isCompleted is set, showCompleted is off and not in two-pane mode, a
            // confirmation dialog replaces opening the detail. OnConfirmListener(4, this) handles
            // its answer.
            if (task.isCompleted && !adapter.showCompleted && !ReminderStore.getInstance().twoPane) {
                c_2.W(adapter.k(), "", adapter.q(R.string.completed_hiden_task), 0, new OnConfirmListener(4, this));
                return;
            } else {
                c_2.z("c_Rmd_EditDetail");
                // The fragment receives both the task id and the row index.
                adapter.openTaskDetail(task.id, position);
                return;
            }
        }

        // the task has an attachment, so storage access is requested first
        adapter.pendingTask = task;
        // The index and the current time in milliseconds are stored next to the task, so all three
        // are on the fragment before adapter.W runs.
        adapter.pendingIndex = position;
        adapter.permissionRequestTime = new Date().getTime();
        // From API level 33 (TIRAMISU), storage access is split into media permissions, so images
        // and video are named. Earlier levels name read and write external storage. Both paths
        // pass the same code 11220.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            adapter.W(11220,  new String[]{Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO});
        } else {
            adapter.W(11220,  new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE});
        }
    }
}
