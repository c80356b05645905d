package app.ui2;

import java.util.ArrayList;

/**
 * A callback for handling the deletion of the selected reminders. It either moves them
 * to the trash or removes them permanently, based on the "permanent" flag.
 */
public final class DeleteConfirmRunnable implements SwipeCallback
{

    //region Fields
    public final ReminderDeleteListener owner;  // Reference to the parent class containing the fragment and UI logic
    public final boolean permanent;
    //endregion

    /**
     * Constructor for DeleteConfirmRunnable.
     *
     * @param owner     The parent listener that handles fragment interactions and selection logic.
     * @param permanent Flag indicating whether the deletion should be permanent (true) or go to the trash (false).
     */
    public DeleteConfirmRunnable(ReminderDeleteListener owner, boolean permanent) {
        this.owner = owner;
        this.permanent = permanent;
    }

    /**
     * Called when the user confirms the deletion.
     * It iterates over the flagged reminders and deletes them or moves them to the trash.
     */
    @Override
    public final void onSwiped() {
        ReminderDeleteListener parent = owner;
        boolean modified = false;

        // Retrieve the singleton instance of ReminderStore, which manages all reminder data
        ReminderStore store = ReminderStore.getInstance();

        // Iterate through the list of reminders in reverse order
        for (int i = store.reminders.size() - 1; i >= 0; i--) {
            // Only flagged reminders are handled
            if (store.reminders.get(i).isSelected()) {
                Reminder reminder = store.reminders.get(i);

                // Skip reminders with status 999
                if (reminder.status == 999) {
                    continue;
                }

                TaskEventsFragment fragment = parent.fragment; // Get the fragment where reminders are displayed

                // If the "permanent" flag is true, permanently delete the reminder
                if (permanent) {
                    TaskEventsFragment.deleteTask(fragment, reminder, i);
                } else {
                    // Otherwise, move the reminder to the trash
                    TaskEventsFragment.removeTask(fragment, reminder, i);
                }

                modified = true; // Mark as modified since we performed an action
            }
        }

        // If any modification was made, unselect all reminders and update the fragment UI
        if (modified) {
            // Unselect all reminders in the store
            for (Reminder reminder : store.reminders) {
                reminder.setSelected(false);
            }

            // Indents are recalculated before the button update and the simulated done click that
            // close selection mode.
            parent.fragment.recalculateIndents();
            parent.fragment.updateHideShowButton();
            parent.fragment.selectionDoneView.callOnClick();
        }
    }
}
