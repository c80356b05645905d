/*
 * Serves two screens with one listener class; the mode is set by whichever constructor is used. In
 * mode 0, on the alert screen, a tap removes the sound player's pending callbacks from one
 * handler, then calls stopAlert with the other handler and the notifier. In mode 1, on the task
 * list, a tap ends selection mode. If the order changed, the order is first written back to
 * task_table and the list is reloaded and re-sorted, and then the normal controls, touch handling
 * and title are restored.
 */
package app.ui2;

import android.database.sqlite.SQLiteDatabase;
import android.content.ContentValues;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garveno.android.mreminder.Alert_broadcast_activity;
import com.garveno.android.mreminder.R;

import java.util.Arrays;
import java.util.Iterator;

public final class TaskSelectionClickListener implements View.OnClickListener {
    /**
     * The five Object fields hold different types in each mode, and onClick casts them by mode, so
     * each field must only be read by the branch whose constructor filled it.
     */
    public final Object tertiary;
    public final Object owner;
    public final Object primary;
    public final Object contextView;
    public final Object secondary;
    public final int mode;

    /**
     * Mode 0: contextView is the handler the sound player is removed from, primary is the handler
     * passed to stopAlert, and tertiary is the notifier.
     */
    public TaskSelectionClickListener(Alert_broadcast_activity activity, final Handler handler, final app.alarm.AlarmSoundPlayer alarmSoundPlayer, Handler handler2, final AlarmNotifier alarmNotifier) {
        this.mode = 0;
        this.owner = activity;
        this.contextView = handler;
        this.secondary = alarmSoundPlayer;
        this.primary = handler2;
        this.tertiary = alarmNotifier;
    }

    /**
     * Mode 1: contextView is the fragment's root view, and primary, secondary and tertiary are the
     * three layouts hidden when selection ends.
     */
    public TaskSelectionClickListener(TaskEventsFragment taskEventsFragment, View view, LinearLayout linearLayout, LinearLayout linearLayout2, LinearLayout linearLayout3) {
        this.mode = 1;
        this.owner = taskEventsFragment;
        this.contextView = view;
        this.primary = linearLayout;
        this.secondary = linearLayout2;
        this.tertiary = linearLayout3;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            // The sound player's callbacks are removed before stopAlert, so no queued run of it
            // remains after the stop.
            case 0:
                ((Handler) this.contextView).removeCallbacks((Runnable) this.secondary);
                ((Alert_broadcast_activity) this.owner).stopAlert((Handler) this.primary, (Runnable) this.tertiary);
                com.bumptech.glide.c_2.z("c_AlertBrdcastAlarmStop");
                break;
            default:
                TaskEventsFragment taskEventsFragment = (TaskEventsFragment) this.owner;
                // The flag is cleared first, so later taps skip the rewrite until something sets
                // it again.
                if (taskEventsFragment.sortDirty) {
                    taskEventsFragment.sortDirty = false;
                    // The order is saved by reusing the existing ids: they are sorted and handed
                    // out, lowest first, to reminders in their current list order. For reminders
                    // B(7), A(3), C(5), B's values go to row 3, A's to row 5 and C's to row 7.
                    int[] ids = new int[ReminderStore.getInstance().reminders.size()];
                    Iterator iterator = ReminderStore.getInstance().reminders.iterator();
                    int index = 0;
                    while (iterator.hasNext()) {
                        ids[index] = TaskRepository.getTaskId((Reminder) iterator.next());
                        index++;
                    }
                    Arrays.sort(ids);
                    // Skip ids that are 0
                    int position = 0;
                    // Zero ids sort to the front. Skipping k of them also ends the loop below k
                    // reminders early, because it stops once position reaches the list size.
                    while (position < ids.length && ids[position] == 0) {
                        position++;
                    }
                    // Rewrite the rows in the current order, reusing the sorted ids
                    Iterator updateIterator = ReminderStore.getInstance().reminders.iterator();
                    while (true) {
                        if (!updateIterator.hasNext()) {
                            break;
                        }
                        Reminder reminder = (Reminder) updateIterator.next();
                        // A reminder with exactly this marker title ends the loop, so it and every
                        // reminder after it are not written.
                        if (reminder.title.equals("D0*nOt|uS3")) {
                            break;
                        }
                        if (position < ReminderStore.getInstance().reminders.size()) {
                            ContentValues contentValues = TaskRepository.toContentValues(reminder, false);
                            SQLiteDatabase database = TaskRepository.database;
                            // Each reminder's values overwrite the row whose _id is ids[position].
                            database.update("task_table", contentValues, "_id = ?", new String[]{String.valueOf(ids[position])});
                            position++;
                        } else {
                            break;
                        }
                    }
                    // The list is reloaded and re-sorted with the fragment's current sort settings
                    // so it matches the rewritten rows, and only then are indents recalculated.
                    taskEventsFragment.loadTasks();
                    TaskEventsFragment.sortTasks(taskEventsFragment.sortMode, taskEventsFragment.jobNo, taskEventsFragment.showCompleted, taskEventsFragment.currentList.uuid, ReminderStore.getInstance().reminders, false);
                    taskEventsFragment.recalculateIndents();
                }
                // Everything from here runs on every mode 1 tap, whether or not rows were
                // rewritten: selection views are hidden, normal controls are shown, the touch
                // listener and swipe helper are reattached, the adapter is reset and the title is
                // set back to the current list's label.
                taskEventsFragment.dragTouchHelper.g(null);
                taskEventsFragment.selectionMode = false;
                View view2 = (View) this.contextView;
                view2.findViewById(R.id.taskevents_fab).setVisibility(View.VISIBLE);
                view2.findViewById(R.id.taskevents_list_icon).setVisibility(View.VISIBLE);
                view2.findViewById(R.id.taskevents_selection_done).setVisibility(View.GONE);
                ((LinearLayout) this.primary).setVisibility(View.GONE);
                ((LinearLayout) this.secondary).setVisibility(View.GONE);
                ((LinearLayout) this.tertiary).setVisibility(View.GONE);
                view2.findViewById(R.id.taskevents_selected_more).setVisibility(View.GONE);
                view2.findViewById(R.id.taskevents_menu).setVisibility(View.VISIBLE);
                taskEventsFragment.taskRecyclerView.T.add(taskEventsFragment.itemTouchListener);
                taskEventsFragment.swipeTouchHelper.g(taskEventsFragment.taskRecyclerView);
                TaskEventsFragment.resetAdapter(taskEventsFragment.taskRecyclerView, taskEventsFragment.taskAdapter);
                ((TextView) view2.findViewById(R.id.taskevents_list_title)).setText(taskEventsFragment.currentList.label);
                break;
        }
    }
}
