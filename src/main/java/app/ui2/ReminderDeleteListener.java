package app.ui2;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.t_2;

import com.garveno.android.mreminder.R;
import com.bumptech.glide.c_2;

import app.ui.ActionRunner;

import java.util.ArrayList;

/**
 * A click listener for deleting reminders or restoring them. Depending on the list shown, reminders
 * are moved to the trash or removed permanently after the user confirms.
 */
public final class ReminderDeleteListener implements View.OnClickListener
{
    //region Fields
    public final int kind;
    public final TaskEventsFragment fragment;
    public final Context context;
    //endregion

    /**
     * Constructs a {@link ReminderDeleteListener}.
     * @param fragment The reminder fragment where deletion occurs.
     * @param context The context for displaying alert dialogs.
     * @param action An integer representing the type of action to perform (e.g., delete or restore).
     */
    public ReminderDeleteListener(TaskEventsFragment fragment, t_2 context, int action) {
        this.kind = action;
        this.fragment = fragment;
        this.context = context;
    }

    /**
     * Handles the click event to either delete reminders or restore them based on the action type.
     * In both cases the user is asked for confirmation.
     * @param view The view that was clicked.
     */
    @Override
    public final void onClick(View view) {
        int numReminders;
        String message;
        int iconRes;
        String cannotUndoMsg;
        Context ctx=this.context;
        switch (this.kind) {
            case 0:
                // Unchecked cast: the store list must actually be an ArrayList, or
                // ClassCastException is thrown.
                ArrayList<Reminder> reminders = ReminderStore.getInstance().reminders;
                numReminders=0;
                // The restore count includes every selected reminder in the store. With a count of
                // 0 the dialog is still shown with the zero plural.
                for (Reminder r : reminders) {
                    if (r.isSelected()) {
                        numReminders++;
                    }
                }
                cannotUndoMsg = "";
                message = this.fragment.p().getQuantityString(R.plurals.mssg_restoreReminders, numReminders, Integer.valueOf(numReminders));
                c_2.W(ctx, message, cannotUndoMsg, R.drawable.ic_common_undo_delete_24, new ActionRunner(this, 5, ctx));
                break;
            default:
                TaskEventsFragment frag=fragment;
                int j= frag.countSelectedTasks();
                // A negative count marks a recycle-bin selection. The sign is flipped for display.
                // Example: -3 becomes 3, with the subtasks notice.
                boolean isRecycleBinSelected = (j<0);
                boolean permanent=(frag.jobNo == 11);
                if (isRecycleBinSelected) {
                    j = -j;
                }
                if (permanent) {
                    // numReminders is reused here to hold the plurals resource id, not a count.
                    numReminders = R.plurals.mssg_deleteReminders;
                } else {
                    numReminders = R.plurals.mssg_trashReminders;
                }
                message= frag.p().getQuantityString(numReminders, j, Integer.valueOf(j));
                cannotUndoMsg = "";
                // The permanent-deletion warning takes precedence over the recycle-bin notice.
                if (permanent) {
                    cannotUndoMsg = frag.q(R.string.mssg_permanentCannotUndo);
                } else if (isRecycleBinSelected) {
                    cannotUndoMsg = frag.q(R.string.delete_selected_reminders_subtasks);
                }
                if (permanent) {
                    iconRes = R.drawable.ic_common_delete_forever;
                } else {
                    iconRes = R.drawable.ic_common_svg_trashbin;
                }
                DeleteConfirmRunnable deleteConfirmRunnable = new DeleteConfirmRunnable(this, permanent);
                c_2.W(ctx, message, cannotUndoMsg, iconRes, deleteConfirmRunnable);
                break;
        }
    }
}
