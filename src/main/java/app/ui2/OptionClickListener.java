/*
 * Handles clicks for one of three options on the task list screen, chosen by the type given at
 * construction. Type 0 toggles whether completed tasks are listed, 1 goes back, and any other
 * value starts a new task.
 */
package app.ui2;

import android.view.View;

import app.tasks.TaskHolder;
import com.garveno.android.mreminder.R;
import com.bumptech.glide.c_2;

import java.util.UUID;

public final class OptionClickListener implements View.OnClickListener {
    public final int type;
    public final TaskEventsFragment fragment;

    public OptionClickListener(TaskEventsFragment taskEventsFragment, int i) {
        type = i;
        fragment = taskEventsFragment;
    }

    @Override
    public final void onClick(View view) {
        TaskEventsFragment taskEventsFragment = fragment;
        switch (type) {
            case 0:
                c_2.z("c_Rmd_HideShowCompleted");
                // The flag is flipped before reloading so that the reload, sort and label below
                // all see the new value. The label then offers the opposite action, with
                // completedCount filled into the string.
                taskEventsFragment.showCompleted = !taskEventsFragment.showCompleted;
                taskEventsFragment.loadTasks();
                TaskEventsFragment.sortTasks(taskEventsFragment.sortMode, taskEventsFragment.jobNo, taskEventsFragment.showCompleted, taskEventsFragment.currentList.uuid, ReminderStore.getInstance().reminders, false);
                taskEventsFragment.recalculateIndents();
                taskEventsFragment.setupAdapter();
                taskEventsFragment.hideShowView.setText(taskEventsFragment.s(taskEventsFragment.showCompleted ? R.string.HideCompleted : R.string.ShowCompleted, taskEventsFragment.completedCount));
                return;
            case 1:
                UUID smartListId = TaskEventsFragment.SMART_LIST_ID;
                taskEventsFragment.navigateBack();
                return;
            default:
                // Every new task starts with the same fixed id, made of the two longs 1 and 1.
                Reminder task = new Reminder(new UUID(1L, 1L));
                c_2.z("c_Rmd_AddNewTask");
                // The detail screen opens at once only when the coin request returns true; on
                // false nothing more happens here.
                if (CoinBalance.getInstance().requestCoinsOrAsk(fragment.k(), "0", 0, new TaskHolder(this, 2, task))) {
                    fragment.openTaskDetail(task.id, 999999);
                    return;
                }
                return;
        }
    }
}
