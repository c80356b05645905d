/*
 * Handles clicks for several kinds of view, picked by kind in onClick. Kind 0 finds a named public
 * method on the view's context chain by reflection on the first click and invokes it on every
 * click. Kinds 1 and 2 act on one subtask row of a TaskEventDetailFragment: one toggles its
 * completion, the other hides or deletes it and refreshes the count. Any other kind swaps which of
 * a ScrollView and a LinearLayout is shown and flips two arrow icons. The generic fields hold
 * different objects per kind, so each branch casts them to its own types.
 */
package app.animation;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.database.Cursor;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.t_2;

import com.garveno.android.mreminder.R;
import com.bumptech.glide.c_2;

import app.db.TaskCursor;
import app.ui2.Reminder;
import app.ui2.TaskEventDetailFragment;
import app.ui2.TaskRepository;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Date;

public final class TaskClickListener implements View.OnClickListener {
    /**
     * Set by the constructor: 0 for the method-name form, 3 for the expander form, and the
     * caller's instructionsText for the subtask form; onClick sends 1 and 2 to the subtask cases
     * and every other value except 0 to the default branch.
     */
    public final int kind;
    public final View view;
    public final Object mHostView;
    /**
     * For kind 0, mPostButtonSet and mResulRef start null and later cache the resolved Method and
     * the Context that owns it; the other constructors fill them at once.
     */
    public Object mPostButtonSet;
    public Object mResulRef;

    public TaskClickListener(View anchor, String methodName) {
        kind = 0;
        view = anchor;
        mHostView = methodName;
    }

    public TaskClickListener(ScrollView scrollView, LinearLayout layout, TextView attachmentsImage, TextView attachmentsText) {
        kind = 3;
        view = scrollView;
        mHostView = layout;
        mPostButtonSet = attachmentsImage;
        mResulRef = attachmentsText;
    }

    public TaskClickListener(TaskEventDetailFragment taskEventDetailFragment, LinearLayout subtaskboxLayout, KeyEvent.Callback complete, KeyEvent.Callback subChanged, int instructionsText) {
        kind = instructionsText;
        mResulRef = taskEventDetailFragment;
        mHostView = complete;
        view = subtaskboxLayout;
        mPostButtonSet = subChanged;
    }

    @Override
    public final void onClick(View clickedView) {
        switch (kind) {
            case 0:
                // The lookup runs only while no Method is cached, so the reflective search happens
                // once.
                if (mPostButtonSet == null) {
                    // Let's search for the method associated with the onClick.
                    Context context = view.getContext();
                    // Walks from the view's context down each ContextWrapper's base context,
                    // taking the first unrestricted one whose class has a public method of that
                    // name with a View parameter, inherited ones included.
                    while (context != null) {
                        try {
                            if (!context.isRestricted()) {
                                Method method = context.getClass().getMethod((String) mHostView, View.class);
                                if (method != null) {
                                    mPostButtonSet = method;
                                    mResulRef = context;
                                    break;
                                }
                            }
                        } catch (NoSuchMethodException ignored) {
                            // Continue
                        }
                        if (context instanceof ContextWrapper) {
                            context = ((ContextWrapper) context).getBaseContext();
                        } else {
                            // Can't search up the hierarchy, null out so we fail.
                            context = null;
                        }
                    }

                    if (mPostButtonSet == null) {
                        // We failed to find the method, fail loudly.
                        int id = view.getId();
                        // The resource entry name is appended only when the view has an id;
                        // View.NO_ID gives an empty suffix.
                        String idText = id == View.NO_ID ? "" : " with id '" +
                                view.getContext().getResources().getResourceEntryName(id) + "'";
                        throw new IllegalStateException("Could not find method " + mHostView +
                                "(View) in a parent or ancestor Context for android:onClick "
                                + "attribute defined on view " + view.getClass() + idText);
                    }
                }

                // Access failures and exceptions thrown by the invoked method are rethrown as
                // IllegalStateException with the cause kept.
                try {
                    ((Method) mPostButtonSet).invoke((Context) mResulRef, clickedView);
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(
                            "Could not execute non-public method for android:onClick", e);
                } catch (InvocationTargetException e) {
                    throw new IllegalStateException(
                            "Could not execute method for android:onClick", e);
                }
                break;
            case 1:
                // Clicks on a completed task's subtasks do nothing.
                if (!((TaskEventDetailFragment) mResulRef).task.isCompleted) {
                    LinearLayout subtaskLayout = (LinearLayout) view;
                    // The row's tag holds its index in subtasks as text, e.g. tag "2" selects
                    // subtasks.get(2); a non-numeric tag throws NumberFormatException.
                    final int pos = Integer.parseInt((String) subtaskLayout.getTag());
                    final boolean completing = ((TaskEventDetailFragment) mResulRef).subtasks.get(pos).isCompleted;
                    t_2 activity = ((TaskEventDetailFragment) mResulRef).k();
                    TaskRepository.open((Activity) mHostView);
                    String[] selectionArgs = {((TaskEventDetailFragment) mResulRef).task.listId.toString()};
                    // Loads the task's list row by uuid; listItem stays null when no row matches,
                    // and the cursor is closed in finally even if reading fails.
                    Cursor cursor = TaskRepository.database.query("list_table", null, "uuid = ?", selectionArgs, null, null, null);
                    TaskCursor taskCursor = new TaskCursor(cursor);
                    app.ui2.ReminderDraft listItem = null;
                    try {
                        if (taskCursor.getCount() != 0) {
                            taskCursor.moveToFirst();
                            listItem = taskCursor.getItem();
                        }
                    } finally {
                        taskCursor.close();
                    }
                    // The new state is the opposite of the current one, e.g. an open subtask
                    // (false) is passed true; completeTime is set to now in both directions.
                    c_2.u(activity, listItem, !completing, (TextView) mPostButtonSet);
                    ((TaskEventDetailFragment) mResulRef).subtasks.get(pos).isCompleted = !completing;
                    ((TaskEventDetailFragment) mResulRef).subtasks.get(pos).completeTime = new Date();
                }
                break;
            case 2:

                LinearLayout subLayout = (LinearLayout) view;
                int subtaskLocation = Integer.parseInt((String) subLayout.getTag());
                // Only the last subtask, and only when c_2.i(repeatType, 0) holds, leaves the
                // list; any other keeps its entry with bit 0x02 of repeatType flipped (0 becomes
                // 2, 2 becomes 0), so the remaining rows' tag indices still match.
                if ((subtaskLocation == ((TaskEventDetailFragment) mResulRef).subtasks.size() - 1) &&
                        c_2.i(((TaskEventDetailFragment) mResulRef).subtasks.get(subtaskLocation).repeatType, 0)) {
                    ((LinearLayout) mHostView).removeView(subLayout);
                    ((TaskEventDetailFragment) mResulRef).subtasks.remove(subtaskLocation);
                    ((TaskEventDetailFragment) mResulRef).lastSubtaskEdit = null;
                } else {
                    ((TaskEventDetailFragment) mResulRef).subtasks.get(subtaskLocation).repeatType ^= 0x02;
                    ((LinearLayout) mHostView).removeView(subLayout);
                }
                // The count comes from countVisibleSubtasks over the whole list rather than from
                // the rows shown; exactly 5 hides the add control, which is found through the root
                // view.
                int visibleSubtasks = TaskEventDetailFragment.countVisibleSubtasks(((TaskEventDetailFragment) mResulRef).subtasks);
                if (visibleSubtasks == 5) {
                    View subtaskboxLayout = ((LinearLayout) mHostView).getRootView().
                            findViewById(R.id.taskdetail_subtasks_add2);
                    subtaskboxLayout.setVisibility(View.GONE);
                }
                // With no visible subtasks the layout gets top padding from c_2.t(12.0F, activity)
                // and the count text is cleared.
                if (visibleSubtasks == 0) {
                    ((LinearLayout) mHostView).setPadding(0, c_2.t(12.0F,
                            (Activity) mPostButtonSet), 0, 0);

                    ((TaskEventDetailFragment) mResulRef).subtasksNumText.setText("");
                } else {
                    ((TaskEventDetailFragment) mResulRef).subtasksNumText.setText(String.valueOf(visibleSubtasks));
                }
                break;
            default:
                // The ScrollView's visibility picks the direction: when it is shown, c_2.v gets
                // the layout, c_2.l gets the ScrollView and both icons become expand-down;
                // otherwise the roles and icons swap.
                if (((ScrollView) view).getVisibility() == View.VISIBLE) {
                    c_2.v((LinearLayout) mHostView);
                    c_2.l((ScrollView) view);
                    ((TextView) mPostButtonSet).setBackgroundResource(R.drawable.ic_common_expand_down);
                    ((TextView) mResulRef).setBackgroundResource(R.drawable.ic_common_expand_down);
                } else {
                    c_2.v((ScrollView) view);
                    c_2.l((LinearLayout) mHostView);
                    ((TextView) mPostButtonSet).setBackgroundResource(R.drawable.ic_common_expand_up);
                    ((TextView) mResulRef).setBackgroundResource(R.drawable.ic_common_expand_up);
                }
        }
    }
}
