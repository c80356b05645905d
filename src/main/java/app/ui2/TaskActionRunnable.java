/*
 * Swipe action for one task row, capturing the holder, item and adapter position when it is built.
 * Kind 0 applies the fragment's primary action to the item and broadcasts a dashboard-summary
 * refresh. Any other kind applies the secondary action and refreshes the task list. The holder's
 * owner must be a TaskEventsFragment, or the cast throws.
 */
package app.ui2;

import app.tasks.TaskHolder;
import com.bumptech.glide.c_2;

public final class TaskActionRunnable implements SwipeCallback {

    public final TaskHolder holder;
    public final Reminder item;
    public final int position;
    public final int kind;

    public TaskActionRunnable(TaskHolder holder, Reminder item, int position, int k) {
        kind = k;
        this.holder = holder;
        this.item = item;
        this.position = position;
    }

    @Override
    public final void onSwiped() {
        switch (kind) {
            case 0: {
                TaskEventsFragment fragment = (TaskEventsFragment) holder.owner;
                TaskEventsFragment.applyPrimaryAction(fragment, item, position);
                c_2.a0(fragment.X(), "Broadcast Dashboard_Summary_fragment");
                break;
            }
            default: {
                TaskEventsFragment fragment = (TaskEventsFragment) holder.owner;
                TaskEventsFragment.applySecondaryAction(fragment, item, position);
                fragment.refreshTaskList();
                break;
            }
        }
    }
}
