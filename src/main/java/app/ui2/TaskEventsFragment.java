/*
 * Shows the tasks of one user list, or of one dashboard smart list, in a RecyclerView and handles
 * completing, selecting, trashing, deleting and restoring them. loadTasks fills the shared
 * ReminderStore.reminders list from TaskRepository and appends two placeholder rows. sortTasks,
 * groupSubtasks and recalculateIndents then reorder that list so subtasks follow their parent and
 * each parent carries a subtaskCount, and only after that does setupAdapter attach it. Row actions
 * such as toggleCompletion, removeTask, deleteTask and restoreTask change the shared list, the
 * database and the incompleteCount and completedCount counters together, then pass the changed
 * positions to taskAdapter. The sort mode and show-completed state are read from ListSettings in H
 * and written back in N, and jobNo together with SMART_LIST_ID decides which rows are loaded.
 */
package app.ui2;

import android.animation.ValueAnimator;
import android.app.NotificationManager;
import android.content.Context;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.db.TaskCursor;

import com.garveno.android.mreminder.Alert_broadcast_activity;
import com.garveno.android.mreminder.MainActivity;
import com.garveno.android.mreminder.R;
import com.bumptech.glide.c_2;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.UUID;
import ui.DashboardFragment;

/**
 * Static helpers below take the fragment as a parameter and change its public fields, such as the
 * counters and selectionMode, directly; the row list itself is kept in
 * ReminderStore.getInstance().reminders rather than in a field.
 */
public class TaskEventsFragment extends Fragment implements Enableable {
    /**
     * Set to GONE by P when ReminderStore reports two-pane mode.
     */
    public j4.i_2 topBar;
    public TextView selectionDoneView;
    /**
     * Marks currentList as a dashboard smart list rather than a user list; loadTasks,
     * loadOrSaveSettings and the drag and indent controls branch on equality with it. The
     * placeholder rows are built with an id of the same value.
     */
    public static final UUID SMART_LIST_ID = new UUID(1L, 1L);
    public RecyclerView taskRecyclerView;
    /**
     * The list being shown. For user lists color and icon are indexes into
     * AddListFragment.COLOR_IDS and ICON_DRAWABLE_IDS; for smart lists loadTasks stores resource
     * ids in them directly, and P picks the lookup by comparing uuid with SMART_LIST_ID.
     */
    public ReminderDraft currentList;
    public TextView hideShowView;
    public SwipeActionCallback swipeActions = null;
    /**
     * False for jobNo 2, 3, 5, 7 and 10, the same job numbers for which sortTasks skips
     * groupSubtasks after a comparator sort.
     */
    public boolean isManualSortable;

    /**
     * sortMode 0 skips TaskComparator in sortTasks, and other values are passed to it. jobNo picks
     * the smart list according to the cases in loadTasks, with 101 meaning search.
     */
    public int sortMode = 0, jobNo = 0;
    public boolean showCompleted = false, reloadPending = false, selectionMode = false;
    public boolean sortDirty = false;
    /**
     * Compared in P with ReminderStore's uuid; when the two differ during selection mode, a move
     * prompt is built for the selected tasks.
     */
    public UUID lastListId = null;
    public int[] selectedStates = new int[0];
    public TaskRepository taskRepository;
    public static boolean isRtl = false;

    /**
     * Compared against the current time when a denial arrives for request code 11220.
     */
    public long permissionRequestTime;
    /**
     * The task and position to open once that permission is granted.
     */
    public Reminder pendingTask;
    public int pendingIndex;

    /**
     * mainHandler runs deferredRunnable and tutorialHandler runs tutorialRunnable; N removes both
     * callbacks.
     */
    public final Handler mainHandler = new Handler();
    public final Handler tutorialHandler = new Handler();
    public s1.y_2 dragTouchHelper;
    public s1.y_2 swipeTouchHelper;
    public RecyclerTouchDispatcher itemTouchListener;
    /**
     * completedCount counts completed rows even when they are hidden, while incompleteCount leaves
     * out section headers and completed rows. loadTasks sets both, and each completion, undo and
     * trash then adjusts them.
     */
    public int incompleteCount, completedCount;
    public MultiViewAdapter taskAdapter;
    /**
     * Created only in two-pane mode by P and released and set back to null by N.
     */
    public app.animation.DispatchReceiver refreshReceiver;
    public Runnable deferredRunnable;
    public j.g_2 tutorialRunnable;

    /**
     * Packs the list id and job number into the Bundle passed to c0; H later reads both keys back.
     */
    public static TaskEventsFragment newInstance(UUID listId, int jobNo) {
        Bundle args = new Bundle();
        args.putSerializable("LIST_ID", listId);
        args.putInt("JobNo", jobNo);
        TaskEventsFragment fragment = new TaskEventsFragment();
        fragment.c0(args);
        return fragment;
    }

    /**
     * Same as newInstance plus the query that loadTasks reads under SearchString when jobNo is
     * 101; a missing query becomes an empty string.
     */
    public static TaskEventsFragment newSearchInstance(UUID listId, int jobNo, String query) {
        Bundle args = new Bundle();
        args.putSerializable("LIST_ID", listId);
        args.putInt("JobNo", jobNo);
        args.putString("SearchString", query);
        TaskEventsFragment fragment = new TaskEventsFragment();
        fragment.c0(args);
        return fragment;
    }

    /**
     * Orders list in place. skipGrouping lets a caller sort without regrouping, as
     * toggleCompletion does for a parent's reopened subtasks before inserting them after that
     * parent.
     */
    public static void sortTasks(int sortMode, int jobNo, boolean showCompleted, UUID listId, List<Reminder> list, boolean skipGrouping) {
        // sortMode 0 uses no comparator. jobNo 0 only regroups subtasks; other jobs stamp a
        // running order number into repeatType, and jobNo 1 then sorts with the two z.h_2
        // comparators.
        if (sortMode == 0) {
            if (skipGrouping) {
                return;
            }
            if (jobNo == 0) {
                groupSubtasks(jobNo, list);
            } else {
                // sectionStart is the index after the latest row with status 999, so a subtask
                // looks for its parent only inside its own section.
                int sectionStart = 0;
                int topLevelCount = 0;
                int index = 0;
                // Example: top-level rows A, B and C with repeatType 0, and B's subtask b1 placed
                // after B, become A 1, B 2, b1 2, C 3, so b1 shares its parent's value.
                for (Reminder reminder : list) {
                    if (reminder.parentTaskId != null) {
                        // a subtask takes the sort index of its parent
                        for (int i = sectionStart; i < list.size() && list.get(i).parentTaskId == null; i++) {
                            if (list.get(i).id.equals(reminder.parentTaskId)) {
                                reminder.repeatType = list.get(i).repeatType;
                                break;
                            }
                        }
                    } else {
                        topLevelCount++;
                        // A row with status 999 opens a new section, and the rows after it search
                        // for their parents from there.
                        if (reminder.status == 999) {
                            sectionStart = index + 1;
                        }
                        reminder.repeatType += topLevelCount;
                    }
                    index++;
                }
                if (jobNo == 1) {
                    list.sort(new z.h_2(5).thenComparing(new z.h_2(4)));
                }
            }
            return;
        }
        // Any other sortMode sorts with TaskComparator and then regroups subtasks, except for
        // jobNo 2, 3, 5, 7 and 10, whose rows stay in comparator order.
        list.sort(new TaskComparator(listId, jobNo, sortMode, showCompleted));
        if (jobNo != 2 && jobNo != 3 && jobNo != 10 && jobNo != 7 && jobNo != 5) {
            if (skipGrouping) {
                return;
            }
            groupSubtasks(jobNo, list);
        }
    }

    /**
     * Moves subtask rows so they follow their parent. With jobNo 0 the whole list is handled in
     * one pass; otherwise each section that starts at a row whose repeatType is -1 is regrouped on
     * its own.
     */
    public static void groupSubtasks(int jobNo, List<Reminder> list) {
        boolean wholeList = jobNo == 0;
        int start = 0;
        // start walks the rows. Only a row with repeatType -1, or the single pass when wholeList
        // is true, begins a regrouping round.
        do {
            if (list.get(start).repeatType == -1 || wholeList) {
                ArrayList<Reminder> subtasks = new ArrayList<>();
                int i = wholeList ? 0 : start + 1;
                for (; i < list.size(); i++) {
                    Reminder reminder = list.get(i);
                    // In sectioned mode the next row with repeatType -1 ends the current section.
                    if (!wholeList && reminder.repeatType == -1) {
                        break;
                    }
                    if (reminder.parentTaskId != null) {
                        // Outside jobNo 1, a subtask is pulled out only when its parent appears
                        // somewhere after start. Otherwise it is marked detached and stays where
                        // it is.
                        if (!wholeList && jobNo != 1) {
                            int j = start + 1;
                            boolean parentFound;
                            while (true) {
                                if (j >= list.size()) {
                                    parentFound = false;
                                    break;
                                }
                                if (!reminder.parentTaskId.equals(list.get(j).id)) {
                                    j++;
                                    continue;
                                }
                                subtasks.add(reminder);
                                // list.remove(Object) drops the first equal element, and stepping
                                // i back keeps the loop on the row that slid into its place.
                                list.remove(reminder);
                                i--;
                                parentFound = true;
                                break;
                            }
                            if (!parentFound) {
                                reminder.markDetached();
                            }
                            continue;
                        }
                        subtasks.add(reminder);
                        list.remove(reminder);
                        i--;
                    }
                }
                if (!subtasks.isEmpty()) {
                    // reinsert each subtask right after its parent
                    Collections.reverse(subtasks);
                    for (Reminder subtask : subtasks) {
                        int j = wholeList ? 0 : start + 1;
                        boolean inserted = false;
                        for (; j < list.size(); j++) {
                            Reminder other = list.get(j);
                            // Reaching the section end or a placeholder row before the parent
                            // means the parent is not in this section. The subtask is then marked
                            // detached and inserted before the detached rows that already end the
                            // section.
                            if (!wholeList && (other.repeatType == -1 || other.title.equals("D0*nOt|uS3"))) {
                                if (!inserted) {
                                    while (list.get(j - 1).isDetached()) {
                                        j--;
                                    }
                                    subtask.markDetached();
                                    list.add(j, subtask);
                                }
                                break;
                            }
                            // The parent is matched by id among top-level rows. The loop keeps
                            // going after the insert, and inserted stops the section-end branch
                            // from adding the subtask a second time.
                            if (other.parentTaskId == null && other.id.equals(subtask.parentTaskId)) {
                                j++;
                                list.add(j, subtask);
                                inserted = true;
                            }
                        }
                    }
                    // Together with the increment below, start moves past the subtasks just
                    // reinserted into this section.
                    start += subtasks.size();
                }
            }
            start++;
        } while (!wholeList && start < list.size());
    }

    /**
     * store.selectedUuid is written as a side effect of reading LIST_ID. loadTasks later copies
     * it into the placeholder rows.
     */
    @Override
    public final void H(Bundle savedInstanceState) {
        // The existing list id is resolved first, then jobNo, and only then are the settings read.
        super.H(savedInstanceState);
        // init runs before instance is read, so taskRepository takes the initialised instance.
        TaskRepository.init(k());
        taskRepository = TaskRepository.instance;
        ReminderStore store = ReminderStore.getInstance();
        try {
            // If LIST_ID names no list, the first entry from getLists replaces it in both the
            // store and currentList. Any exception here, including get(0) on an empty result,
            // falls back to a new smart-list draft carrying SMART_LIST_ID.
            UUID listId = store.selectedUuid = (UUID) J.getSerializable("LIST_ID");
            currentList = taskRepository.getList(listId);
            if (currentList == null) {
                c_2.z("err_0003");
                ArrayList<ReminderDraft> lists = taskRepository.getLists();
                store.selectedUuid = lists.get(0).uuid;
                currentList = lists.get(0);
            }
        } catch (Exception e) {
            currentList = new ReminderDraft();
            currentList.uuid = SMART_LIST_ID;
        }
        // jobNo must be set before loadOrSaveSettings, which builds the smart-list key SmartList
        // plus jobNo and picks default sort modes from it.
        jobNo = J.getInt("JobNo");
        this.isManualSortable = jobNo != 2 && jobNo != 3 && jobNo != 10 && jobNo != 7 && jobNo != 5;
        loadOrSaveSettings(currentList.uuid, "Read");
    }

    /**
     * Builds the view: loads and orders the rows, wires the selection bar, the touch helpers, the
     * divider and the floating button, and restores selection mode if it was active. The inflated
     * fragment_taskevents_recyclerview layout is returned.
     */
    @Override
    public final View I(LayoutInflater inflater, ViewGroup container) {
        FragmentActivity mContext = k();

        // Kept in a static field and used below to mirror the divider offsets and indent.
        isRtl = TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL;
        c_2.z("f_Rmd_TaskEventsRecyclerView");
        View view = inflater.inflate(R.layout.fragment_taskevents_recyclerview, container, false);
        this.topBar = new j4.i_2(X());
        taskRecyclerView = view.findViewById(R.id.taskRecyclerView);

        LinearLayout selectionRestoreView = view.findViewById(R.id.taskevents_selection_restore);
        LinearLayout selectionIndentView = view.findViewById(R.id.taskevents_indent_outdent);
        LinearLayout selectionDeleteView = view.findViewById(R.id.taskevents_selection_delete);

        // loadTasks has to run before the hide/show label is set up, because that label and its
        // visibility read showCompleted and completedCount, which loadTasks may change.
        loadTasks();
        taskRecyclerView.setLayoutManager(new LinearLayoutManager(1));

        hideShowView = view.findViewById(R.id.taskevents_hideshow_task);
        hideShowView.setText(s(showCompleted ? R.string.HideCompleted : R.string.ShowCompleted, completedCount));

        // The Completed and Repeating smart lists get no hide/show listener. updateHideShowButton
        // acts only on a view with a listener, so for these jobs the label stays hidden.
        if (jobNo == 9 || jobNo == 10) {
            hideShowView.setVisibility(View.INVISIBLE);
        } else {
            hideShowView.setOnClickListener(new OptionClickListener(this, 0));
        }

        if (completedCount == 0) {
            hideShowView.setVisibility(View.INVISIBLE);
            hideShowView.setEnabled(false);
        }

        dragTouchHelper = new s1.y_2(new ReminderDragCallback(this));

        selectionDoneView = view.findViewById(R.id.taskevents_selection_done);
        selectionDoneView.setOnClickListener(new TaskSelectionClickListener(this, view, selectionRestoreView, selectionIndentView, selectionDeleteView));

        itemTouchListener = new RecyclerTouchDispatcher(mContext, taskRecyclerView, new app.dispatch.DispatchingCallback(19, this));

        View menuView = (LinearLayout) view.findViewById(R.id.taskevents_menu);
        menuView.setOnClickListener(new MultiClickListener(this, mContext, menuView, 3));

        LinearLayout moreView = view.findViewById(R.id.taskevents_selected_more);
        moreView.setOnClickListener(new SelectionMenuClickListener(this, mContext, moreView, selectionDeleteView, selectionIndentView, view, selectionRestoreView));

        // In two-pane mode the list icon gets no click listener.
        if (!ReminderStore.getInstance().twoPane) {
            view.findViewById(R.id.taskevents_list_icon).setOnClickListener(new OptionClickListener(this, 1));
        }

        // Example: a fontScale of 1.15 is above 1.12 but not above 1.28, which gives iconOffset 49
        // and textSize 37. In right-to-left layouts iconOffset is -10 at every scale.
        float fontScale = p().getConfiguration().fontScale;
        int iconOffset, textSize;
        if (fontScale > 1.28) {
            iconOffset = isRtl ? -10 : 51;
            textSize = 38;
        } else if (fontScale > 1.12) {
            iconOffset = isRtl ? -10 : 49;
            textSize = 37;
        } else {
            iconOffset = isRtl ? -10 : 45;
            textSize = 35;
        }

        DividerItemDecoration divider = new DividerItemDecoration(mContext);
        divider.paddingLeft = c_2.t(iconOffset, mContext);
        divider.paddingRight = c_2.t(isRtl ? -43.0F : 10.0F, mContext);
        // textSize is reused as the subtask indent and is negated in right-to-left layouts, just
        // as paddingRight switches from 10 to -43.
        divider.subtaskIndent = c_2.t(textSize * (isRtl ? -1 : 1), mContext);
        Paint paint = divider.paint;
        if (paint != null) {
            paint.setColor(Color.GRAY);
        }
        // The divider height is 0.8 in two-pane mode and 0.6 otherwise; no header row and one
        // footer row are declared.
        divider.dividerHeight = c_2.t(ReminderStore.getInstance().twoPane ? 0.8F : 0.6F, mContext);
        divider.includeLastDivider = true;
        divider.headerCount = 0;
        divider.footerCount = 1;
        taskRecyclerView.i(divider);

        app.tasks.TaskHolder iconCallback = new app.tasks.TaskHolder(this, mContext);
        // The Trash list (jobNo 11) uses the undo-delete and delete-forever icons for the swipe
        // actions, while other lists get the flag and trash icons.
        Drawable undoIcon = w5.b0_2.g(mContext, jobNo == 11 ? R.drawable.ic_common_undo_delete_24 : R.drawable.ic_dashboard_flagged);
        Drawable copyIcon = w5.b0_2.g(mContext, R.drawable.ic_baseline_content_copy_24);
        Drawable deleteIcon = w5.b0_2.g(mContext, jobNo == 11 ? R.drawable.ic_common_delete_forever : R.drawable.ic_common_svg_trashbin);
        swipeActions = new SwipeActionCallback(iconCallback, undoIcon, copyIcon, deleteIcon);
        swipeTouchHelper = new s1.y_2(this.swipeActions);
        swipeTouchHelper.g(taskRecyclerView);

        ExtendedFloatingActionButton fab = view.findViewById(R.id.taskevents_fab);
        // The button is hidden in Trash but still gets its listener.
        if (jobNo == 11) fab.setVisibility(View.GONE);
        fab.setOnClickListener(new OptionClickListener(this, 2));
        taskRecyclerView.i(new SwipeActionsDecoration(this));
        taskRecyclerView.j(new FabScrollListener(fab));

        selectionRestoreView.setOnClickListener(new ReminderDeleteListener(this, mContext, 0));
        selectionIndentView.setOnClickListener(new MultiClickListener(this, selectionDeleteView, selectionIndentView, 2));
        selectionDeleteView.setOnClickListener(new ReminderDeleteListener(this, mContext, 1));

        // Sorting and recalculateIndents must finish before setupAdapter. recalculateIndents
        // counts, and may remove, the subtask rows directly after each parent, which only works
        // once groupSubtasks has placed them there.
        sortTasks(sortMode, jobNo, showCompleted, currentList.uuid, ReminderStore.getInstance().reminders, false);
        recalculateIndents();

        setupAdapter();

        // When the view is rebuilt while selectionMode is still true and the more button is still
        // hidden, the selection bar, drag for user lists and the saved row selections are restored
        // in place of the normal controls.
        if (selectionMode && moreView.getVisibility() == View.GONE) {
            view.findViewById(R.id.taskevents_fab).setVisibility(View.GONE);
            view.findViewById(R.id.taskevents_list_icon).setVisibility(View.GONE);
            selectionDoneView.setVisibility(View.VISIBLE);
            moreView.setVisibility(View.VISIBLE);
            menuView.setVisibility(View.GONE);
            view.findViewById(R.id.taskevents_selection_delete_icon).setBackgroundTintList(ColorStateList.valueOf(c0.b_2.a(mContext, R.color.color_red)));
            selectionDeleteView.setVisibility(View.VISIBLE);
            selectionDeleteView.setEnabled(true);

            setResetAdapter(taskRecyclerView, taskAdapter);

            if (!currentList.uuid.equals(SMART_LIST_ID)) {
                selectionIndentView.setVisibility(View.VISIBLE);
                dragTouchHelper.g(taskRecyclerView);
            }

            taskRecyclerView.e0(itemTouchListener);
            swipeTouchHelper.g(null);

            int selectedCount = 0;
            // Selections are reapplied only if selectedStates has exactly one entry per row;
            // otherwise no row is touched and the title shows 0 selected.
            if (selectedStates.length == ReminderStore.getInstance().reminders.size()) {
                int index = 0;
                for (Reminder reminder : ReminderStore.getInstance().reminders) {
                    reminder.setSelected(selectedStates[index] == 1);
                    if (selectedStates[index] == 1) selectedCount++;
                    index++;
                }
            }
            updateSelectionTitle(view, selectedCount);
        }

        return view;
    }

    /**
     * Clears the pending runnables, persists the list settings and, in two-pane mode, releases the
     * refresh receiver that P registered.
     */
    @Override
    public final void N() {
        g0 = true;
        taskRecyclerView.e0(itemTouchListener);
        swipeTouchHelper.g(null);
        // Removing these callbacks stops the tutorial and the deferred work from running once this
        // method has run.
        tutorialHandler.removeCallbacks(tutorialRunnable);
        mainHandler.removeCallbacks(deferredRunnable);
        MainActivity.setAdViewVisibility(View.VISIBLE);
        CoinBalance.getInstance().deductForTime(k());
        // Written with the same key rule as the read in H, so sortMode and showCompleted are kept
        // per user list or per smart-list job.
        loadOrSaveSettings(currentList.uuid, "Write");

        // Pairs with the registration in P: the receiver is passed to d and then cleared, so P
        // creates a fresh one next time.
        if (ReminderStore.getInstance().twoPane && refreshReceiver != null) {
            j1.b_2.a(X()).d(refreshReceiver);
            refreshReceiver = null;
        }

        c_2.j(X());
        c_2.q0(X());
    }

    /**
     * Handles only request code 11220. A grant opens the task saved in pendingTask and
     * pendingIndex.
     */
    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == 11220) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                openTaskDetail(pendingTask.id, pendingIndex);
            } else if (new Date().getTime() - permissionRequestTime < 600L) {
                int messageRes = Build.VERSION.SDK_INT >= 33
                        ? R.string.PermissionDenied_Storage
                        : R.string.PermissionDenied_Storage_sdk33below;
                c_2.W(k(), "", q(messageRes), 0, new app.compat.wrapper.ContentInfoWrapper(18, this));
            }
        }
    }

    /**
     * Reloads an emptied store, repairs the placeholder order, offers a move prompt when selection
     * mode returns with a different store uuid, reattaches the adapter and redraws the title and
     * icon from currentList.
     */
    @Override
    public final void P() {
        g0 = true;
        taskRecyclerView.T.add(itemTouchListener);
        swipeTouchHelper.g(taskRecyclerView);

        ReminderStore store = ReminderStore.getInstance();
        if (store.reminders.isEmpty()) {
            loadTasks();
            sortTasks(sortMode, jobNo, showCompleted, currentList.uuid, store.reminders, false);
            recalculateIndents();
            c_2.z("err_0001a");
        }

        int listSize = store.reminders.size();
        // The last row is expected to be a placeholder. If one row was appended after the two
        // placeholders, swapping size-3 with size-1 moves it in front of them: [t1, t2, P, P, X]
        // becomes [t1, t2, X, P, P].
        if (!store.reminders.get(listSize - 1).title.equals("D0*nOt|uS3")) {
            Collections.swap(store.reminders, listSize - 3, listSize - 1);
        }

        // When ReminderStore's uuid differs from lastListId during selection mode, a prompt is
        // built from the mssg_moveRemindersTitle plural with the label of the list that uuid
        // names.
        if (selectionMode && lastListId != null && ReminderStore.getInstance().uuid != null) {
            if (!lastListId.equals(ReminderStore.getInstance().uuid)) {
                int taskCount = countSelectedTasks();
                // A negative count from countSelectedTasks means a selected parent brings its
                // subtasks along. The sign becomes a flag and the count is made positive. Example:
                // -4 gives sign 1 and taskCount 4, and adds the subtask note as the message.
                int sign = taskCount < 0 ? 1 : 0;
                if (sign != 0) taskCount *= -1;

                UUID toListId = ReminderStore.getInstance().uuid;

                c_2.W(m(),
                        p().getQuantityString(R.plurals.mssg_moveRemindersTitle, taskCount, taskCount, TaskRepository.getList(toListId).label),
                        sign != 0 ? q(R.string.delete_selected_reminders_subtasks) : "",
                        R.drawable.ic_baseline_archive_24,
                        new app.ui.ActionRunner(this, 4, store));
            }
        }

        setupAdapter();

        // In two-pane mode the top bar is hidden, and a refresh receiver for the TaskEvents
        // broadcast is registered only if none is held.
        if (ReminderStore.getInstance().twoPane) {
            topBar.setVisibility(View.GONE);
            if (refreshReceiver == null) {
                refreshReceiver = new app.animation.DispatchReceiver(this);
                j1.b_2.a(X()).b(refreshReceiver, new IntentFilter("Broadcast TaskEvents_RecyclerView_fragment"));
            }
        } else {
            MainActivity.setAdViewVisibility(View.VISIBLE);
        }

        // reloadPending re-reads currentList from store.selectedUuid once and then clears.
        if (reloadPending && store.selectedUuid != null) {
            currentList = taskRepository.getList(store.selectedUuid);
            reloadPending = false;
        }

        TextView listTitle = a0().findViewById(R.id.taskevents_list_title);
        // In selection mode the title shows the selected count written by updateSelectionTitle, so
        // the list label is not put over it.
        if (!selectionMode) listTitle.setText(currentList.label);

        // Smart lists hold a color resource id in color, while user lists hold an index into
        // AddListFragment.COLOR_IDS. The list icon below uses the same split for icon.
        listTitle.setTextColor(d0.j_2.a(p(), currentList.uuid.equals(SMART_LIST_ID) ? currentList.color : AddListFragment.COLOR_IDS[currentList.color], null));
        // Above API 26 the title may wrap to two lines and autosizes between 12 and 20 sp in 1 sp
        // steps.
        if (Build.VERSION.SDK_INT > 26) {
            listTitle.setMaxLines(2);
            listTitle.setAutoSizeTextTypeUniformWithConfiguration(12, 20, 1, 2);
        }

        TextView listIcon = a0().findViewById(R.id.taskevents_list_icon);
        if (currentList.uuid.equals(SMART_LIST_ID)) {
            c_2.h0(k(), listIcon, currentList.icon, currentList.color);
        } else {
            c_2.h0(k(), listIcon, AddListFragment.ICON_DRAWABLE_IDS[currentList.icon], AddListFragment.COLOR_IDS[currentList.color]);
        }

        MainActivity.openedFromNotification = false;
    }

    /**
     * Applies the saved color theme to the top layout and schedules the first-run tutorial when
     * its conditions hold.
     */
    @Override
    public final void T(View view) {
        ConstraintLayout layout = view.findViewById(R.id.taskevents_topMainLayout);
        // The saved theme index from OperationSettings, 0 when unset, is passed with the top
        // layout to c_2.c0.
        int themeIndex = k().getSharedPreferences("OperationSettings", Context.MODE_PRIVATE).getInt("Oper_AppColorTheme", 0);
        c_2.c0(Z(), layout, themeIndex, 0);

        SharedPreferences prefs = k().getSharedPreferences("applicationrater", Context.MODE_PRIVATE);
        // The tutorial runs only while Tutorial_TaskEvents is still 0, the list has incomplete
        // tasks, the screen was not opened from a notification and this is not Trash. The
        // foreground is dimmed to alpha 128 and the tutorial is posted after 800 ms; isEnabled
        // treats a nonzero alpha as the tutorial still showing.
        if (prefs.getInt("Tutorial_TaskEvents", 0) == 0 && incompleteCount > 0 && !MainActivity.openedFromNotification && jobNo != 11) {
            layout.getForeground().setAlpha(128);
            MainActivity.themePending = true;
            tutorialRunnable = new j.g_2(this, prefs, layout, view, 5);
            tutorialHandler.postDelayed(tutorialRunnable, 800L);
        } else {
            layout.getForeground().setAlpha(0);
        }
    }

    public final void loadTasks() {
        ReminderStore store = ReminderStore.getInstance();
        if (!currentList.uuid.equals(SMART_LIST_ID)) {
            store.reminders = taskRepository.getTasksOfList(currentList.uuid);
            // 999 marks a user list, and navigateBack uses it to pick the pop animations; smart
            // lists store their jobNo here instead.
            store.selectedIndex = 999;
        } else {
            // Smart lists store color and icon resource ids directly in currentList, not indexes
            // as user lists do.
            switch (jobNo) {
                case 1: // All
                    currentList.label = q(R.string.Dashboard_All);
                    currentList.color = R.color.grey_600;
                    currentList.icon = R.drawable.ic_dashboard_all_inbox;
                    break;
                case 2: // Today
                    currentList.label = q(R.string.Dashboard_Today);
                    currentList.color = R.color.blue_800;
                    currentList.icon = R.drawable.ic_dashboard_today;
                    break;
                case 3: // Scheduled
                    currentList.label = q(R.string.Dashboard_Scheduled);
                    currentList.color = R.color.orange_500;
                    currentList.icon = R.drawable.ic_dashboard_scheduled;
                    break;
                case 4: // Flagged
                    currentList.label = q(R.string.Dashboard_Flagged);
                    currentList.color = R.color.orange_900;
                    currentList.icon = R.drawable.ic_dashboard_flagged;
                    break;
                case 5: // Prioritised
                    currentList.label = q(R.string.Dashboard_Prioritised);
                    currentList.color = R.color.red_900;
                    currentList.icon = R.drawable.ic_common_priority_medium;
                    break;
                case 6: // Photos
                    currentList.label = q(R.string.Dashboard_Photos);
                    currentList.color = R.color.green_800;
                    currentList.icon = R.drawable.ic_dashboard_photos;
                    break;
                case 7: // Next 7 days
                    currentList.label = q(R.string.Dashboard_Next7days);
                    currentList.color = R.color.cyan_700;
                    currentList.icon = R.drawable.ic_dashboard_next7days;
                    break;
                case 9: // Completed
                    currentList.label = q(R.string.Dashboard_Completed);
                    currentList.color = R.color.purple_600;
                    currentList.icon = R.drawable.ic_common_check_circle;
                    // Completed and Trash force showCompleted on, overriding the value read from
                    // ListSettings, so their completed rows are not dropped below.
                    showCompleted = true;
                    break;
                case 10: // Repeating
                    currentList.label = q(R.string.Dashboard_Repeating);
                    currentList.color = R.color.brown_300;
                    currentList.icon = R.drawable.ic_baseline_repeat;
                    break;
                case 11: // Trash
                    currentList.label = q(R.string.Dashboard_TrashBin);
                    currentList.color = R.color.blue_grey_600;
                    currentList.icon = R.drawable.ic_common_svg_trashbin;
                    showCompleted = true;
                    break;
                default: // Non-scheduled
                    currentList.label = q(R.string.Dashboard_NonScheduled);
                    currentList.color = R.color.indigo_A400;
                    currentList.icon = R.drawable.ic_dashboard_nonscheduled;
                    break;
                // Search sets no label here; the query branch below builds it.
                case 101: // Search
                    currentList.color = R.color.blue_550;
                    currentList.icon = R.drawable.ic_common_search;
                    break;
            }

            // For search the label is the platform search_go string followed by the query in
            // double quotes.
            if (jobNo == 101) {
                String query = J.getString("SearchString");
                if (query == null) query = "";
                currentList.label = q(android.R.string.search_go) + " \"" + query + "\"";
                store.reminders = taskRepository.searchTasks(k(), query);
            } else {
                FragmentActivity context = k();
                int job = this.jobNo;
                // Jobs 1 to 11 use the query that buildSmartListQuery returns. Any other job,
                // including 0, reads rows with a nonzero priority, highest first.
                String sqlQuery = TaskRepository.buildSmartListQuery(job, true);
                TaskCursor taskCursor;
                switch (job) {
                    case 1: // All
                    case 2: // Today
                    case 3: // Scheduled
                    case 4:
                    case 5:
                    case 6:
                    case 7:
                    case 8:
                    case 9:
                    case 10:
                    case 11: {
                        Cursor cursor = TaskRepository.database.rawQuery(sqlQuery, null);
                        taskCursor = new TaskCursor(cursor);
                        break;
                    }
                    default: {
                        Cursor cursor = TaskRepository.database.rawQuery("select * from task_table where priority != 0 order by priority desc", null);
                        taskCursor = new TaskCursor(cursor);
                        break;
                    }
                }
                store.reminders = TaskRepository.readTasks(context, taskCursor, job);
            }

            store.selectedIndex = jobNo;
        }

        // two trailing placeholder rows
        Reminder placeholderFirst = new Reminder(new UUID(1L, 1L));
        // Both trailing rows are this same object, marked by this title. Several methods here
        // compare a row's title with it or stop their loops two rows before the end.
        placeholderFirst.title = "D0*nOt|uS3";
        placeholderFirst.listId = store.selectedUuid;
        placeholderFirst.note = "";

        for (int i = 1; i <= 2; i++) {
            store.reminders.add(placeholderFirst);
        }

        // Headers (status 999) and completed rows are taken off incompleteCount, and completed
        // rows are also removed when showCompleted is false. itemsInSection starts at 1, so a
        // header at index 0 is never treated as closing an empty section.
        completedCount = 0;
        int count = store.reminders.size() - 2;
        incompleteCount = count;
        int itemsInSection = 1;

        for (int i = 0; i < count; i++) {
            Reminder r = store.reminders.get(i);
            if (r.status == 999) {
                // drop a section header that ended up empty
                if (itemsInSection == 0 && i > 0) {
                    // Example: [H1, H2, a] reaches H2 with itemsInSection 0 and removes H1 at i-1.
                    // Then i-- keeps the loop on H2's new index 0 before it moves on to a, and
                    // incompleteCount ends at 1.
                    store.reminders.remove(i - 1);
                    count--;
                    i--;
                }
                incompleteCount--;
                itemsInSection = 0;
            } else if (r.isCompleted) {
                completedCount++;
                incompleteCount--;
                if (!showCompleted) {
                    // i and count step back, so the row that moves into i is not skipped and the
                    // placeholders stay outside the loop.
                    store.reminders.remove(i);
                    i--;
                    count--;
                } else {
                    itemsInSection++;
                }
            } else {
                itemsInSection++;
                if (r.isScheduled) {
                    r.dueDate.before(new Date());
                }
            }
        }

        // A header with nothing after it at the end is removed. count-1 is its index, because
        // count tracks the real rows left before the placeholders.
        if (itemsInSection == 0 && count > 0) {
            store.reminders.remove(count - 1);
        }
    }

    /**
     * Returns -1 when the plural text cannot be set, which makes enterSelectionMode give up, and 0
     * otherwise.
     */
    public final int updateSelectionTitle(View view, int selectedCount) {
        TextView title = view.findViewById(R.id.taskevents_list_title);
        try {
            title.setText(p().getQuantityString(R.plurals.menu_itemsSelected, selectedCount, selectedCount));
        } catch (Exception e) {
            c_2.z("err_0004");
            return -1;
        }

        if (selectedCount == 0) {
            c_2.e0(title, 380L, 1);
        }

        return 0;
    }

    /**
     * Acts only on a view with a click listener, which leaves out Completed and Repeating. When
     * completed rows appear while the label is hidden, it is shown in its hide state and
     * showCompleted is switched on to match.
     */
    public final void updateHideShowButton() {
        if (hideShowView.hasOnClickListeners()) {
            if (completedCount == 0) {
                hideShowView.setVisibility(View.INVISIBLE);
                hideShowView.setEnabled(false);
            } else if (completedCount > 0 && hideShowView.getVisibility() == View.INVISIBLE) {
                hideShowView.setVisibility(View.VISIBLE);
                hideShowView.setEnabled(true);
                showCompleted = true;
                hideShowView.setText(s(R.string.HideCompleted, completedCount));
            }
        }
        c_2.a0(X(), "Broadcast Dashboard_Summary_fragment");
    }

    /**
     * The adapter is created on first use. Later calls attach the same instance again and then
     * call its d().
     */
    public final void setupAdapter() {
        if (taskAdapter == null) {
            taskAdapter = new MultiViewAdapter(this, k());
            taskRecyclerView.setAdapter(taskAdapter);
        } else {
            taskRecyclerView.setAdapter(taskAdapter);
            taskAdapter.d();
        }
    }

    /**
     * Captures the index R0 returns and that child's top before setAdapter, and passes both to h1
     * afterwards; a missing child gives an offset of 0. Without a layout manager nothing happens,
     * not even the adapter swap.
     */
    public static void setResetAdapter(RecyclerView recyclerView, MultiViewAdapter adapter) {
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        if (layoutManager == null) return;

        int firstVisible = layoutManager.R0();
        View child = layoutManager.q(firstVisible);
        int offset = child == null ? 0 : child.getTop();

        recyclerView.setAdapter(adapter);
        adapter.e(layoutManager.R0(), layoutManager.S0());
        layoutManager.h1(firstVisible, offset);
    }

    /**
     * Switches to selection mode only when the recycler has more than two child views. The title
     * is updated first, and if that fails nothing else changes.
     */
    public static void enterSelectionMode(TaskEventsFragment fragment) {
        if (fragment.taskRecyclerView.getChildCount() - 2 > 0) {
            View view = fragment.taskRecyclerView.getRootView();
            if (view != null && view.findViewById(R.id.taskevents_fab) != null) {
                if (fragment.updateSelectionTitle(view, 0) != -1) {
                    view.findViewById(R.id.taskevents_fab).setVisibility(View.GONE);
                    view.findViewById(R.id.taskevents_list_icon).setVisibility(View.GONE);
                    view.findViewById(R.id.taskevents_selection_done).setVisibility(View.VISIBLE);
                    view.findViewById(R.id.taskevents_selected_more).setVisibility(View.VISIBLE);
                    view.findViewById(R.id.taskevents_menu).setVisibility(View.GONE);

                    // Vibrates for 60 ms at the default amplitude and greys the delete icon;
                    // without a context both steps are skipped.
                    Context context = fragment.m();
                    if (context != null) {
                        ((Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE)).vibrate(VibrationEffect.createOneShot(60L, -1));
                        view.findViewById(R.id.taskevents_selection_delete_icon)
                                .setBackgroundTintList(ColorStateList.valueOf(c0.b_2.a(context, R.color.shadow_4)));
                    }

                    // Trash shows a disabled restore action, jobNo 0 shows a disabled
                    // indent/outdent action, and other smart lists show neither.
                    if (fragment.jobNo != 0) {
                        if (fragment.jobNo == 11) { // Recycle bin
                            View restoreView = (LinearLayout) view.findViewById(R.id.taskevents_selection_restore);
                            restoreView.setVisibility(View.VISIBLE);
                            restoreView.setEnabled(false);
                            view.findViewById(R.id.taskevents_selection_delete_icon).setBackgroundResource(R.drawable.ic_common_delete_forever);
                            if (context != null) {
                                view.findViewById(R.id.taskevents_selection_restore_icon)
                                        .setBackgroundTintList(ColorStateList.valueOf(c0.b_2.a(context, R.color.shadow_4)));
                            }
                        }
                    } else {
                        View indentView = (LinearLayout) view.findViewById(R.id.taskevents_indent_outdent);
                        indentView.setVisibility(View.VISIBLE);
                        indentView.setEnabled(false);
                        view.findViewById(R.id.taskevents_indent_outdent_icon).setBackgroundResource(R.drawable.ic_common_sub_indent);
                        view.findViewById(R.id.taskevents_indent_outdent_icon)
                                .setBackgroundTintList(ColorStateList.valueOf(d0.j_2.a(fragment.p(), R.color.shadow_4, null)));
                    }

                    View deleteView = (LinearLayout) view.findViewById(R.id.taskevents_selection_delete);
                    deleteView.setVisibility(View.VISIBLE);
                    deleteView.setEnabled(false);

                    setResetAdapter(fragment.taskRecyclerView, fragment.taskAdapter);

                    // Drag is attached only for user lists, as in I.
                    if (!fragment.currentList.uuid.equals(SMART_LIST_ID)) {
                        fragment.dragTouchHelper.g(fragment.taskRecyclerView);
                    }

                    fragment.selectionMode = true;
                    fragment.taskRecyclerView.e0(fragment.itemTouchListener);
                    fragment.swipeTouchHelper.g(null);

                    // Every row starts unselected, which matches the count of 0 already written to
                    // the title.
                    for (Reminder reminder : ReminderStore.getInstance().reminders) {
                        reminder.setSelected(false);
                    }
                }
            } else {
                c_2.z("err_0002");
            }
        }
    }

    /**
     * Selected rows get the shadow_2 background and others white, and the checkbox follows the
     * same flag.
     */
    public static void setRowSelected(TaskEventsFragment fragment, View row, CheckBox checkBox, boolean selected) {
        row.setBackgroundColor(fragment.p().getColor(selected ? R.color.shadow_2 : R.color.color_white));
        checkBox.setChecked(selected);
    }

    /**
     * Starts a touch on the first row at x equal to half its width and y equal to (height + window
     * top) / 3, then lets SimulatedSwipeListener follow an animator from 0 to distance over
     * duration. Example: a 120-pixel row with a window top of 300 gives y 140. Nothing happens
     * when J returns no holder for 0.
     */
    public static void simulateSwipe(TaskEventsFragment fragment, RecyclerView recyclerView, int distance, int offset, long duration) {
        s1.j1_2 holder = recyclerView.J(0);
        if (holder != null) {
            View itemView = holder.D;
            float x = itemView.getWidth() / 2.0F;
            int[] location = new int[2];
            itemView.getLocationInWindow(location);
            int top = location[1];
            float y = (itemView.getHeight() + top) / 3.0F;
            long downTime = SystemClock.uptimeMillis();
            recyclerView.dispatchTouchEvent(MotionEvent.obtain(downTime, downTime, 0, x, y, 0));
            ValueAnimator animator = ValueAnimator.ofInt(0, distance);
            animator.setDuration(duration);
            animator.addUpdateListener(new SimulatedSwipeListener(offset, x, recyclerView, downTime, y));
            animator.start();
        }
    }

    /**
     * Toggles the row at position and keeps the counters, notifications and subtasks in step. The
     * boolean that c_2.n0 returns decides the direction: true takes the completion path and false
     * the undo path.
     */
    public static void toggleCompletion(TaskEventsFragment fragment, int position) {
        Context context = fragment.m();
        if (context != null) {
            ((Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE)).vibrate(VibrationEffect.createOneShot(15L, -1));
            List<Reminder> tasks = ReminderStore.getInstance().reminders;
            Reminder reminder = tasks.get(position);
            // Before the toggle, an attached subtask's detached flag is set to whether both it and
            // its parent, found by scanning upward, are still incomplete.
            if (reminder.parentTaskId != null && !reminder.isDetached()) {
                for (int i = position - 1; i >= 0; i--) {
                    if (reminder.parentTaskId.equals(tasks.get(i).id)) {
                        reminder.setDetached(!reminder.isCompleted && !tasks.get(i).isCompleted);
                        break;
                    }
                }
            }
            boolean nowCompleted = c_2.n0(context, position);
            // overdue is measured here and reused below: an overdue task skips c_2.l0 on
            // completion and c_2.k0 on undo.
            boolean overdue = reminder.isScheduled && reminder.dueDate.before(new Date());
            UUID completedParentId = null;
            if (nowCompleted) {
                NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                // ownId is set only for a top-level task, so completing a subtask handles just
                // that one row.
                UUID ownId = reminder.parentTaskId == null ? reminder.id : null;
                int index = position;
                // complete the task and the visible subtasks that follow it
                while (true) {
                    boolean handle;
                    // Rows after the first are toggled through c_2.n0 and notified one at a time;
                    // rows already complete are skipped without touching the counters.
                    if (index != position) {
                        reminder = ReminderStore.getInstance().reminders.get(index);
                        if (reminder.isCompleted) {
                            handle = false;
                        } else {
                            c_2.n0(context, index);
                            fragment.taskAdapter.a.d(index, 1);
                            overdue = reminder.isScheduled && reminder.dueDate.before(new Date());
                            handle = true;
                        }
                    } else {
                        handle = true;
                    }
                    if (handle) {
                        c_2.z("c_Rmd_CircleCompleted");
                        fragment.completedCount++;
                        fragment.incompleteCount--;
                        if (!overdue && reminder.isScheduled) {
                            c_2.l0(fragment.X(), reminder.id);
                        }
                        // Notifications are cancelled by the hashCode of the task id, the same key
                        // that removeTask and deleteTask use.
                        notificationManager.cancel(reminder.id.hashCode());
                    }
                    // A top-level task with a non-blank repeatRule stops here, so its subtasks are
                    // not completed and completedParentId stays null.
                    if (reminder.parentTaskId == null && !reminder.repeatRule.trim().isEmpty()) {
                        break;
                    }
                    index++;
                    // The walk ends at the first row that is not a direct child, and only then is
                    // the parent's id kept for the repository pass.
                    if (ownId == null || !ownId.equals(ReminderStore.getInstance().reminders.get(index).parentTaskId)) {
                        completedParentId = ownId;
                        break;
                    }
                }
                // Every subtask the repository still holds as incomplete is completed, stamped
                // with the current time and saved, including subtasks absent from the shown list.
                if (completedParentId != null) {
                    if (TaskRepository.countSubtasks(completedParentId) > 0) {
                        for (Reminder subtask : TaskRepository.getSubtasks(completedParentId)) {
                            if (!subtask.isCompleted) {
                                subtask.isCompleted = Boolean.TRUE;
                                subtask.completeTime = new Date();
                                TaskRepository.updateTask(subtask);
                                fragment.completedCount++;
                                fragment.incompleteCount--;
                                if ((!subtask.isScheduled || !subtask.dueDate.before(new Date())) && subtask.isCompleted) {
                                    c_2.l0(fragment.X(), subtask.id);
                                }
                                notificationManager.cancel(subtask.id.hashCode());
                            }
                        }
                        return;
                    }
                }
                return;
            }
            // Undo path: the counters move back, and a scheduled task that was not overdue goes to
            // c_2.k0 with its due date.
            c_2.z("c_Rmd_CircleCompletedUndo");
            fragment.completedCount--;
            fragment.incompleteCount++;
            if (!overdue && reminder.isScheduled) {
                c_2.k0(context, reminder.dueDate, reminder.id);
            }
            if (reminder.parentTaskId == null) {
                if (TaskRepository.countSubtasks(reminder.id) > 0) {
                    // The child rows directly after the parent are reopened first, skipping any
                    // row for which c_2.i(flags, 2) is true.
                    int firstChild = position + 1;
                    for (int i = firstChild; i < ReminderStore.getInstance().reminders.size(); i++) {
                        Reminder subtask = ReminderStore.getInstance().reminders.get(i);
                        if (!reminder.id.equals(subtask.parentTaskId)) {
                            break;
                        }
                        if (subtask.isCompleted && !c_2.i(subtask.flags, 2)) {
                            c_2.n0(context, i);
                            fragment.taskAdapter.a.d(i, 1);
                            boolean subtaskOverdue = subtask.isScheduled.booleanValue() && subtask.dueDate.before(new Date());
                            fragment.completedCount--;
                            fragment.incompleteCount++;
                            if (!subtaskOverdue && subtask.isScheduled) {
                                c_2.k0(context, subtask.dueDate, subtask.id);
                            }
                        }
                    }
                    // The repository's subtasks get the same treatment in storage, with
                    // completeTime cleared; reopened records whether any of them changed.
                    ArrayList<Reminder> subtasks = TaskRepository.getSubtasks(reminder.id);
                    boolean reopened = false;
                    for (Reminder subtask : subtasks) {
                        if (subtask.isCompleted && !c_2.i(subtask.flags, 2)) {
                            subtask.isCompleted = Boolean.FALSE;
                            subtask.completeTime = null;
                            TaskRepository.updateTask(subtask);
                            boolean subtaskOverdue = subtask.isScheduled.booleanValue() && subtask.dueDate.before(new Date());
                            fragment.completedCount--;
                            fragment.incompleteCount++;
                            if (!subtaskOverdue && subtask.isScheduled) {
                                c_2.k0(context, subtask.dueDate, subtask.id);
                            }
                            reopened = true;
                        }
                    }
                    // Only jobNo 0 and 1 reinsert reopened subtasks under the parent. They pass
                    // through sortTasks with skipGrouping, so no regrouping runs and sortMode 0
                    // keeps repository order. Completed ones are left out unless showCompleted is
                    // on.
                    if (reopened) {
                        int job = fragment.jobNo;
                        if (job != 0 && job != 1) {
                            return;
                        }
                        if (fragment.showCompleted) {
                            subtasks = TaskRepository.getSubtasks(reminder.id);
                        }
                        sortTasks(fragment.sortMode, fragment.jobNo, fragment.showCompleted, reminder.listId, subtasks, true);
                        int insertAt = firstChild;
                        for (Reminder subtask : subtasks) {
                            if (subtask.isCompleted && !fragment.showCompleted) {
                                continue;
                            }
                            ReminderStore.getInstance().reminders.add(insertAt, subtask);
                            insertAt++;
                        }
                        // subtaskCount becomes the number of rows inserted: a parent at position 4
                        // with two inserts ends at insertAt 7, which gives 7 - 4 - 1 = 2.
                        if (insertAt > firstChild) {
                            reminder.subtaskCount = insertAt - position - 1;
                            TaskRepository.updateTask(reminder);
                            fragment.taskAdapter.e(position, ReminderStore.getInstance().reminders.size());
                            return;
                        }
                    }
                    return;
                }
            }
        }
    }

    /**
     * In two-pane mode, any fragment already tagged fragment_kkk_jjj_tag is passed to the
     * transaction's h, and the new detail fragment receives the transaction through j0. In
     * single-pane mode, position 999999 selects the slide-up animation set and other positions the
     * standard enter and exit set, and the fragment is given that same tag.
     */
    public final void openTaskDetail(UUID uuid, int position) {
        if (ReminderStore.getInstance().twoPane) {
            TaskEventDetailFragment fragment = TaskEventDetailFragment.newInstance(uuid, position);
            FragmentManager fm = X().V.s();
            BackStackRecord transaction = new BackStackRecord(fm);
            androidx.fragment.app.q_2 existing = X().V.s().B("fragment_kkk_jjj_tag");
            if (existing != null) {
                transaction.h(existing);
            }
            transaction.c("taskEventDetailFragment");
            fragment.F0 = false;
            fragment.j0(transaction);
        } else {
            TaskEventDetailFragment fragment = TaskEventDetailFragment.newInstance(uuid, position);
            FragmentManager fm = X().V.s();
            BackStackRecord transaction = new BackStackRecord(fm);
            if (position == 999999) {
                transaction.j(R.anim.pull_up_from_bottom, R.anim.do_nothing, R.anim.do_nothing, R.anim.push_out_to_bototm);
            } else {
                transaction.j(R.anim.enter, R.anim.exit, R.anim.pop_enter, R.anim.pop_exit);
            }
            transaction.i(c_2.D(), fragment, "fragment_kkk_jjj_tag");
            transaction.c("taskEventDetailFragment");
            transaction.e(false);
        }
    }

    /**
     * Builds a transaction holding a new DashboardFragment. selectedIndex 999, which loadTasks
     * sets for user lists, picks the pop animations; smart lists use the slide-down set.
     */
    public final void navigateBack() {
        DashboardFragment fragment = new DashboardFragment();
        FragmentManager fm = X().V.s();
        BackStackRecord transaction = new BackStackRecord(fm);

        if (ReminderStore.getInstance().selectedIndex == 999) {
            transaction.j(R.anim.pop_enter, R.anim.pop_exit, R.anim.enter, R.anim.exit);
        } else {
            transaction.j(R.anim.do_nothing, R.anim.push_out_to_bototm, R.anim.pull_up_from_bottom, R.anim.do_nothing);
        }

        transaction.i(c_2.D(), fragment, null);
        transaction.e(false);
    }

    /**
     * Summarises the selected rows for completion (mode 1) or flag (any other mode). It returns 1
     * when at least one selected row lacks the attribute, -1 when every selected row has it and 0
     * when nothing is selected. Example: three selected rows with two completed give 1.
     */
    public static int selectionState(TaskEventsFragment fragment, int mode) {
        ReminderStore.getInstance();
        int selectedCount = 0, unselectedCount = 0;
        for (Reminder reminder : ReminderStore.getInstance().reminders) {
            if (reminder.isSelected()) {
                boolean selected = (mode == 1) ? reminder.isCompleted : reminder.isFlagged;
                if (selected) {
                    selectedCount++;
                } else {
                    unselectedCount++;
                }
            }
        }
        return unselectedCount > 0 && selectedCount > 0 || unselectedCount > 0 ? 1 : selectedCount > 0 ? -1 : 0;
    }

    // negative result: a selected parent also moves subtasks
    public final int countSelectedTasks() {
        // parentTaskId ends up holding the id of the last selected parent whose subtasks were
        // added. Selected subtasks of that parent are not counted a second time. Example: a parent
        // with subtaskCount -2 plus one unrelated selected subtask gives 3 + 1, returned as -4.
        int totalCount = 0;
        UUID parentTaskId = null;
        for (Reminder reminder : ReminderStore.getInstance().reminders) {
            if (reminder.isSelected()) {
                if (reminder.parentTaskId == null) {
                    // Trash and jobNo 0 and 1 use the folded count that recalculateIndents stores
                    // as a negative subtaskCount. Other smart lists ask the repository how many
                    // subtasks the parent has.
                    if (!(jobNo == 11 || jobNo == 0 || jobNo == 1)) {
                        int subtasks = taskRepository.countSubtasks(reminder.id);
                        totalCount += subtasks;
                        if (subtasks > 0) {
                            parentTaskId = reminder.id;
                        }
                    } else if (reminder.subtaskCount < 0) {
                        totalCount += Math.abs(reminder.subtaskCount);
                        parentTaskId = reminder.id;
                    }
                    totalCount++;
                } else if (!reminder.parentTaskId.equals(parentTaskId)) {
                    totalCount++;
                }
            }
        }
        return totalCount * (parentTaskId != null ? -1 : 1);
    }

    /**
     * Only jobNo 0 evaluates the indent control; other jobs return 0 and leave the view alone.
     */
    public static int updateIndentButton(TaskEventsFragment fragment, View view) {
        int state = 0;
        if (fragment.jobNo == 0) {
            ReminderStore store = ReminderStore.getInstance();
            int i = 0;
            int subtaskCount = 0;
            int topLevelCount = 0;
            int result;
            while (true) {
                if (i >= store.reminders.size()) {
                    result = 0;
                    break;
                }
                // Setting result to -1 ends the scan when a selected top-level row has subtasks or
                // sits at index 0, or when the selection mixes top-level rows and subtasks.
                // Example: selecting top-level rows 2 and 3 with no subtasks gives state 1, and
                // selecting only subtasks gives 2.
                if (store.reminders.get(i).isSelected()) {
                    Reminder reminder = store.reminders.get(i);
                    UUID parentId = reminder.parentTaskId;
                    result = -1;
                    if (parentId == null) {
                        if (reminder.subtaskCount > 0 || i == 0) {
                            break;
                        }
                        topLevelCount++;
                    } else {
                        subtaskCount++;
                    }
                    if (topLevelCount > 0 && subtaskCount > 0) {
                        break;
                    }
                }
                i++;
            }

            // 1: indent, 2: outdent, 0: disabled
            if (result == 0 && (topLevelCount > 0 || subtaskCount > 0)) {
                if (topLevelCount > 0) {
                    state = 1;
                } else {
                    state = 2;
                }
            } else {
                state = 0;
            }

            // The state is applied only when a view is passed. The disabled state uses the
            // shadow_4 tint with the indent icon; the other states use the body text tint with the
            // indent or outdent icon.
            if (view != null) {
                if (state == 0) {
                    view.findViewById(R.id.taskevents_indent_outdent).setEnabled(false);
                    view.findViewById(R.id.taskevents_indent_outdent_icon).setBackgroundResource(R.drawable.ic_common_sub_indent);
                    view.findViewById(R.id.taskevents_indent_outdent_icon)
                            .setBackgroundTintList(ColorStateList.valueOf(d0.j_2.a(fragment.p(), R.color.shadow_4, null)));
                } else if (state == 1) {
                    view.findViewById(R.id.taskevents_indent_outdent).setEnabled(true);
                    view.findViewById(R.id.taskevents_indent_outdent_icon)
                            .setBackgroundTintList(ColorStateList.valueOf(d0.j_2.a(fragment.p(), R.color.body0_textColor, null)));
                    view.findViewById(R.id.taskevents_indent_outdent_icon).setBackgroundResource(R.drawable.ic_common_sub_indent);
                } else {
                    view.findViewById(R.id.taskevents_indent_outdent).setEnabled(true);
                    view.findViewById(R.id.taskevents_indent_outdent_icon)
                            .setBackgroundTintList(ColorStateList.valueOf(d0.j_2.a(fragment.p(), R.color.body0_textColor, null)));
                    view.findViewById(R.id.taskevents_indent_outdent_icon).setBackgroundResource(R.drawable.ic_common_sub_outdent);
                }
            }
            return state;
        }
        return state;
    }

    /**
     * Returns true when the call is consumed. Selection mode is ended through the done control's
     * click, and while the tutorial foreground is still dimmed nothing else happens.
     */
    @Override
    public final boolean isEnabled() {
        if (selectionMode) {
            selectionDoneView.callOnClick();
            return true;
        }

        SharedPreferences prefs = k().getSharedPreferences("applicationrater", Context.MODE_PRIVATE);
        if (prefs.getInt("Tutorial_TaskEvents", 0) == 0 && incompleteCount > 0 && !MainActivity.openedFromNotification) {
            ConstraintLayout layout = i0.findViewById(R.id.taskevents_topMainLayout);
            if (layout != null && layout.getForeground().getAlpha() != 0) {
                return true;
            }
        }

        SharedPreferences settings = X().getSharedPreferences("OperationSettings", Context.MODE_PRIVATE);
        // With Oper_Allow_ExitFromList at 0 or unset, navigateBack builds the dashboard
        // transaction; any other value returns false.
        if (settings.getInt("Oper_Allow_ExitFromList", 0) == 0) {
            navigateBack();
            return true;
        }

        return false;
    }

    /**
     * Returns false when a selected, attached subtask has an unselected parent above it. Example:
     * an unselected parent at 3 with its selected subtask at 4 gives false, and selecting both
     * gives true.
     */
    public static boolean isOrderValid(TaskEventsFragment fragment) {
        boolean isOrdered = true;
        for (Reminder reminder : ReminderStore.getInstance().reminders) {
            if (reminder.isSelected() && reminder.parentTaskId != null && !reminder.isDetached()) {
                int index = ReminderStore.getInstance().reminders.indexOf(reminder) - 1;
                while (true) {
                    if (index < 0) break;
                    if (reminder.parentTaskId.equals(ReminderStore.getInstance().reminders.get(index).id) && !ReminderStore.getInstance().reminders.get(index).isSelected()) {
                        isOrdered = false;
                        break;
                    }
                    index--;
                }
            }
            if (!isOrdered) break;
        }
        return isOrdered;
    }

    /**
     * Trashes the row at position and the subtask rows directly after it, both in storage and in
     * the shown list. Example: a parent at 5 with children at 6 and 7 gets offset 2, so rows 7, 6
     * and 5 are handled in that order; removing from the end keeps position+offset valid for the
     * rows still to come.
     */
    public static void removeTask(TaskEventsFragment fragment, Reminder reminder, int position) {
        UUID parentId = reminder.id;
        int offset = 0;
        // start from the last subtask that directly follows the parent
        if (parentId.equals(ReminderStore.getInstance().reminders.get(position + 1).parentTaskId)) {
            do {
                offset++;
            } while (reminder.id.equals(ReminderStore.getInstance().reminders.get(position + 1 + offset).parentTaskId));
            reminder = ReminderStore.getInstance().reminders.get(position + offset);
        }

        while (true) {
            // The counter matching the row's own state drops, and a scheduled incomplete row is
            // passed to c_2.l0 before trashTask.
            if (reminder.isCompleted) {
                fragment.completedCount--;
            } else {
                fragment.incompleteCount--;
            }
            if (reminder.isScheduled) {
                reminder.dueDate.before(new Date());
            }

            if (reminder.isScheduled && !reminder.isCompleted) {
                c_2.l0(fragment.X(), reminder.id);
            }

            TaskRepository.trashTask(reminder.id);
            ReminderStore.getInstance().reminders.remove(position + offset);
            fragment.taskAdapter.f(position);
            fragment.taskAdapter.e(position, ReminderStore.getInstance().reminders.size());

            NotificationManager manager = (NotificationManager) fragment.Z().getSystemService(Context.NOTIFICATION_SERVICE);
            manager.cancel(reminder.id.hashCode());

            if (--offset < 0) {
                break;
            }
            reminder = ReminderStore.getInstance().reminders.get(position + offset);
        }

        // After the loop reminder is the first row again. For a top-level row, every subtask the
        // repository holds is trashed too, including ones not shown in the list.
        if (reminder.parentTaskId == null) {
            for (Reminder child : TaskRepository.getSubtasks(reminder.id)) {
                if (child.isScheduled) {
                    child.dueDate.before(new Date());
                }

                if (child.isScheduled && !child.isCompleted) {
                    c_2.l0(fragment.X(), child.id);
                }

                TaskRepository.trashTask(child.id);
            }
        }
    }

    /**
     * Deletes the row and its directly following subtask rows from task_table, walking from the
     * last subtask back to the row as removeTask does. Unlike removeTask, it does not change the
     * counters and does not trash other subtasks in storage.
     */
    public static void deleteTask(TaskEventsFragment fragment, Reminder reminder, int position) {
        UUID parentId = reminder.id;
        int offset = 0;
        if (parentId.equals(ReminderStore.getInstance().reminders.get(position + 1).parentTaskId)) {
            do {
                offset++;
            } while (reminder.id.equals(ReminderStore.getInstance().reminders.get(position + 1 + offset).parentTaskId));
            reminder = ReminderStore.getInstance().reminders.get(position + offset);
        }

        while (true) {
            TaskRepository.database.delete("task_table", "uuid = ?", new String[]{reminder.id.toString()});
            ReminderStore.getInstance().reminders.remove(position + offset);
            fragment.taskAdapter.f(position);
            fragment.taskAdapter.e(position, ReminderStore.getInstance().reminders.size());

            NotificationManager manager = (NotificationManager) fragment.Z().getSystemService(Context.NOTIFICATION_SERVICE);
            manager.cancel(reminder.id.hashCode());

            if (--offset < 0) {
                return;
            }
            reminder = ReminderStore.getInstance().reminders.get(position + offset);
        }
    }

    /**
     * Restores the trashed row at position and its directly following subtask rows: it clears
     * deleteTime, passes scheduled incomplete rows to c_2.k0 and drops them from the shown list.
     */
    public static void restoreTask(TaskEventsFragment fragment, Context context, int position) {
        Reminder reminder = ReminderStore.getInstance().reminders.get(position);
        UUID parentId = reminder.id;
        int offset = 0;
        if (parentId.equals(ReminderStore.getInstance().reminders.get(position + 1).parentTaskId)) {
            do {
                offset++;
            } while (reminder.id.equals(ReminderStore.getInstance().reminders.get(position + 1 + offset).parentTaskId));
            reminder = ReminderStore.getInstance().reminders.get(position + offset);
        }

        while (true) {
            reminder.deleteTime = null;
            TaskRepository.updateTask(reminder);

            if (reminder.isScheduled && !reminder.isCompleted) {
                c_2.k0(context, reminder.dueDate, reminder.id);
            }

            ReminderStore.getInstance().reminders.remove(position + offset);
            fragment.taskAdapter.f(position);
            fragment.taskAdapter.e(position, ReminderStore.getInstance().reminders.size());

            // If the owning list's date is later than 1000 ms after the epoch, that date is set to
            // null and written to list_table.
            TaskRepository.init(context);
            ReminderDraft origList = TaskRepository.getList(reminder.listId);

            Date listDeletedDate = origList.date;
            if (listDeletedDate != null && listDeletedDate.after(new Date(1000L))) {
                origList.date = null;
                TaskRepository.init(fragment.m());
                String[] args = {origList.uuid.toString()};
                TaskRepository.database.update("list_table", TaskRepository.toContentValues(origList), "uuid = ?", args);
            }

            if (--offset < 0) {
                return;
            }
            reminder = ReminderStore.getInstance().reminders.get(position + offset);
        }
    }

    // sort mode and "show completed" are stored together as sortMode + 100
    public final void loadOrSaveSettings(UUID listId, String action) {
        // Smart lists share one key per job, SmartList plus jobNo, while user lists use
        // currentList's uuid rather than the listId argument. Example: a stored 103 reads as
        // sortMode 3 with showCompleted on, and writing sortMode 2 with completed rows hidden
        // stores 2.
        String settingKey = listId.equals(SMART_LIST_ID) ?
                "SmartList" + jobNo :
                currentList.uuid.toString();

        Context context = X();
        SharedPreferences prefs = context.getSharedPreferences("ListSettings", Context.MODE_PRIVATE);

        if (action.equals("Read")) {
            int packed = prefs.getInt(settingKey, 0);
            sortMode = packed % 100;
            showCompleted = packed >= 100;

            // A smart list whose stored sort mode is 0 gets a default: All keeps 0; Today,
            // Scheduled, Next 7 days and Repeating get 1; every other job gets 4.
            if (sortMode == 0 && listId.equals(SMART_LIST_ID)) {
                switch (jobNo) {
                    case 1: break;
                    case 2:
                    case 3:
                    case 7:
                    case 10:
                        sortMode = 1;
                        break;
                    default:
                        sortMode = 4;
                        break;
                }
            }
        } else {
            SharedPreferences.Editor editor = prefs.edit();
            editor.putInt(settingKey, sortMode + (showCompleted ? 100 : 0));
            editor.apply();
        }
    }

    /**
     * Stores in each top-level row how many subtask rows follow it, skipping the two placeholders
     * at the end. In jobNo 0 and 1, a row whose subtaskCount is already negative has its following
     * subtask rows removed and folded into that negative count. Example: a row at -2 followed by
     * three subtask rows loses them and becomes -5, while a row at 2 followed by two subtask rows
     * stays 2 and i jumps past them.
     */
    public final void recalculateIndents() {
        for (int i = 0; i < ReminderStore.getInstance().reminders.size() - 2; i++) {
            Reminder reminder = ReminderStore.getInstance().reminders.get(i);
            boolean isRecurring = reminder.subtaskCount < 0 && (jobNo == 0 || jobNo == 1);

            int subTaskCount = 0;
            if (reminder.parentTaskId == null) {
                while (true) {
                    UUID parentId = reminder.id;
                    UUID potentialChildId = ReminderStore.getInstance().reminders.get(i + 1).parentTaskId;
                    if (!parentId.equals(potentialChildId)) {
                        break;
                    }
                    if (isRecurring) {
                        ReminderStore.getInstance().reminders.remove(i + 1);
                    } else {
                        i++;
                    }
                    subTaskCount++;
                }
            }

            // -999999, a row stored collapsed, takes minus the folded count in the else branch.
            // When any row was folded away, every selection is cleared, because the row positions
            // have shifted.
            if (isRecurring && reminder.subtaskCount != -999999) {
                reminder.subtaskCount = (Math.abs(reminder.subtaskCount) + subTaskCount) * -1;
                if (subTaskCount > 0) {
                    for (Reminder r : ReminderStore.getInstance().reminders) {
                        r.setSelected(false);
                    }
                }
            } else {
                reminder.subtaskCount = subTaskCount * (isRecurring ? -1 : 1);
            }
        }
    }

    // The names other classes call these by.
    public static void toggleTaskCompleted(TaskEventsFragment fragment, int position) {
        toggleCompletion(fragment, position);
    }

    public static void playSwipeHint(TaskEventsFragment fragment, RecyclerView recyclerView, int distance, int offset, long duration) {
        simulateSwipe(fragment, recyclerView, distance, offset, duration);
    }

    public static void resetAdapter(RecyclerView recyclerView, MultiViewAdapter adapter) {
        setResetAdapter(recyclerView, adapter);
    }

    public static void enableSelection(TaskEventsFragment fragment) {
        enterSelectionMode(fragment);
    }

    /**
     * The primary action deletes the rows from task_table through deleteTask.
     */
    public static void applyPrimaryAction(TaskEventsFragment fragment, Reminder reminder, int position) {
        deleteTask(fragment, reminder, position);
    }

    /**
     * The secondary action trashes the rows through removeTask.
     */
    public static void applySecondaryAction(TaskEventsFragment fragment, Reminder reminder, int position) {
        removeTask(fragment, reminder, position);
    }

    public final void refreshTaskList() {
        updateHideShowButton();
    }

    public final void refreshList() {
        loadTasks();
    }

    public final void updateHeader() {
        recalculateIndents();
    }

    public final void resetList() {
        setupAdapter();
    }

    public final void notifyChanged() {
        setupAdapter();
    }
}
