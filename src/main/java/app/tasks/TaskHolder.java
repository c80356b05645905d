package app.tasks;

import android.content.Context;

import app.ui2.OptionClickListener;
import app.ui2.Reminder;
import app.ui2.SelectionChangeListener;
import app.ui2.TaskEventsFragment;

/**
 * Holds the list screen and its Context for the swipe buttons; in its (target, kind, reminder) form
 * it is the coin-check callback that opens the editor for the reminder once the coins are there.
 * Also named p6.c_2, callback.TaskHolder, swipe.TaskHolder and app.ui2.holder.TaskHolder.
 */
public final class TaskHolder implements SelectionChangeListener {
    public final Object fragment;
    public final Object owner;
    public final Object target;
    public final int kind;
    public final Reminder reminder;

    public TaskHolder(TaskEventsFragment fragment, Context context) {
        this.fragment = fragment;
        this.owner = fragment;
        this.target = context;
        this.kind = -1;
        this.reminder = null;
    }

    public TaskHolder(Object target, int kind, Reminder reminder) {
        this.fragment = null;
        this.owner = null;
        this.target = target;
        this.kind = kind;
        this.reminder = reminder;
    }

    @Override
    public final void onStateChanged(boolean state, boolean changed) {
        if (changed || !state) {
            return;
        }
        switch (kind) {
            case 0:
                // duplicate from a swipe
                ((TaskEventsFragment) ((TaskHolder) target).fragment).openTaskDetail(reminder.id, 999999);
                return;
            case 2:
                // new reminder from the list's button
                ((OptionClickListener) target).fragment.openTaskDetail(reminder.id, 999999);
                return;
            default:
        }
    }
}
