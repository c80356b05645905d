/*
 * Handles drag gestures on the rows in ReminderStore.getInstance().reminders, where a child is any
 * row with a non-null parentTaskId and sits directly below its top-level parent. When a drag
 * starts on an expanded parent, i pulls its children out of the list and keeps the parent's id in
 * pendingGroupId. A later call to i that does not start a highlight puts those children back. Each
 * move in h rewrites parentTaskId as needed and shifts rows by swaps, while a restores the
 * highlight and refreshes indents and the visible range.
 */
package app.ui2;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garveno.android.mreminder.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.UUID;

import s1.j1_2;
import s1.v_2;
import s1.x_2;

/**
 * Drag-to-reorder for the task list in ReminderStore. Moving a row can re-parent it by changing
 * parentTaskId, and the change is saved through TaskRepository.
 */
public final class ReminderDragCallback extends x_2 {
    /**
     * Set while the dragged row shows the rounded_corner background. It is cleared in a once that
     * background and the list color are reset.
     */
    public boolean highlighted = false;
    /**
     * Holds the id of a top-level task whose children were taken out of the list at drag start,
     * until i re-inserts them.
     */
    public UUID pendingGroupId = null;

    public ReminderDragCallback(TaskEventsFragment taskEventsFragment) {
        super(3);
        this.owner = taskEventsFragment;
    }

    public final TaskEventsFragment owner;

    @Override // s1.v_2
    public final void a(RecyclerView recyclerView, j1_2 baseViewHolder) {
        // After the superclass's a runs, any highlight is removed and taskRecyclerView is painted
        // white. Indents and the indent button are then refreshed, and e is called on taskAdapter
        // with the indices returned by R0 and S0.
        super.a(recyclerView, baseViewHolder);
        if (this.highlighted) {
            baseViewHolder.D.setBackgroundResource(0);
            TaskEventsFragment taskEvent = this.owner;
            taskEvent.taskRecyclerView.setBackgroundColor(taskEvent.p().getColor(R.color.color_white));
            this.highlighted = false;
        }
        TaskEventsFragment taskEvent = this.owner;
        UUID smartListId = TaskEventsFragment.SMART_LIST_ID;
        taskEvent.recalculateIndents();
        TaskEventsFragment.updateIndentButton(taskEvent, recyclerView.getRootView());
        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) taskEvent.taskRecyclerView.getLayoutManager();
        int first = linearLayoutManager.R0();
        int last = linearLayoutManager.S0();
        MultiViewAdapter taskEventAdapter = taskEvent.taskAdapter;
        taskEventAdapter.e(first, last);
    }

    @Override // s1.v_2
    public final int d(RecyclerView recyclerView, j1_2 baseViewHolder) {
        // Rows whose view is not clickable get v_2.f(0, 0) instead of the superclass result.
        if (baseViewHolder.D.isClickable()) {
            return super.d(recyclerView, baseViewHolder);
        }
        return v_2.f(0, 0);
    }

    @Override // s1.v_2
    public final void h(RecyclerView recyclerView, j1_2 baseViewHolder, j1_2 baseViewHolder2) {
        // d is the dragged row's index and d2 the target's, and both are used directly as indices
        // into reminders.
        int d = baseViewHolder.d();
        int d2 = baseViewHolder2.d();
        // Targets in the last two adapter positions are ignored. For example, with 10 items, moves
        // onto 8 or 9 do nothing.
        if (d2 >= recyclerView.getAdapter().a() - 2) {
            return;
        }
        TaskEventsFragment taskEvent = this.owner;
        // Any move that gets past the check above resets a nonzero sortMode to 0 and sets
        // sortDirty.
        if (taskEvent.sortMode != 0) {
            taskEvent.sortMode = 0;
            taskEvent.sortDirty = true;
        }
        boolean hasSubtasks = true;
        ReminderStore instance = ReminderStore.getInstance();
        int size = instance.reminders.size();
        // The dragged row is top-level. hasSubtasks stays true only when the row right below it is
        // a child, which means its visible children have to move with it.
        if (instance.reminders.get(d).parentTaskId == null) {
            int i3 = d + 1;
            if (instance.reminders.get(i3).parentTaskId == null) {
                hasSubtasks = false;
            }
            // Moving up onto a child row: a row with no subtasks (subtaskCount 0) joins that
            // child's list and is not swapped.
            if (d > d2) {
                if (instance.reminders.get(d2).parentTaskId != null) {
                    if (instance.reminders.get(d).subtaskCount == 0) {
                        instance.reminders.get(d).parentTaskId = instance.reminders.get(d2).parentTaskId;
                        TaskRepository taskRepository = taskEvent.taskRepository;
                        Reminder reminder = instance.reminders.get(d);
                        taskRepository.getClass();
                        TaskRepository.updateTask(reminder);
                    }
                    return;
                }
                // The target is top-level. If the row just above it is a child, a childless
                // dragged row adopts that child's parent. The rows are still swapped below.
                int i = d2 - 1;
                if (i >= 0 && instance.reminders.get(i).parentTaskId != null && instance.reminders.get(d).subtaskCount == 0) {
                    instance.reminders.get(d).parentTaskId = instance.reminders.get(i).parentTaskId;
                    TaskRepository taskRepository2 = taskEvent.taskRepository;
                    Reminder reminder2 = instance.reminders.get(d);
                    taskRepository2.getClass();
                    TaskRepository.updateTask(reminder2);
                }
            } else if (instance.reminders.get(d2).parentTaskId == null) {
                if (instance.reminders.get(d2 + 1).parentTaskId != null) {
                    if (instance.reminders.get(d).subtaskCount != 0) {
                        return;
                    }
                    instance.reminders.get(d).parentTaskId = instance.reminders.get(d2).id;
                    TaskRepository taskRepository3 = taskEvent.taskRepository;
                    Reminder reminder3 = instance.reminders.get(d);
                    taskRepository3.getClass();
                    TaskRepository.updateTask(reminder3);
                }
            } else {
                // Moving down onto a child: the row never lands among its own visible children.
                // Above a further child, it takes the target's parent only when it has no
                // subtasks.
                if (hasSubtasks && instance.reminders.get(d2).parentTaskId.equals(instance.reminders.get(d).id)) {
                    return;
                }
                if (instance.reminders.get(d2 + 1).parentTaskId != null) {
                    if (instance.reminders.get(d).subtaskCount != 0) {
                        return;
                    }
                    instance.reminders.get(d).parentTaskId = instance.reminders.get(d2).parentTaskId;
                    TaskRepository taskRepository4 = taskEvent.taskRepository;
                    Reminder reminder4 = instance.reminders.get(d);
                    taskRepository4.getClass();
                    TaskRepository.updateTask(reminder4);
                }
            }
            // The parent and its children move as one block through unsaved single-step swaps,
            // with one pass per row. For example, d = 5 with 2 children and d2 = 2 gives three
            // passes, each carrying the row at index 7 up to index 2, so the group ends at 2, 3,
            // 4. Moving down shifts the last child first: d = 2 with 2 children and d2 = 6 ends at
            // 4, 5, 6.
            if (hasSubtasks) {
                int i2 = 0;
                for (; i3 < size && instance.reminders.get(i3).parentTaskId != null; i3++) {
                    i2++;
                }
                int i4 = i2;
                if (d > d2) {
                    while (i2 >= 0) {
                        for (int i5 = d + i4; i5 > d2; i5--) {
                            swapItems(recyclerView, i5, i5 - 1, false);
                        }
                        i2--;
                    }
                    return;
                }
                while (i2 >= 0) {
                    for (int i6 = d + i2; i6 < d2 - (i4 - i2); i6++) {
                        swapItems(recyclerView, i6, i6 + 1, false);
                    }
                    i2--;
                }
                return;
            }
            // A row with no visible children walks to d2 one adjacent swap at a time. None of
            // these steps is saved.
            if (d > d2) {
                while (d > d2) {
                    swapItems(recyclerView, d, d - 1, false);
                    d--;
                }
                return;
            }
            while (d < d2) {
                swapItems(recyclerView, d, d + 1, false);
                d++;
            }
            return;
        }
        // Leaving this block early keeps the parent list and only swaps the two rows.
        moved:
        {
            // The dragged row is a child. A target at index 0 makes it top-level. Otherwise its
            // new parent comes from the target or the row above it, unless it already shares a
            // parent with them.
            if (d2 != 0) {
                if (d > d2) {
                    if (instance.reminders.get(d).parentTaskId.equals(instance.reminders.get(d2).parentTaskId)) {
                        break moved;
                    }
                    int i = d2 - 1;
                    // Above the target is a top-level row. If it is collapsed or has no children
                    // (subtaskCount <= 0), the child becomes top-level; if it is expanded, the
                    // child joins it.
                    if (instance.reminders.get(i).parentTaskId == null) {
                        if (instance.reminders.get(i).subtaskCount <= 0) {
                            instance.reminders.get(d).parentTaskId = null;
                            taskEvent.sortDirty = true;
                        } else {
                            instance.reminders.get(d).parentTaskId = instance.reminders.get(i).id;
                        }
                    } else if (instance.reminders.get(d).parentTaskId.equals(instance.reminders.get(i).parentTaskId)) {
                        break moved;
                    } else {
                        instance.reminders.get(d).parentTaskId = instance.reminders.get(i).parentTaskId;
                    }
                } else if (instance.reminders.get(d2).parentTaskId == null) {
                    if (instance.reminders.get(d2).subtaskCount <= 0) {
                        instance.reminders.get(d).parentTaskId = null;
                    } else {
                        instance.reminders.get(d).parentTaskId = instance.reminders.get(d2).id;
                    }
                } else if (instance.reminders.get(d2).parentTaskId.equals(instance.reminders.get(d).parentTaskId)) {
                    break moved;
                } else {
                    instance.reminders.get(d).parentTaskId = instance.reminders.get(d2).parentTaskId;
                }
                // The new parentTaskId is saved before the list and adapter are swapped.
                TaskRepository taskRepository5 = taskEvent.taskRepository;
                Reminder reminder5 = instance.reminders.get(d);
                taskRepository5.getClass();
                TaskRepository.updateTask(reminder5);
                // This swap bypasses swapItems, so stored order is not swapped here and sortDirty
                // is left as it is.
                Collections.swap(instance.reminders, d, d2);
                recyclerView.getAdapter().a.c(d, d2);
                // Moving down: walk the visible children below and swap stored order for each pair
                // whose lower row has the smaller task id. Stop at the first pair already in order
                // or at a top-level or isCompleted row.
                if (d < d2) {
                    // Only TaskRepository.swapTasks runs in this loop. The in-memory list and the
                    // adapter keep their order.
                    int i8 = d2;
                    while (instance.reminders.get(i8 + 1).parentTaskId != null && !instance.reminders.get(i8 + 1).isCompleted) {
                        TaskRepository taskRepository6 = taskEvent.taskRepository;
                        Reminder reminder6 = instance.reminders.get(i8 + 1);
                        taskRepository6.getClass();
                        int taskId = TaskRepository.getTaskId(reminder6);
                        TaskRepository taskRepository7 = taskEvent.taskRepository;
                        Reminder reminder7 = instance.reminders.get(i8);
                        taskRepository7.getClass();
                        if (taskId >= TaskRepository.getTaskId(reminder7)) {
                            return;
                        }
                        TaskRepository taskRepository8 = taskEvent.taskRepository;
                        Reminder reminder8 = instance.reminders.get(i8 + 1);
                        Reminder reminder9 = instance.reminders.get(i8);
                        taskRepository8.getClass();
                        TaskRepository.swapTasks(reminder8, reminder9);
                        i8++;
                    }
                    return;
                }
                return;
            }
            // Reached only when d2 is 0. The child becomes top-level and then takes the saved swap
            // below.
            instance.reminders.get(d).parentTaskId = null;
        }
        // The break paths and the index-0 case end here. Because persistOrder is true, the two
        // rows' stored order is swapped as well.
        swapItems(recyclerView, d, d2, true);
    }

    @Override // s1.v_2
    public final void i(j1_2 baseViewHolder, int i) {
        // Drag start (state 2) on a clickable row that is not already highlighted. For an expanded
        // parent (subtaskCount > 0), each following row whose parentTaskId equals its id is
        // removed, f and e are called on taskAdapter after each removal, and the parent's id is
        // kept in pendingGroupId.
        if (!this.highlighted && i == 2 && baseViewHolder.D.isClickable()) {
            baseViewHolder.D.setBackgroundResource(R.drawable.rounded_corner);
            this.highlighted = true;
            TaskEventsFragment taskEvent = this.owner;
            Reminder reminder = ReminderStore.getInstance().reminders.get(baseViewHolder.d());
            if (reminder.parentTaskId == null && reminder.subtaskCount > 0) {
                int d = baseViewHolder.d() + 1;
                while (reminder.id.equals(ReminderStore.getInstance().reminders.get(d).parentTaskId)) {
                    ReminderStore.getInstance().reminders.remove(d);
                    taskEvent.taskAdapter.f(d);
                    taskEvent.taskAdapter.e(d, ReminderStore.getInstance().reminders.size());
                }
                this.pendingGroupId = reminder.id;
                return;
            }
            return;
        }
        // Any other call while pendingGroupId is set restores the group. The parent is searched
        // for among all rows except the last. Its subtasks are fetched, sorted with the fragment's
        // settings when there are two or more, and inserted right after it, skipping completed
        // ones unless showCompleted is on. pendingGroupId is cleared whether or not the parent is
        // found.
        if (this.pendingGroupId != null) {
            TaskEventsFragment taskEvent = this.owner;
            for (int i2 = 0; i2 < ReminderStore.getInstance().reminders.size() - 1; i2++) {
                Reminder reminder2 = ReminderStore.getInstance().reminders.get(i2);
                if (reminder2.id.equals(this.pendingGroupId)) {
                    TaskRepository taskRepository = taskEvent.taskRepository;
                    UUID uuid = this.pendingGroupId;
                    taskRepository.getClass();
                    ArrayList subtasks = TaskRepository.getSubtasks(uuid);
                    if (subtasks.size() > 1) {
                        TaskEventsFragment.sortTasks(taskEvent.sortMode, taskEvent.jobNo, taskEvent.showCompleted, reminder2.listId, subtasks, true);
                    }
                    int indexOf = ReminderStore.getInstance().reminders.indexOf(reminder2) + 1;
                    int i3 = indexOf;
                    Iterator it = subtasks.iterator();
                    while (it.hasNext()) {
                        Reminder reminder3 = (Reminder) it.next();
                        if (!reminder3.isCompleted || taskEvent.showCompleted) {
                            ReminderStore.getInstance().reminders.add(i3, reminder3);
                            i3++;
                        }
                    }
                    int i4 = i3;
                    if (i4 > indexOf) {
                        taskEvent.taskAdapter.e(indexOf, ReminderStore.getInstance().reminders.size());
                    }
                    this.pendingGroupId = null;
                    return;
                }
            }
            this.pendingGroupId = null;
        }
    }

    /**
     * Left empty, so the superclass's j does not run.
     */
    @Override // s1.v_2
    public final void j() {
    }

    /**
     * Swaps rows i and i2 in reminders and calls c on the adapter's a. With persistOrder,
     * TaskRepository first swaps the two tasks' stored order; without it, only sortDirty is set.
     */
    public final void swapItems(RecyclerView recyclerView, int i, int i2, boolean persistOrder) {
        TaskEventsFragment taskEvent = this.owner;
        if (persistOrder) {
            TaskRepository taskRepository = taskEvent.taskRepository;
            Reminder reminder = ReminderStore.getInstance().reminders.get(i);
            Reminder reminder2 = ReminderStore.getInstance().reminders.get(i2);
            taskRepository.getClass();
            TaskRepository.swapTasks(reminder, reminder2);
        } else {
            taskEvent.sortDirty = true;
        }
        Collections.swap(ReminderStore.getInstance().reminders, i, i2);
        recyclerView.getAdapter().a.c(i, i2);
    }
}
