/*
 * Handles clicks for two kinds of owner, with the mode choosing which. Mode 0 treats owner as a
 * TaskEventAdapter: c_2.n0 returns the row's new completed state, which is passed to c_2.u with
 * circleText. For scheduled reminders, mode 0 also calls c_2.l0 or c_2.k0 and cancels a
 * notification. Any other mode treats owner as a TaskEventsFragment and toggles a parent row's
 * expand state, removing or re-inserting its children in ReminderStore's list and refreshing the
 * count, the arrow and the indent button.
 */
package app.ui2;

import android.app.NotificationManager;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.garveno.android.mreminder.R;
import com.bumptech.glide.c_2;

import java.util.ArrayList;
import java.util.Date;
import java.util.Objects;
import java.util.UUID;

public final class ReminderItemClickListener implements View.OnClickListener {
    /**
     * The fields are typed Object because their meaning depends on mode. In mode 0, textView holds
     * a TaskEventViewHolder and arrowView a Reminder. Otherwise both hold TextViews, one for the
     * count and one for the arrow.
     */
    public final Object arrowView;
    public final Object owner;
    /**
     * In the expand mode this is the row's index in ReminderStore's list. In mode 0 it is passed
     * to c_2.n0.
     */
    public final int position;
    public final Object textView;
    public final int mode;

    public ReminderItemClickListener(Object obj, int i, Object obj2, Object obj3, int i2) {
        this.mode = i2;
        this.owner = obj;
        this.position = i;
        this.textView = obj2;
        this.arrowView = obj3;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.mode;
        Object obj = this.textView;
        Object obj2 = this.arrowView;
        int i2 = this.position;
        Object obj3 = this.owner;
        switch (i) {
            case 0:
                TaskEventAdapter taskEventAdapter = (TaskEventAdapter) obj3;
                boolean newCompletedState = c_2.n0(taskEventAdapter.context, i2);
                Context context = taskEventAdapter.context;
                ReminderDraft selectedList = taskEventAdapter.selectedList;
                TaskEventViewHolder holder = (TaskEventViewHolder) obj;
                c_2.u(context, selectedList, newCompletedState, holder.circleText);
                Reminder reminder = (Reminder) obj2;
                // Nothing happens unless isScheduled is set. The alarm is only changed for future due
                // dates, but the shown notification is cancelled either way.
                if (reminder.isScheduled) {
                    if (reminder.dueDate.after(new Date())) {
                        if (newCompletedState) {
                            c_2.l0(context, reminder.id);
                        } else {
                            c_2.k0(context, reminder.dueDate, reminder.id);
                        }
                    }
                    TaskEventAdapter.updateIconVisibility(newCompletedState, reminder, holder);
                    // The notification id is the hash of the reminder's UUID, so only a
                    // notification posted under that same id is cancelled.
                    Object systemService = context.getSystemService(Context.NOTIFICATION_SERVICE);
                    Objects.requireNonNull(systemService);
                    ((NotificationManager) systemService).cancel(reminder.id.hashCode());
                    return;
                }
                return;
            default:
                // The sign of subtaskCount holds the expand state and its magnitude the subtask
                // count: positive is expanded, negative collapsed. Clicking flips the sign.
                int i3 = ReminderStore.getInstance().reminders.get(i2).subtaskCount;
                ReminderStore.getInstance().reminders.get(i2).subtaskCount = i3 * (-1);
                TaskEventsFragment taskEventsFragment = (TaskEventsFragment) obj3;
                // The flipped sign is saved only while m() returns non-null.
                if (taskEventsFragment.m() != null) {
                    TaskRepository taskRepository = taskEventsFragment.taskRepository;
                    Reminder reminder2 = ReminderStore.getInstance().reminders.get(i2);
                    taskRepository.getClass();
                    TaskRepository.updateTask(reminder2);
                }
                // i3 is the value before the flip, so a positive value means the row was expanded
                // and is now collapsing. Afterwards the count text shows the absolute value, for
                // example "3" for 3, with a forward arrow.
                if (i3 > 0) {
                    int i4 = i2 + 1;
                    // Collapsing removes every child row (non-null parentTaskId) directly below the
                    // parent, notifying the adapter after each removal.
                    while (i4 < ReminderStore.getInstance().reminders.size() && ReminderStore.getInstance().reminders.get(i4).parentTaskId != null) {
                        ReminderStore.getInstance().reminders.remove(i4);
                        taskEventsFragment.taskAdapter.f(i4);
                        taskEventsFragment.taskAdapter.e(i4, ReminderStore.getInstance().reminders.size());
                    }
                    ((TextView) obj).setText(String.valueOf(Math.abs(i3)));
                    ((TextView) obj2).setBackgroundResource(R.drawable.ic_common_forward_right_arrow);
                    // In selection mode the selected total is recounted after the child rows have
                    // left the list.
                    if (taskEventsFragment.selectionMode) {
                        int i5 = 0;
                        for (Reminder reminder3 : ReminderStore.getInstance().reminders) {
                            if (reminder3.isSelected()) {
                                int i6 = reminder3.subtaskCount;
                                // A collapsed selected parent also counts its hidden children:
                                // subtaskCount -3 adds 3 + 1 = 4 to the selection count.
                                if (i6 < 0) {
                                    i5 += Math.abs(i6);
                                }
                                i5++;
                            }
                        }
                        taskEventsFragment.updateSelectionTitle(view.getRootView(), i5);
                    }
                } else {
                    // Expanding happens only while m() is non-null. Subtasks are sorted by the
                    // current sortMode, jobNo and showCompleted when there are two or more, then
                    // inserted after the parent in that order. e runs only if at least one row
                    // went in. The count text is then blanked to two spaces and a down arrow is
                    // shown.
                    if (taskEventsFragment.m() != null) {
                        TaskRepository taskRepository2 = taskEventsFragment.taskRepository;
                        UUID uuid = ReminderStore.getInstance().reminders.get(i2).id;
                        taskRepository2.getClass();
                        ArrayList<Reminder> subtasks = TaskRepository.getSubtasks(uuid);
                        if (subtasks.size() > 1) {
                            TaskEventsFragment.sortTasks(taskEventsFragment.sortMode, taskEventsFragment.jobNo, taskEventsFragment.showCompleted, ReminderStore.getInstance().reminders.get(i2).listId, subtasks, true);
                        }
                        int i7 = i2 + 1;
                        int i8 = i7;
                        for (Reminder reminder4 : subtasks) {
                            // Rows with isCompleted set stay hidden unless showCompleted is on.
                            if (!reminder4.isCompleted || taskEventsFragment.showCompleted) {
                                // In selection mode, children shown under a selected parent join the
                                // selection.
                                if (taskEventsFragment.selectionMode && ReminderStore.getInstance().reminders.get(i2).isSelected()) {
                                    reminder4.setSelected(true);
                                }
                                ReminderStore.getInstance().reminders.add(i8, reminder4);
                                i8++;
                            }
                        }
                        if (i8 > i7) {
                            taskEventsFragment.taskAdapter.e(i7, ReminderStore.getInstance().reminders.size());
                        }
                    }
                    ((TextView) obj).setText("  ");
                    ((TextView) obj2).setBackgroundResource(R.drawable.ic_common_down_arrow);
                }
                TaskEventsFragment.updateIndentButton(taskEventsFragment, view.getRootView());
                return;
        }
    }
}
