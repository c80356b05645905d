/*
 * Finishes a swipe on a task list when the finger lifts. On ACTION_UP it draws the row once more
 * through SwipeActionCallback.invokeSuperOnChildDraw with the values captured at construction. It
 * then gives the RecyclerView a new DelegatingTouchListener, makes every child clickable and
 * clears the handler's swiping flag. If the lift point lies inside handler.swipeBounds,
 * handler.swipeState picks the action: state 2 flags, restores or duplicates the row, and state 3
 * deletes it. Afterwards the handler is reset whether or not an action ran, and false is always
 * returned, so the event is never consumed here.
 */
package app.ui2;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import colors.ColorResolver;

import com.garveno.android.mreminder.R;
import com.bumptech.glide.c_2;

import java.util.UUID;

import app.recycler.BaseViewHolder;

import app.tasks.TaskHolder;

import touch.DelegatingTouchListener;

public final class SwipeTouchListener2 implements View.OnTouchListener {

    /**
     * Drawing arguments captured when the listener was created and replayed unchanged by the final
     * draw on lift.
     */
    public final Canvas canvas;

    public final RecyclerView recyclerView;

    public final BaseViewHolder viewHolder;

    public final float swipeDistance;

    public final int actionState;

    public final boolean isCurrentlyActive;

    public final SwipeActionCallback swipeHandler;


    public SwipeTouchListener2(SwipeActionCallback handler, Canvas canvas,

                               RecyclerView recyclerView, BaseViewHolder viewHolder,

                               float swipeDistance, int actionState, boolean isCurrentlyActive) {

        this.swipeHandler = handler;

        this.canvas = canvas;

        this.recyclerView = recyclerView;

        this.viewHolder = viewHolder;

        this.swipeDistance = swipeDistance;

        this.actionState = actionState;

        this.isCurrentlyActive = isCurrentlyActive;

    }



    @Override

    public boolean onTouch(View v, MotionEvent event) {

        SwipeActionCallback handler = this.swipeHandler;

        if (event.getAction() == MotionEvent.ACTION_UP) {

            SwipeActionCallback.invokeSuperOnChildDraw(

                    handler, canvas, recyclerView, viewHolder,

                    swipeDistance, actionState, isCurrentlyActive

            );



            recyclerView.setOnTouchListener(new DelegatingTouchListener(2, this));



            RecyclerView rv = recyclerView;

            handler.getClass();

            // Every child currently laid out is set clickable, so row taps are handled after the
            // swipe.
            for (int i = 0; i < rv.getChildCount(); i++) {

                rv.getChildAt(i).setClickable(true);

            }



            handler.swiping = false;

            // Actions need an owner TaskHolder. Without one, or with a lift outside swipeBounds,
            // only the reset below runs.
            TaskHolder taskHolder = handler.ownerView;

            if (taskHolder != null) {

                RectF rectF = handler.swipeBounds;

                if (rectF != null && rectF.contains(event.getX(), event.getY())) {

                    int state = handler.swipeState;

                    if (state == 2) {

                        // In state 2, a lift left of iconThreshold takes the flag or restore
                        // action, and any other lift takes the duplicate action.
                        if (event.getX() < handler.iconThreshold) {

                            // Handle flag action

                            int position = viewHolder.getAdapterPosition();

                            taskHolder.getClass();

                            ReminderStore store = ReminderStore.getInstance();

                            // The position must be non-negative and the shared list non-empty;
                            // otherwise "err_00014b" goes to c_2.z and nothing changes. Rows with
                            // status 999 are skipped without any call.
                            if (position >= 0 && !store.reminders.isEmpty()) {

                                int selected = store.reminders.get(position).status;

                                if (selected != 999) {

                                    TaskEventsFragment eventsFragment = (TaskEventsFragment) taskHolder.fragment;

                                    // For jobNo 11 this side restores rather than flags. An
                                    // unselected subtask is restored with its parent, found by
                                    // walking back to the row whose id equals its parentTaskId. If
                                    // no parent is found, nothing is restored.
                                    if (eventsFragment.jobNo == 11) {

                                        Reminder rem = store.reminders.get(position);

                                        UUID parentTaskId = rem.parentTaskId;

                                        Object target = taskHolder.target;

                                        if (parentTaskId != null && !rem.isSelected()) {

                                            // Example: with rows [P, S] and S swiped at index 1,
                                            // the walk checks index 0, finds P's id equal to S's
                                            // parentTaskId, and restores S at 1 and then P at 0.
                                            int parentIndex = position - 1;

                                            while (parentIndex >= 0 && !rem.parentTaskId.equals(store.reminders.get(parentIndex).id)) {

                                                parentIndex--;

                                            }

                                            if (parentIndex >= 0) {

                                                Context ctx = (Context) target;

                                                TaskEventsFragment.restoreTask(eventsFragment, ctx, position);

                                                Reminder parent = store.reminders.get(parentIndex);

                                                TaskEventsFragment.restoreTask(eventsFragment, ctx, parentIndex);

                                            }

                                        } else {

                                            TaskEventsFragment.restoreTask(eventsFragment, (Context) target, position);

                                        }

                                        // c_2.b0 gets the dashboard summary key and 1 after every
                                        // restore path, including the one where no parent was
                                        // found and nothing was restored.
                                        c_2.b0(eventsFragment.X(),

                                                "Broadcast Dashboard_Summary_fragment", 1);

                                    } else {

                                        // Other job numbers toggle isFlagged in place on the
                                        // shared reminder and persist it through
                                        // TaskRepository.updateTask. They then redraw only that
                                        // row and pass the dashboard summary key to c_2.a0.
                                        store.reminders.get(position).isFlagged = !store.reminders.get(position).isFlagged;

                                        TaskRepository repo = eventsFragment.taskRepository;

                                        Reminder updated = store.reminders.get(position);

                                        repo.getClass();

                                        TaskRepository.updateTask(updated);

                                        eventsFragment.taskAdapter.observable.notifyRangeChanged(position, 1);

                                        c_2.a0(eventsFragment.X(),

                                                "Broadcast Dashboard_Summary_fragment");

                                        c_2.z("c_Rmd_SwipeRightFlag");

                                    }

                                }

                            } else {

                                c_2.z("err_00014b");

                            }


                        } else {

                            // Duplicate action, with the same position checks as the flag side and
                            // "err_00014c" for a bad position. requestCoinsOrAsk receives a new
                            // TaskHolder carrying the reminder. Only when it returns true is the
                            // task detail opened here, with the reminder's id and 999999.
                            int position = viewHolder.getAdapterPosition();

                            taskHolder.getClass();

                            if (position >= 0 && !ReminderStore.getInstance().reminders.isEmpty()) {

                                Reminder reminder = ReminderStore.getInstance().reminders.get(position);

                                c_2.z("c_Rmd_SwipeRightDupTask");

                                boolean granted = CoinBalance.getInstance().requestCoinsOrAsk(

                                        ((TaskEventsFragment) taskHolder.fragment).k(), "0", 0,

                                        new TaskHolder(taskHolder, 0, reminder)

                                );

                                if (granted) {

                                    ((TaskEventsFragment) taskHolder.fragment).openTaskDetail(reminder.id, 999999);

                                }

                            } else {

                                c_2.z("err_00014c");

                            }


                        }

                    } else if (state == 3) {

                        // Handle delete action

                        int position = viewHolder.getAdapterPosition();

                        taskHolder.getClass();

                        // Delete action: a bad position sends "err_00014a" to c_2.z, and rows with
                        // status 999 are left alone. Handling then splits three ways: jobNo 11,
                        // subtask rows, and top-level rows.
                        ReminderStore store = ReminderStore.getInstance();

                        if (position >= 0 && !store.reminders.isEmpty()) {

                            Reminder reminder = store.reminders.get(position);

                            if (reminder.status != 999) {

                                TaskEventsFragment eventsFragment = (TaskEventsFragment) taskHolder.fragment;

                                int jobNo = eventsFragment.jobNo;

                                Object target = taskHolder.target;

                                if (jobNo == 11) {

                                    // For jobNo 11, deletion always asks first. A parent's subtasks
                                    // are the contiguous rows right after it whose parentTaskId
                                    // equals its id, and they add to the plural count. For example,
                                    // two subtasks give 3.
                                    int numSubtasks = 0;

                                    UUID parentTaskId = reminder.parentTaskId;

                                    String message = "";

                                    // Only a top-level row counts subtasks. A swiped subtask keeps
                                    // numSubtasks at 0, so the plural title uses 1 and no subtask
                                    // warning is put in front of the message.
                                    if (parentTaskId == null) {

                                        // count subtasks

                                        int count = 0;

                                        // For rows [P, S1, S2, Q] with P at index 0, indices 1 and
                                        // 2 match and index 3 ends the loop.
                                        for (int i = position + 1; i < store.reminders.size()

                                                && reminder.id.equals(store.reminders.get(i).parentTaskId); i++) {

                                            count++;

                                        }

                                        numSubtasks = count;

                                        if (count > 0) {

                                            message = eventsFragment.q(R.string.delete_reminder_subtasks) + "\n\n";

                                        }

                                    }

                                    Context ctx = (Context) target;

                                    Resources res = eventsFragment.p();

                                    int total = numSubtasks + 1;

                                    String deleteMsg = res.getQuantityString(R.plurals.mssg_deleteReminders, total, total);

                                    String fullMessage = message + eventsFragment.q(R.string.mssg_permanentCannotUndo);

                                    // c_2.W receives the plural title, the message and a
                                    // TaskActionRunnable built with 0. This path removes no row
                                    // itself.
                                    c_2.W(ctx, deleteMsg, fullMessage,

                                            R.drawable.ic_common_delete_forever, new TaskActionRunnable(taskHolder, reminder, position, 0));

                                    c_2.z("c_Rmd_SwipeLeftDelete");

                                } else if (reminder.parentTaskId != null) {

                                    // adjust the first preceding entry outside this group

                                    int j = position;

                                    // For a subtask, the nearest earlier row outside its group has
                                    // its subtaskCount lowered by one before the row is removed. If
                                    // none is found down to index 0, no subtaskCount changes.
                                    while (j > 0) {

                                        // Example: rows [P, S1, S2] with S2 swiped at index 2.
                                        // Index 1 shares the parent and is skipped; index 0 is P,
                                        // whose null parentTaskId differs, so P's subtaskCount
                                        // drops by one.
                                        j--;

                                        if (!reminder.parentTaskId.equals(store.reminders.get(j).parentTaskId)) {

                                            Reminder rem = store.reminders.get(j);

                                            rem.subtaskCount = rem.subtaskCount - 1;

                                            eventsFragment.taskAdapter.notifyItemsChanged(j, ReminderStore.getInstance().reminders.size());

                                            break;

                                        }

                                    }

                                    // remove task from list

                                    TaskEventsFragment.removeTask(eventsFragment, reminder, position);

                                    eventsFragment.updateHideShowButton();

                                    c_2.z("c_Rmd_SwipeLeftDelete");

                                } else {

                                    // regular reminder

                                    TaskRepository repo = eventsFragment.taskRepository;

                                    UUID id = reminder.id;

                                    repo.getClass();

                                    // Top-level rows ask the repository, not the list, for their
                                    // subtask count. With any subtasks, the move-to-trash
                                    // confirmation gets a TaskActionRunnable built with 1;
                                    // otherwise the row is removed at once.
                                    int subtaskCount = TaskRepository.countSubtasks(id);

                                    if (subtaskCount > 0) {

                                        String title = eventsFragment.q(R.string.menu_move2Trash);

                                        String subMsg = eventsFragment.q(R.string.trash_reminders_subtasks);

                                        c_2.W((Context) target, title, subMsg,

                                                R.drawable.ic_common_svg_trashbin, new TaskActionRunnable(taskHolder, reminder, position, 1));

                                    } else {

                                        TaskEventsFragment.removeTask(eventsFragment, reminder, position);

                                        eventsFragment.updateHideShowButton();

                                        c_2.z("c_Rmd_SwipeLeftDelete");

                                    }


                                }

                            }

                        } else {

                            c_2.z("err_00014a");

                        }

                    }

                }

            }

            // This reset runs for every ACTION_UP, including lifts outside swipeBounds and
            // rejected positions.
            handler.swipeState = 1;

            int color = ColorResolver.resolveColor(v.getContext(), R.color.WhiteOrDim);



            // The left icon is tinted with WhiteOrDim, resolved from the touched view's context.
            handler.leftIcon.setTint(color);

            handler.currentViewHolder = null;

        }



        return false;

    }



}
