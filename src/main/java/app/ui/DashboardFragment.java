package ui;

import android.content.Context;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.BaseBundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import broadcast.LocalBroadcastHelper;
import app.db.TaskCursor;
import app.dispatch2.TypedWrapper;
import app.animation.DispatchReceiver;
import tutorial.EditListRunnable;

import com.garveno.android.mreminder.Alert_broadcast_activity;
import com.garveno.android.mreminder.MainActivity;
import com.garveno.android.mreminder.R;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import touch.ButtonStateController;
import util.ScrollRestoreRunnable;
import app.ui2.*;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

/**
 * Dashboard fragment whose isEnabled answers back presses: it closes search, then the edit-list
 * mode, and otherwise hands the decision to CoinBalance.
 */
public class DashboardFragment extends Fragment implements Enableable, BackPressListener
{
    public TextView todayCountView;
    public TextView allListCountView;
    public TextView scheduledCountView;
    public TextView flaggedCountView;
    public TextView nonScheduledCountView;
    public TextView next7DaysCountView;
    public TextView photosCountView;
    public TextView prioritisedCountView;
    public TextView completedCountView;
    public TextView repeatingCountView;
    public TextView trashBinCountView;
    /**
     * Created by the first refreshList call and reused afterward, always over the same lists
     * object.
     */
    public MultiListAdapter listAdapter;
    /**
     * Stays null until setupSearchAdapter first runs; that null is how the helper tells a first
     * call from a later one.
     */
    public TaskEventAdapter searchAdapter;
    public RecyclerView listRecyclerView;
    public RecyclerView searchRecyclerView;
    /**
     * Besides user taps, P and isEnabled click this button programmatically to change the
     * edit-list state.
     */
    public TextView editListButton;
    public TextView searchCancelView;
    public TextView searchTextView;
    //searchCancel VIsible means searchviw is active
    public View rootView;
    /**
     * Non-null only while registered in two-pane mode; P and N use null as the "not registered"
     * flag, so at most one receiver is registered at a time.
     */
    public DispatchReceiver broadcastReceiver;
    public List<ReminderDraft> lists;
    /**
     * When false, both P and isEnabled respond by clicking editListButton.
     */
    public boolean listsExpanded = true;
    public boolean editListActive = false;
    /**
     * P saves this value before its programmatic click and restores it afterward, so the click
     * handler cannot change it on that path.
     */
    public boolean restoreEditListState = true;
    /**
     * Assigned only on T's tutorial path; N removes it from handler so a pending run does not fire
     * after N.
     */
    public EditListRunnable editListRunnable;
    /**
     * Only editListRunnable is posted here; the FAB and scroll-restore runnables use their own
     * Handlers, so N's removeCallbacks does not cancel them.
     */
    public final Handler handler = new Handler();
    public final ListReorderCallback scrollListener = new ListReorderCallback(this);
    public boolean summaryShown;
    public View detailPanel;
    public View openListButton;

    /**
     * Opens a TaskEventsFragment for the list uuid through a new transaction on the activity's
     * fragment manager; the mode selects both the animation set and the fragment factory
     * arguments.
     */
    public static void openListDetail(DashboardFragment fragment, UUID uuid, int mode, String query) {
        final TaskEventsFragment taskEventsFragment;
        // query must be non-null, because equals is called on it. An empty string picks the plain
        // instance, and any other text picks the search instance.
        if(query.equals(""))
             taskEventsFragment = TaskEventsFragment.newInstance(uuid, mode);
        else
             taskEventsFragment = TaskEventsFragment.newSearchInstance(uuid, mode, query);

        final FragmentManager fragmentManager = fragment.X().V.s();
        final BackStackRecord ft = new BackStackRecord(fragmentManager);
        // Mode 0 uses the enter/exit animation set, and any other mode uses the
        // pull-up-from-bottom set.
        if(mode == 0)
            ft.setCustomAnimations(R.anim.enter, R.anim.exit, R.anim.pop_enter, R.anim.pop_exit);
        else
            ft.setCustomAnimations(R.anim.pull_up_from_bottom, R.anim.do_nothing, R.anim.do_nothing, R.anim.push_out_to_bototm);
        // The fragment is added with a null tag and, unlike openTaskEventDetail, no back-stack
        // entry is recorded.
        ft.i(com.bumptech.glide.c_2.D(), taskEventsFragment, null);
        ft.e(false);
    }

    /**
     * Opens TaskEventDetailFragment for the fixed UUID(1, 1) with the value 999999 and the tag
     * "fragment_kkk_jjj_tag", using the bottom-sheet animations.
     */
    public static void openTaskEventDetail(final DashboardFragment fragment)
    {
        final UUID uuid = new UUID(1L, 1L);
        final Calendar cal = Calendar.getInstance();
        cal.set(1990,1,1);
        cal.getTime();
        cal.getTime();
        final TaskEventDetailFragment editReminderFragment = TaskEventDetailFragment.newInstance(uuid, 999999);
        final FragmentManager fragmentManager = fragment.X().V.s();
        final BackStackRecord ft = new BackStackRecord(fragmentManager);
        ft.setCustomAnimations(R.anim.pull_up_from_bottom, R.anim.do_nothing, R.anim.do_nothing, R.anim.push_out_to_bototm);
        ft.i(com.bumptech.glide.c_2.D(), editReminderFragment, "fragment_kkk_jjj_tag");
        // The named back-stack entry lets a back press pop this detail fragment.
        ft.addToBackStack("taskEventDetailFragment");
        ft.e(false);
    }

    /**
     * On the first call this builds the search adapter over the ReminderStore singleton; later
     * calls sort the stored reminders and reattach the existing adapter.
     */
    public static void setupSearchAdapter(DashboardFragment fragment)
    {
        if(fragment.searchAdapter == null) {
            // Resets the shared reminders to an empty list, so the new adapter starts with no
            // search results.
            ReminderStore.getInstance().reminders = new ArrayList<>();
            final FragmentActivity activity = fragment.X();
            final FragmentManager fragmentManager = fragment.X().V.s();
            final TaskEventAdapter adapter = new TaskEventAdapter();
            // The adapter reads from the same singleton that later calls sort, so sorting here
            // changes what the adapter shows.
            adapter.state = ReminderStore.getInstance();
            adapter.selectedList = new ReminderDraft();
            adapter.inflater = LayoutInflater.from(activity);
            adapter.context = activity;
            adapter.fragmentManager = fragmentManager;
            fragment.searchAdapter = adapter;
            fragment.searchRecyclerView.setAdapter(adapter);
        }
        else {
            // Sorting is skipped on an empty list; the adapter is still reattached and refreshed.
            if(!ReminderStore.getInstance().reminders.isEmpty())
                TaskEventsFragment.sortTasks(4, 101, true, TaskEventsFragment.SMART_LIST_ID, ReminderStore.getInstance().reminders, false);
            fragment.searchRecyclerView.setAdapter(fragment.searchAdapter);
            fragment.searchAdapter.refresh();
        }
    }

    /**
     * Thin wrappers that give callers shorter names for the helpers and update methods above.
     */
    public static void showList(DashboardFragment fragment, UUID uuid, int mode, String query) { openListDetail(fragment, uuid, mode, query); }
    public static void startSearch(DashboardFragment fragment) { setupSearchAdapter(fragment); }
    public final void refreshLists() { refreshList(); }
    public final void refreshReminders() { updateCounts(); }

    /**
     * Marks g0, passes "f_Dashboard" to c_2.z, aligns the edit-list state, refreshes lists and
     * counts, then registers the receiver in two-pane mode.
     */
    @Override
    public final void P()
    {
        g0 = true;
        com.bumptech.glide.c_2.z("f_Dashboard");

        // Edit mode wins over the collapsed state. If edit mode is off and the lists are
        // collapsed, the flag is set to true before the programmatic click, which lets the click
        // handler act from the expanded state.
        if(editListActive)
            listsExpanded = false;
        else if(!listsExpanded)
        {
            boolean tmpRet = restoreEditListState;
            listsExpanded = true;
            editListButton.callOnClick();
            restoreEditListState = tmpRet;
        }

        refreshList();
        updateCounts();

        // Registration happens only in two-pane mode and only when no receiver is held, so
        // repeated P calls do not register duplicates.
        if(ReminderStore.getInstance().twoPane)
        {
            if(broadcastReceiver == null)
            {
                broadcastReceiver = new DispatchReceiver(this);

                LocalBroadcastHelper.getInstance(X()).registerReceiver(broadcastReceiver,
                        new IntentFilter("Broadcast Dashboard_Summary_fragment"));
            }
        }

        // This static flag is cleared on each P call.
        Alert_broadcast_activity.bringAppToFront = false;
    }

    /**
     * Cancels the pending tutorial runnable, unregisters the two-pane receiver, calls
     * CoinBalance.deductForTime, and saves both scroll positions for T.
     */
    @Override public final void N()
    {
        g0 = true;

        handler.removeCallbacks(editListRunnable);

        if(ReminderStore.getInstance().twoPane)
        {
            if(broadcastReceiver != null)
            {
                LocalBroadcastHelper.getInstance(X()).unregisterReceiver(broadcastReceiver);
                broadcastReceiver = null;
            }
        }

        CoinBalance.getInstance().deductForTime(k());

        // Relies on rootView from I; this lookup would fail if N ran before the view was created.
        final ScrollView quickSettingView = rootView.findViewById(R.id.dashboard_quick_buttons);

        //Save the scroll postions of both scrollViews
        final SharedPreferences.Editor editor = k().getSharedPreferences("OperationSettings", Context.MODE_PRIVATE).edit();
        // Both keys are read back by T. The RecyclerView's position is stored as its computed
        // scroll offset rather than getScrollY.
        editor.putInt("Dashboard_ScrViewScrollY", quickSettingView.getScrollY());
        editor.putInt("Dashboard_MyListScrollY", listRecyclerView.computeVerticalScrollOffset());
        editor.apply();
    }

    /**
     * Reads the stored theme value (default 0) and passes it to c_2.c0 for the top main layout and
     * the edit-list layout.
     */
    @Override public final void R() {
        super.R();

        final SharedPreferences pref = k().getSharedPreferences("OperationSettings", Context.MODE_PRIVATE);
        final int appColorTheme =  pref.getInt("Oper_AppColorTheme", 0);

        com.bumptech.glide.c_2.c0(Z(), a0().findViewById(R.id.dashboard_topMainLayout), appColorTheme, 0);
        com.bumptech.glide.c_2.c0(Z(), a0().findViewById(R.id.dashboard_layout_top_editlist), appColorTheme, 0);

        // In edit mode the top main layout also goes through c_2.d0 with the value 3.
        if(editListActive)
            com.bumptech.glide.c_2.d0(this, X(), 3, a0().findViewById(R.id.dashboard_topMainLayout));
    }

    /**
     * Restores scroll positions, then runs either the tutorial path or the daily trash cleanup,
     * unless the theme check below returns first.
     */
    @Override public final void T(final View view) {
        final SharedPreferences pref = k().getSharedPreferences("OperationSettings", Context.MODE_PRIVATE);
        final int appColorTheme =  pref.getInt("Oper_AppColorTheme", 0);
        final int Dashboard_ScrViewScrollY = pref.getInt("Dashboard_ScrViewScrollY", 0);
        final int Dashboard_MyListScrollY = pref.getInt("Dashboard_MyListScrollY", 0);

        // Returns early when the system night mask is NIGHT_NO while the theme is 2, or NIGHT_YES
        // while the theme is 1. In either case this call skips scroll restore, the tutorial and
        // the cleanup.
        final int mode = m().getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        if((mode == Configuration.UI_MODE_NIGHT_NO && appColorTheme == 2) || (mode == Configuration.UI_MODE_NIGHT_YES && appColorTheme == 1))
            return;

        final LinearLayout topLayout = view.findViewById(R.id.dashboard_topMainLayout);
        final ScrollView quickSettingView = view.findViewById(R.id.dashboard_quick_buttons);

        // Runs only if at least one saved offset is positive. The restore is posted 50 ms later on
        // a new Handler rather than applied now.
        if(Dashboard_ScrViewScrollY > 0 || Dashboard_MyListScrollY > 0) {
            (new Handler()).postDelayed(new ScrollRestoreRunnable(Dashboard_ScrViewScrollY, Dashboard_MyListScrollY, 2, this, quickSettingView), 50L);
        }

        final SharedPreferences ratePref = k().getSharedPreferences("applicationrater", Context.MODE_PRIVATE);

        // A stored value of 0, which is also the default when the key is absent, selects the
        // tutorial path.
        if(ratePref.getInt("Tutorial_Dashboard", 0) == 0)
        {
           topLayout.getForeground().setAlpha(128);
           MainActivity.themePending = true;

          // Posted 1300 ms later on the field handler, so N can cancel it if N runs first.
          editListRunnable = new EditListRunnable(this, topLayout, quickSettingView, ratePref, view);
          handler.postDelayed(editListRunnable, 1300L);
        }
        else {
            topLayout.getForeground().setAlpha(0);
            final Calendar calendar = Calendar.getInstance();
            // Cleanup runs when the stored time has passed (negative gap) or lies more than
            // 87000000 ms ahead. A normal stored value, the next day's 00:00:01, is at most about
            // 86400000 ms away and so is skipped until it passes.
            final long timeGap = ratePref.getLong("nextDeleteTrashTime", 0L) - calendar.getTimeInMillis();

            //Once a day
            if(timeGap < 0L || timeGap > 87000000L)
            {
                // next cleanup at the start of tomorrow
                calendar.set(Calendar.HOUR_OF_DAY, 0);
                calendar.set(Calendar.MINUTE, 0);
                calendar.set(Calendar.SECOND, 1);
                // The day is added after the time fields are set. At 15:20 on day D, the stored
                // value becomes 00:00:01 of day D+1, keeping the current milliseconds.
                calendar.add(Calendar.DAY_OF_MONTH, 1);

                SharedPreferences.Editor editor = ratePref.edit();
                // The next-cleanup time is applied before any rows are deleted.
                editor.putLong("nextDeleteTrashTime", calendar.getTimeInMillis());
                editor.apply();

                // Opens the repository before TaskRepository.database is used by the deletes
                // below.
                TaskRepository.initDatabase(k());

                // permanently delete tasks trashed more than 30 days ago
                final Calendar tasksTime = Calendar.getInstance();
                // The cutoff is 23:59:59 of the day 30 days before today, plus the current
                // milliseconds. Run on day D, it removes items trashed up to the end of day D-30.
                tasksTime.set(Calendar.HOUR_OF_DAY, 23);
                tasksTime.set(Calendar.MINUTE, 59);
                tasksTime.set(Calendar.SECOND, 59);
                tasksTime.add(Calendar.DAY_OF_MONTH, -30);

                // IS NOT NULL skips rows that were never trashed, and deletetime > 1000 skips zero
                // and other small values. The cutoff is appended as a plain millisecond number.
                final String whereClause = "deletetime IS NOT NULL AND deletetime > 1000 AND deletetime < " + tasksTime.getTimeInMillis();
                List<Reminder> persistentTasks = TaskRepository.queryTasks(whereClause, null);

                // Each matching task is deleted separately, matched by its uuid.
                for(Reminder task : persistentTasks)
                {
                    final String[] fieldValues = {task.id.toString()};
                    TaskRepository.database.delete("task_table",  "uuid = ?", fieldValues);//Delete from database
                }

                // permanently delete lists trashed more than 30 days ago
                final Calendar trashedListsTime = Calendar.getInstance();
                trashedListsTime.set(Calendar.HOUR_OF_DAY, 23);
                trashedListsTime.set(Calendar.MINUTE, 59);
                trashedListsTime.set(Calendar.SECOND, 59);
                trashedListsTime.add(Calendar.DAY_OF_MONTH, -30);

                final String listWhereClause = "deletetime IS NOT NULL AND deletetime > 1000 AND deletetime < " + trashedListsTime.getTimeInMillis();

                final List<ReminderDraft> tmpList = new ArrayList<>();
                final TaskCursor taskCursor = TaskRepository.queryCursor(2, listWhereClause, null);
                taskCursor.moveToFirst();
                // All matching lists are read into tmpList, and the cursor is closed in finally
                // before any delete runs.
                try
                {
                    while(!taskCursor.isAfterLast()) {
                        tmpList.add(taskCursor.getList());
                        taskCursor.moveToNext();
                    }
                }
                finally {
                    taskCursor.close();
                }

                // Each collected list row is deleted from list_table by its uuid.
                for(ReminderDraft l : tmpList)
                {
                    final String[] fieldValues = {l.uuid.toString()};
                    TaskRepository.database.delete("list_table", "uuid = ?", fieldValues);
                }
            }
        }
    }

    /**
     * Returns true when the back press was handled here. An active search is cancelled first, then
     * collapsed lists are handled through editListButton.
     */
    @Override
    public final boolean isEnabled() {
        if(searchCancelView.getVisibility() == View.VISIBLE)
        {
            searchCancelView.callOnClick();
            return true;
        }

        if(!listsExpanded)
        {
            editListButton.callOnClick();
            return true;
        }

        // Otherwise returns the negation of requestCoinsOrAsk, which is called with "0", 0 and a
        // TypedWrapper tagged 22 around this fragment.
        return !CoinBalance.getInstance().requestCoinsOrAsk(k(), "0", 0, new TypedWrapper(22, this));
    }

    /**
     * The first call creates the adapter over lists; later calls reattach it and refresh it
     * instead of rebuilding it.
     */
    public final void refreshList()
    {
        if (listAdapter == null)
        {
            listAdapter = new MultiListAdapter(this, k(), lists);
            listRecyclerView.setAdapter(listAdapter);
        } else {
            listRecyclerView.setAdapter(listAdapter);
            listAdapter.refresh();
        }
    }

    /**
     * Sets each count label from countTasksForFilter with its own code. The codes 1 through 11 are
     * each used exactly once.
     */
    public final void updateCounts()
    {
        // Makes sure the repository is open before the eleven queries.
        TaskRepository.initDatabase(k());

        allListCountView.setText(String.valueOf(TaskRepository.countTasksForFilter(1)));
        todayCountView.setText(String.valueOf(TaskRepository.countTasksForFilter(2)));
        scheduledCountView.setText(String.valueOf(TaskRepository.countTasksForFilter(3)));
        flaggedCountView.setText(String.valueOf(TaskRepository.countTasksForFilter(4)));
        completedCountView.setText(String.valueOf(TaskRepository.countTasksForFilter(9)));
        repeatingCountView.setText(String.valueOf(TaskRepository.countTasksForFilter(10)));
        prioritisedCountView.setText(String.valueOf(TaskRepository.countTasksForFilter(5)));
        photosCountView.setText(String.valueOf(TaskRepository.countTasksForFilter(6)));
        next7DaysCountView.setText(String.valueOf(TaskRepository.countTasksForFilter(7)));
        nonScheduledCountView.setText(String.valueOf(TaskRepository.countTasksForFilter(8)));
        trashBinCountView.setText(String.valueOf(TaskRepository.countTasksForFilter(11)));
    }

    /**
     * Inflates the dashboard, binds views, loads lists and connects every listener; other methods
     * depend on the fields it assigns.
     */
    @Override public final View I(final LayoutInflater inflater, final ViewGroup container)
    {
        // Edit mode is turned on only when the arguments exist and hold
        // ActivateEditListInDashBoardSummary equal to 1.
        final BaseBundle args = J;
        if(args != null && args.getInt("ActivateEditListInDashBoardSummary") == 1)
            editListActive = true;

        final View view = inflater.inflate(R.layout.fragment_dashboard, container, false);
        editListButton = view.findViewById(R.id.dashboard_edit_list);
        final TextView plusButton = view.findViewById(R.id.dashboard_add_list);

        final TextView todayIcon = view.findViewById(R.id.dashboard_today_icon);
        final TextView allListIcon = view.findViewById(R.id.dashboard_alllist_icon);
        final TextView scheduledIcon = view.findViewById(R.id.dashboard_scheduled_icon);
        final TextView flaggedIcon = view.findViewById(R.id.dashboard_flagged_icon);
        final TextView completedIcon = view.findViewById(R.id.dashboard_completed_icon);
        final TextView repeatingIcon = view.findViewById(R.id.dashboard_repeating_icon);
        final TextView prioritisedIcon = view.findViewById(R.id.dashboard_prioritised_icon);
        final TextView photosIcon = view.findViewById(R.id.dashboard_photos_icon);
        final TextView next7DaysIcon = view.findViewById(R.id.dashboard_next7days_icon);
        final TextView nonScheduledIcon = view.findViewById(R.id.dashboard_nonscheduled_icon);
        final TextView trashBinIcon = view.findViewById(R.id.dashboard_trashbin_icon);


        todayCountView = view.findViewById(R.id.dashboard_today_count);
        allListCountView = view.findViewById(R.id.dashboard_alllist_count);
        scheduledCountView = view.findViewById(R.id.dashboard_scheduled_count);
        flaggedCountView = view.findViewById(R.id.dashboard_flagged_count);
        nonScheduledCountView = view.findViewById(R.id.dashboard_nonscheduled_count);
        next7DaysCountView = view.findViewById(R.id.dashboard_next7days_count);
        prioritisedCountView = view.findViewById(R.id.dashboard_prioritised_count);
        photosCountView = view.findViewById(R.id.dashboard_photos_count);
        completedCountView = view.findViewById(R.id.dashboard_completed_count);
        repeatingCountView = view.findViewById(R.id.dashboard_repeating_count);
        trashBinCountView = view.findViewById(R.id.dashboard_trashbin_count);


        listRecyclerView = view.findViewById(R.id.dashboard_List_recyclerView);

        final FragmentActivity activity = k();

        com.bumptech.glide.c_2.h0(activity, todayIcon, R.drawable.ic_dashboard_today, R.color.blue_800);
        com.bumptech.glide.c_2.h0(activity, allListIcon, R.drawable.ic_dashboard_all_inbox, R.color.grey_600);
        com.bumptech.glide.c_2.h0(activity, scheduledIcon, R.drawable.ic_dashboard_scheduled, R.color.orange_500);
        com.bumptech.glide.c_2.h0(activity, flaggedIcon, R.drawable.ic_dashboard_flagged, R.color.orange_900);
        com.bumptech.glide.c_2.h0(activity, completedIcon, R.drawable.ic_common_check_circle, R.color.purple_600);
        com.bumptech.glide.c_2.h0(activity, repeatingIcon, R.drawable.ic_baseline_repeat, R.color.brown_300);
        com.bumptech.glide.c_2.h0(activity, prioritisedIcon, R.drawable.ic_common_priority_medium, R.color.red_900);
        com.bumptech.glide.c_2.h0(activity, photosIcon, R.drawable.ic_dashboard_photos, R.color.green_800);
        com.bumptech.glide.c_2.h0(activity, next7DaysIcon, R.drawable.ic_dashboard_next7days, R.color.cyan_700);
        com.bumptech.glide.c_2.h0(activity, nonScheduledIcon, R.drawable.ic_dashboard_nonscheduled, R.color.indigo_A400);
        com.bumptech.glide.c_2.h0(activity, trashBinIcon, R.drawable.ic_common_svg_trashbin, R.color.blue_grey_600);

        listRecyclerView.setLayoutManager(new LinearLayoutManager(1));

        TaskRepository.initDatabase(activity);

        // Lists with a delete time are left out here.
        lists = TaskRepository.getListsWithoutDeleteTime();//Get lists which are not deleted

        // With no lists, the default list is fetched or created, so at least one real list
        // follows.
        if(lists.isEmpty()) {
            TaskRepository.initDatabase(activity);
            lists.add(TaskRepository.getOrCreateDefaultList(activity));
            com.bumptech.glide.c_2.z("err_0015a"); // report the zero list condition
        }

        final ReminderStore state = ReminderStore.getInstance();

        // The selection is made only when no uuid is selected and there are two or more real
        // lists, because the marker has not been added yet.
        if(null == state.selectedUuid && lists.size() - 1 > 0)
            state.selectedUuid = ((ReminderDraft)lists.get(0)).uuid;

        final ExtendedFloatingActionButton fab = view.findViewById(R.id.dashboard_fab);
        // marker entry appended after the real lists
        final ReminderDraft dashBoardfakeList = new ReminderDraft();
        dashBoardfakeList.label = "D0*nOt|uS3";
        // After this, lists has at least two entries, and its last entry is always this marker.
        lists.add(dashBoardfakeList);

        // The floating button is only shown when not in two-pane mode. It expands after 2836
        // ms.
        if(!state.twoPane) {
            // DashboardClickListener2 codes in this method: 0 for the FAB, 1 for the add button, 2
            // for settings, 3 for help and 4 for edit-list done.
            fab.setOnClickListener(new DashboardClickListener2(this, 0));

            final Handler handler = new Handler();
            handler.postDelayed(new ExtendFabRunnable(fab), 2836L);
        }
        else
            fab.setVisibility(View.GONE);

        // Each tile passes its own layout id to DashboardClickListener3, which lets one listener
        // class tell the tiles apart.
        view.findViewById(R.id.dashboard_layout_today).setOnClickListener(new DashboardClickListener3(
            this, R.id.dashboard_layout_today, 0));

        view.findViewById(R.id.dashboard_layout_all).setOnClickListener(new DashboardClickListener3(
            this, R.id.dashboard_layout_all, 0));

        view.findViewById(R.id.dashboard_layout_scheduled).setOnClickListener(new DashboardClickListener3(
            this, R.id.dashboard_layout_scheduled, 0));

        view.findViewById(R.id.dashboard_layout_flagged).setOnClickListener(new DashboardClickListener3(
            this, R.id.dashboard_layout_flagged, 0));

        view.findViewById(R.id.dashboard_layout_next7days).setOnClickListener(new DashboardClickListener3(
            this, R.id.dashboard_layout_next7days, 0));

        view.findViewById(R.id.dashboard_layout_nonscheduled).setOnClickListener(new DashboardClickListener3(
            this, R.id.dashboard_layout_nonscheduled, 0));

        view.findViewById(R.id.dashboard_layout_prioritised).setOnClickListener(new DashboardClickListener3(
            this, R.id.dashboard_layout_prioritised, 0));

        view.findViewById(R.id.dashboard_layout_photos).setOnClickListener(new DashboardClickListener3(
            this, R.id.dashboard_layout_photos, 0));

        view.findViewById(R.id.dashboard_layout_completed).setOnClickListener(new DashboardClickListener3(
            this, R.id.dashboard_layout_completed, 0));

        view.findViewById(R.id.dashboard_layout_repeating).setOnClickListener(new DashboardClickListener3(
            this, R.id.dashboard_layout_repeating, 0));

        view.findViewById(R.id.dashboard_layout_trashbin).setOnClickListener(new DashboardClickListener3(
            this, R.id.dashboard_layout_trashbin, 0));

        plusButton.setOnClickListener(new DashboardClickListener2(
            this, 1));

        final LinearLayout button5 = view.findViewById(R.id.dashboard_settings);
        button5.setOnClickListener(new DashboardClickListener2(
           this, 2));

        final LinearLayout actionBarHelpBtn = view.findViewById(R.id.dashboard_actionbtn_help);
        actionBarHelpBtn.setOnClickListener(new DashboardClickListener2(
           this, 3));

        final LinearLayout myListLayout = view.findViewById(R.id.dashboard_layout_mylist);
        final ConstraintLayout  recyclerViewLayout = view.findViewById(R.id.dashboard_layout_recyclerview);
        final ScrollView quickSettingView = view.findViewById(R.id.dashboard_quick_buttons);

        final TextView listSlot = view.findViewById(R.id.dashboard_lists_expend);

        com.bumptech.glide.c_2.w(listSlot, 80,50,80,50);

        listSlot.setOnClickListener(new MultiActionClickListener(this,
        quickSettingView, myListLayout, recyclerViewLayout, listSlot, state, 1));

        // Attached to listRecyclerView only when edit mode starts in this method.
        final ButtonStateController buttonStateController = new ButtonStateController(scrollListener);

        final LinearLayout searchBar = view.findViewById(R.id.dashboard_layout_search_bar);
        final LinearLayout editListLayout = view.findViewById(R.id.dashboard_layout_top_editlist);
        final LinearLayout topMainLayout = view.findViewById(R.id.dashboard_layout_bottom);

        // This overload takes the button controller and FAB, unlike the search open and cancel
        // listeners below.
        editListButton.setOnClickListener(new SearchBarClickListener(
           this, searchBar, topMainLayout, editListLayout, quickSettingView, listSlot, buttonStateController, fab));

        final View doneButton = view.findViewById(R.id.dashboard_editlist_done);
        doneButton.setOnClickListener(new DashboardClickListener2(
           this, 4));

        searchCancelView = view.findViewById(R.id.dashboard_search_cancel);

        final LinearLayout mainLayout = view.findViewById(R.id.dashboard_layout_main);

        final SearchView searchView = view.findViewById(R.id.dashboard_searchview);
        searchTextView = view.findViewById(R.id.dashboard_textview_search);

        searchRecyclerView = view.findViewById(R.id.dashboard_searchTasks_RecyclerView);
        searchRecyclerView.setLayoutManager(new LinearLayoutManager(1));

        // Places the search icon at the left edge in left-to-right locales and at the right edge
        // otherwise.
        if (TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_LTR)
            searchTextView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_common_search, 0, 0, 0);
        else
            searchTextView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_common_search, 0);

        // Divider insets come from c_2.t with 46 and -10. Its height comes from 0.5, and the last
        // item also gets a divider.
        final DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(activity);

        final int insetStart = com.bumptech.glide.c_2.t(46.0F, activity);
        final int insetEnd = com.bumptech.glide.c_2.t(-10.0F, activity);
        dividerItemDecoration.paddingLeft = insetStart;
        dividerItemDecoration.paddingRight = insetEnd;

        final Paint paint = dividerItemDecoration.paint;
        if(paint != null)
            paint.setColor(Color.GRAY);
        dividerItemDecoration.dividerHeight = com.bumptech.glide.c_2.t(0.5F, activity);

        dividerItemDecoration.includeLastDivider = true;

        searchRecyclerView.addItemDecoration(dividerItemDecoration);

        // Opening and cancelling search use two different SearchBarClickListener constructors with
        // different argument orders.
        searchTextView.setOnClickListener(new SearchBarClickListener(
           this, searchView, state, button5, quickSettingView, topMainLayout, mainLayout, actionBarHelpBtn));

        searchCancelView.setOnClickListener(new SearchBarClickListener(
           this, state, mainLayout, searchView, button5, actionBarHelpBtn, topMainLayout, quickSettingView));

        searchView.setOnQueryTextListener(new SearchQueryListener(
           this, searchView));

        // Resets the selected index, then replays the stored mode: mode 1 clicks listSlot to bring
        // back that layout.
        state.selectedIndex = 0;
        //restore saved state
        if(state.mode == 1)
            listSlot.callOnClick();

        // Edit mode hides the search bar and bottom layout and shows the edit-list bar.
        if(editListActive) {
            searchBar.setVisibility(View.GONE);
            topMainLayout.setVisibility(View.GONE);
            editListLayout.setVisibility(View.VISIBLE);

            // If quick settings are still visible, one click toggles them away and the stored mode
            // goes back to 0.
            if (quickSettingView.getVisibility() == View.VISIBLE) {
                listSlot.callOnClick();
                state.mode = 0;
            }

            buttonStateController.attachTo(listRecyclerView);
            // INVISIBLE keeps the toggle's space in the layout, whereas GONE would remove it.
            listSlot.setVisibility(View.INVISIBLE);
        }
        //END editListActive

        this.rootView = view;
        detailPanel = view; // the dashboard itself, shown: a tile's list opens through openListDetail

        return view;
    }

}
