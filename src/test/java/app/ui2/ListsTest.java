/*
 * Drives the reminder app's list screens under Robolectric and checks the results both on screen
 * and in the database. Each test resets the static TaskRepository, ReminderStore and CoinBalance
 * holders, starts MainActivity and lets its start-up finish. It then seeds lists and reminders
 * straight into list_table and task_table before opening a screen. Helpers send touches or clicks
 * to the views and then drain the main looper, because the screens post their work there.
 * Assertions read TaskRepository for what was stored and ReminderStore for the rows the open list
 * holds; a row is found by its title's index in ReminderStore, so that order must match the
 * adapter's.
 */
package app.ui2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridLayout;
import android.widget.ListPopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.fragment.app.q_2;

import com.bumptech.glide.c_2;
import com.garveno.android.mreminder.MainActivity;
import com.garveno.android.mreminder.StartUp;
import com.garveno.android.mreminder.R;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.UUID;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowListPopupWindow;

import ui.DashboardFragment;

// The lists and the reminders of a list, from the running app.
@RunWith(RobolectricTestRunner.class)
public class ListsTest {
    /**
     * Set anew in setUp for each test; helpers that start screens or read system services go
     * through it.
     */
    private MainActivity activity;

    @Before
    public void setUp() throws Exception {
        // The three holders are static and would otherwise carry the previous test's database and
        // data into this one; nulling them makes the new activity build fresh ones.
        TaskRepository.database = null;
        ReminderStore.instance = null;
        CoinBalance.instance = null;
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // the start-up task posts the dashboard (which opens the database) from a background thread
        StartUp.finish(activity);
        // Drains that post, so TaskRepository.database is set before a test inserts rows.
        idle();
    }

    private static void idle() {
        // Runs the tasks queued on the main looper that are due now; delayed ones stay queued,
        // which is why some steps use idleFor instead.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void ok() {
        // Confirms the dialog shown most recently with its positive button, then runs what the
        // click posted.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    private static void touch(View v, int action, float x, float y) {
        // Down time and event time are both now and metaState is 0; going through
        // dispatchTouchEvent lets the view's own touch handling and its listeners see the event.
        long now = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
    }

    private static View row(TaskEventsFragment fragment, String title) {
        // The position is the title's index among ReminderStore's reminders, so this relies on the
        // rows being in the store's order; an unknown title gives -1.
        return fragment.taskRecyclerView.J(titles().indexOf(title)).D;
    }

    private static Bitmap circle(TaskEventsFragment fragment, String title) {
        // Reads the bitmap held by the circle's background, which must be a BitmapDrawable; tests
        // compare two such bitmaps to tell an open circle from a completed one.
        return ((BitmapDrawable) row(fragment, title).findViewById(R.id.taskevent_Circle).getBackground()).getBitmap();
    }

    // Swipes the row dx across, which holds it open on its buttons, then taps at x.
    private static void swipeAndTap(TaskEventsFragment fragment, String title, float dx, float x) {
        RecyclerView rv = fragment.taskRecyclerView;
        float y = row(fragment, title).getTop() + row(fragment, title).getHeight() / 2f;
        // A rightward swipe starts 2 px in from the left edge and a leftward one 2 px in from the
        // right, so the full dx stays inside the list.
        float x0 = dx > 0 ? 2 : rv.getWidth() - 2;
        touch(rv, MotionEvent.ACTION_DOWN, x0, y);
        // The finger moves in two steps, a tenth of dx and then all of it, and lifts at the end
        // point.
        touch(rv, MotionEvent.ACTION_MOVE, x0 + dx / 10, y);
        touch(rv, MotionEvent.ACTION_MOVE, x0 + dx, y);
        touch(rv, MotionEvent.ACTION_UP, x0 + dx, y);
        // the tap goes to the touch listener the swipe left on the list (on the row it would hit the circle)
        shadowOf(rv).getOnTouchListener().onTouch(rv, MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        shadowOf(rv).getOnTouchListener().onTouch(rv, MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0));
        idle();
    }

    // A long press on the first row starts selection mode when it is off; then a tap selects each row.
    private static void select(TaskEventsFragment fragment, String... rows) {
        if (!fragment.selectionMode) {
            float y = row(fragment, rows[0]).getTop() + 5;
            touch(fragment.taskRecyclerView, MotionEvent.ACTION_DOWN, 150, y);
            // A second of looper time lets the long-press timeout fire while the finger is still
            // down; it then lifts at the same point.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            touch(fragment.taskRecyclerView, MotionEvent.ACTION_UP, 150, y);
            idle();
            assertTrue(fragment.selectionMode);
        }
        // selection mode sets the adapter again, which drops the pressed row: lifting the finger selects nothing
        for (String title : rows) row(fragment, title).performClick();
        idle();
    }

    private static void menu(TaskEventsFragment fragment, int itemId) {
        fragment.a0().findViewById(R.id.taskevents_selected_more).performClick();
        choose(itemId);
    }

    // Picks the item from the popup menu shown last.
    private static void choose(int itemId) {
        // The menu's items are scanned in order until the id matches, so the item must be in this
        // popup; its position is then clicked as a tap would.
        ListPopupWindow popup = ShadowListPopupWindow.getLatestListPopupWindow();
        int i = 0;
        while (((MenuItem) popup.getListView().getAdapter().getItem(i)).getItemId() != itemId) i++;
        popup.performItemClick(i);
        idle();
    }

    private void show(q_2 fragment) {
        // The looper is drained after the call, so whatever it posted has run before the test
        // reads the fragment.
        c_2.h(activity, fragment, null);
        idle();
    }

    private static UUID addList(String name) {
        // Only the label is set by hand; the returned uuid is the one the tests then pass around
        // as the list's id.
        ReminderDraft list = new ReminderDraft();
        list.label = name;
        TaskRepository.database.insert("list_table", null, TaskRepository.listToContentValues(list));
        return list.uuid;
    }

    private Reminder addScheduled(UUID list, String title, String rule, long due) {
        Reminder task = new Reminder();
        task.title = title;
        task.listId = list;
        task.isScheduled = true;
        task.repeatRule = rule;
        task.dueDate = new Date(due);
        TaskRepository.database.insert("task_table", null, TaskRepository.toContentValues(task, true));
        // The alarm is set apart from the insert, at the due date and keyed by the task's id, so
        // tests can find it among the shadow AlarmManager's alarms.
        com.bumptech.glide.ReminderUtils.scheduleAlarm(activity, task.dueDate, task.id);
        return task;
    }

    private static Reminder addTask(UUID list, String title, Reminder parent) {
        Reminder task = new Reminder();
        task.title = title;
        task.listId = list;
        // A null parent leaves parentTaskId null, a top-level reminder; otherwise the child points
        // at the parent's id.
        task.parentTaskId = parent == null ? null : parent.id;
        TaskRepository.database.insert("task_table", null, TaskRepository.toContentValues(task, true));
        return task;
    }

    private TaskEventsFragment openList(UUID list, int jobNo) {
        // The tests pass jobNo 0 with a list id, and 1 for the All list or 11 for the trash, both
        // with a null id.
        TaskEventsFragment fragment = TaskEventsFragment.newInstance(list, jobNo);
        show(fragment);
        return fragment;
    }

    private static List<String> titles() {
        List<String> titles = new ArrayList<>();
        // Titles of ReminderStore's current reminders in order, header and placeholder rows
        // included; row() and the asserts use these indexes as adapter positions.
        for (Reminder r : ReminderStore.getInstance().reminders) {
            titles.add(r.title);
        }
        return titles;
    }

    private static List<String> titlesOfLists() {
        List<String> labels = new ArrayList<>();
        // Only lists without a delete time are read, so a deleted list drops out of this and of
        // listNamed.
        for (ReminderDraft d : TaskRepository.getListsWithoutDeleteTime()) labels.add(d.label);
        return labels;
    }

    private static ReminderDraft listNamed(String name) {
        for (ReminderDraft d : TaskRepository.getListsWithoutDeleteTime()) {
            // The first list with exactly that label wins; null means none, which the delete test
            // relies on.
            if (d.label.equals(name)) return d;
        }
        return null;
    }

    @Test
    public void createListWithNameColourAndIconButNotWithoutName() {
        // The count is taken first so the empty-name attempt can be shown to add nothing.
        int before = TaskRepository.getListsWithoutDeleteTime().size();
        AddListFragment empty = AddListFragment.newInstance(null);
        show(empty);
        // Done with no title typed must leave list_table as it was.
        empty.a0().findViewById(R.id.addlist_done).performClick();
        idle();
        assertEquals(before, TaskRepository.getListsWithoutDeleteTime().size());

        AddListFragment add = AddListFragment.newInstance(null);
        show(add);
        add.titleEdit.setText("Groceries");
        ((GridLayout) add.a0().findViewById(R.id.addlist_color_gridLayout)).getChildAt(3).performClick();
        ((GridLayout) add.a0().findViewById(R.id.addlist_icon_gridLayout)).getChildAt(2).performClick();
        add.a0().findViewById(R.id.addlist_done).performClick();
        idle();
        ReminderDraft created = listNamed("Groceries");
        assertNotNull(created);
        // The grid children clicked were at indexes 3 and 2, and those indexes are what the list
        // stores as color and icon.
        assertEquals(3, created.color);
        assertEquals(2, created.icon);
    }

    @Test
    public void editListRenamesAndRecolours() {
        UUID id = addList("Work");
        AddListFragment edit = AddListFragment.newInstance(id);
        show(edit);
        // The editor opened with an id must start filled with the stored label.
        assertEquals("Work", edit.titleEdit.getText().toString());
        edit.titleEdit.setText("Office");
        ((GridLayout) edit.a0().findViewById(R.id.addlist_color_gridLayout)).getChildAt(1).performClick();
        edit.a0().findViewById(R.id.addlist_done).performClick();
        idle();
        ReminderDraft saved = TaskRepository.findList(id);
        assertEquals("Office", saved.label);
        assertEquals(1, saved.color);
    }

    // In edit-lists mode a long press drags the first list onto the second; list_table keeps the order
    @Test
    public void dragReordersLists() {
        List<String> order = new ArrayList<>();
        // Putting each label at index 0 reverses the stored order; for two lists, reversing them
        // and swapping the first two give the same order, which is what the drag must store.
        for (ReminderDraft d : TaskRepository.getListsWithoutDeleteTime()) order.add(0, d.label);
        DashboardFragment dashboard = (DashboardFragment) activity.getCurrentFragment();
        dashboard.editListButton.performClick();
        idle();
        RecyclerView rows = dashboard.listRecyclerView;
        // Down at x 5 inside the first row, a second for the long press, then a move and a lift at
        // the second row's top plus 5.
        touch(rows, MotionEvent.ACTION_DOWN, 5, rows.getChildAt(0).getTop() + 5);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        touch(rows, MotionEvent.ACTION_MOVE, 5, rows.getChildAt(1).getTop() + 5);
        touch(rows, MotionEvent.ACTION_UP, 5, rows.getChildAt(1).getTop() + 5);
        idle();
        List<String> saved = new ArrayList<>();
        for (ReminderDraft d : TaskRepository.getListsWithoutDeleteTime()) saved.add(d.label);
        assertEquals(order, saved);
    }

    // The list's delete icon shows in edit mode and asks first; its reminders and their alarms go with it.
    // After Done the rows show their forward arrow again.
    @Test
    public void deleteListWithItsRemindersAndAlarms() {
        ReminderDraft list = TaskRepository.getListsWithoutDeleteTime().get(0);
        // Due an hour from now; its alarm is among those counted in before.
        addScheduled(list.uuid, "Pay", "", System.currentTimeMillis() + 3600000);
        AlarmManager alarms = activity.getSystemService(AlarmManager.class);
        int before = shadowOf(alarms).getScheduledAlarms().size();
        DashboardFragment dashboard = (DashboardFragment) activity.getCurrentFragment();
        dashboard.editListButton.performClick();
        idle();
        // Child 0 is taken as the first list from getListsWithoutDeleteTime, the one the reminder
        // was added to.
        View delete = dashboard.listRecyclerView.getChildAt(0).findViewById(R.id.dashboard_list_delete_icon);
        assertTrue(delete.isShown());
        delete.performClick();
        idle();
        // The delete only asks at first; once ok() confirms, the list, its reminders and the alarm
        // are gone.
        ok();
        assertNull(listNamed(list.label));
        assertTrue(TaskRepository.getTasksInList(list.uuid).isEmpty());
        // before - 1: exactly the one alarm of Pay was cancelled.
        assertEquals(before - 1, shadowOf(alarms).getScheduledAlarms().size());
        activity.findViewById(R.id.dashboard_editlist_done).performClick();
        idle();
        View row = dashboard.listRecyclerView.getChildAt(0);
        assertFalse(row.findViewById(R.id.dashboard_list_delete_icon).isShown());
        // The arrow's background must again be made from the forward-arrow drawable resource.
        assertEquals(R.drawable.ic_common_forward_right_arrow, shadowOf(row.findViewById(R.id.dashboard_list_rcyc_forward_arrow).getBackground()).getCreatedFromResId());
    }

    // Subtasks come right under their parent, and the list's rows end with the two placeholders;
    // the All list shows each list's header, then its rows in hand order, and no blank row before the end
    @Test
    public void listShowsSubtasksUnderTheirParent() {
        UUID list = addList("Home");
        Reminder parent = addTask(list, "Parent", null);
        addTask(list, "Other", null);
        addTask(list, "Child", parent);
        TaskEventsFragment fragment = openList(list, 0);
        List<String> titles = titles();
        // Added as Parent, Other, Child, the rows must still put Child right after Parent.
        assertEquals(titles.indexOf("Parent") + 1, titles.indexOf("Child"));
        assertEquals("D0*nOt|uS3", titles.get(titles.size() - 1));
        // The adapter shows exactly the store's rows, placeholders included.
        assertEquals(ReminderStore.getInstance().reminders.size(), fragment.taskAdapter.getItemCount());

        UUID bills = addList("Bills");
        Reminder power = addTask(bills, "Electricity", null);
        addTask(bills, "Water bill", null);
        addTask(bills, "Read meter", power);
        fragment = openList(null, 1);
        List<String> rows = new ArrayList<>();
        // Rows with status 999 are written as their note in brackets; the asserts expect that note
        // to be the list's label, the list's header row.
        for (Reminder r : ReminderStore.getInstance().reminders) rows.add(r.status == 999 ? "[" + r.note + "]" : r.title);
        assertTrue(Collections.indexOfSubList(rows, Arrays.asList("[Home]", "Parent", "Child", "Other")) >= 0);
        assertTrue(Collections.indexOfSubList(rows, Arrays.asList("[Bills]", "Electricity", "Read meter", "Water bill")) >= 0);
        // Two headers and six reminders fill rows 0 to 7, so from index 8 on there must be only
        // the two placeholders, none between the lists.
        assertEquals(Arrays.asList("D0*nOt|uS3", "D0*nOt|uS3"), rows.subList(8, rows.size()));
        assertEquals(rows.size(), fragment.taskAdapter.getItemCount());
    }

    @Test
    public void addButtonOpensTheEditor() {
        TaskEventsFragment fragment = openList(addList("Home"), 0);
        fragment.a0().findViewById(R.id.taskevents_fab).performClick();
        idle();
        // The fragment added under that tag must be the detail editor.
        assertTrue(fragment.X().V.s().B("fragment_kkk_jjj_tag") instanceof TaskEventDetailFragment);
    }

    @Test
    public void completeAndUncompleteFromTheRow() {
        UUID list = addList("Home");
        Reminder task = addTask(list, "Call", null);
        TaskEventsFragment fragment = openList(list, 0);
        // The circle is captured while open so it can be compared after the tap.
        Bitmap open = circle(fragment, "Call");
        // Each tap on the circle's layout flips isCompleted in the database.
        row(fragment, "Call").findViewById(R.id.taskevent_Circle_layout).performClick();
        idle();
        assertTrue(TaskRepository.findTask(task.id).isCompleted);
        // an open and a completed reminder's circle look different
        assertFalse(open.sameAs(circle(fragment, "Call")));
        row(fragment, "Call").findViewById(R.id.taskevent_Circle_layout).performClick();
        idle();
        assertFalse(TaskRepository.findTask(task.id).isCompleted);
    }

    // The second Tuesday of the month of the date (at its time).
    private static long secondTuesday(Calendar date) {
        // Works on a copy so the caller's date is unchanged. Days 8 to 14 hold exactly one
        // Tuesday, the month's second: if the 1st is a Wednesday, the Tuesdays are the 7th and
        // 14th, and the loop walks from the 8th to the 14th.
        Calendar day = (Calendar) date.clone();
        day.set(Calendar.DAY_OF_MONTH, 8);
        while (day.get(Calendar.DAY_OF_WEEK) != Calendar.TUESDAY) day.add(Calendar.DATE, 1);
        return day.getTimeInMillis();
    }

    // Completing a repeating reminder moves it to the next date its rule gives instead, with its
    // alarm: daily; monthly on days 17 and 22, on the second Tuesday; yearly in March and December,
    // on the day or on the second Tuesday
    @Test
    public void completingARepeatingReminderMovesItOn() {
        UUID list = addList("Home");
        // The daily reminder is due an hour ago; its next date is the same time one day later.
        Calendar hourAgo = Calendar.getInstance();
        hourAgo.add(Calendar.HOUR_OF_DAY, -1);
        Calendar dayOn = (Calendar) hourAgo.clone();
        dayOn.add(Calendar.DATE, 1);
        Calendar day17 = Calendar.getInstance();
        // day17 is the 17th of next month at the current time; day22 is five days on, the rule's
        // next marked day.
        day17.add(Calendar.MONTH, 1);
        day17.set(Calendar.DAY_OF_MONTH, 17);
        Calendar day22 = (Calendar) day17.clone();
        day22.set(Calendar.DAY_OF_MONTH, 22);
        Calendar monthOn = (Calendar) day17.clone();
        // monthOn is the month after day17, whose second Tuesday the second-Tuesday monthly rule
        // must reach.
        monthOn.add(Calendar.MONTH, 1);
        Calendar december = (Calendar) day17.clone();
        // december is the 17th of December in the year after day17's, and march, three months on,
        // is the 17th of the March that follows.
        december.set(Calendar.MONTH, Calendar.DECEMBER);
        december.add(Calendar.YEAR, 1);
        Calendar march = (Calendar) december.clone();
        march.add(Calendar.MONTH, 3);
        StringBuilder days = new StringBuilder();
        // 31 flags, one for each day of the month, with '1' only at days 17 and 22.
        for (int d = 1; d <= 31; d++) days.append(d == 17 || d == 22 ? "1" : "0");
        // Each rule pairs with the due date in dues and the expected next date in nexts at the
        // same index.
        String[] rules = {"DAY  1 2", "MON  110 " + days, "MON  110 12", "YER  110 001000000001", "YER  110 00100000000112"};
        long[] dues = {hourAgo.getTimeInMillis(), day17.getTimeInMillis(), day17.getTimeInMillis(), december.getTimeInMillis(), december.getTimeInMillis()};
        long[] nexts = {dayOn.getTimeInMillis(), day22.getTimeInMillis(), secondTuesday(monthOn), march.getTimeInMillis(), secondTuesday(march)};
        for (int i = 0; i < rules.length; i++) addScheduled(list, "Repeat " + i, rules[i], dues[i]);
        TaskEventsFragment fragment = openList(list, 0);
        AlarmManager alarms = activity.getSystemService(AlarmManager.class);
        for (int i = 0; i < rules.length; i++) {
            // The reminder is taken from the store by its title's index, read fresh each round.
            Reminder task = ReminderStore.getInstance().reminders.get(titles().indexOf("Repeat " + i));
            row(fragment, task.title).findViewById(R.id.taskevent_Circle_layout).performClick();
            // the list takes the next tap once its deferred refresh has run
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
            Reminder saved = TaskRepository.findTask(task.id);
            // A repeating reminder is not left completed; it stays open at its next date.
            assertFalse(saved.isCompleted);
            // The rule string is the failure message, so a failing case names itself.
            assertEquals(rules[i], nexts[i], saved.dueDate.getTime());
            long alarm = 0;
            // Finds the alarm whose PendingIntent carries this task's id; if several match, the
            // last wins, and none leaves 0, which fails the assert.
            for (ShadowAlarmManager.ScheduledAlarm a : shadowOf(alarms).getScheduledAlarms()) {
                if (task.id.toString().equals(shadowOf(a.operation).getSavedIntent().getStringExtra("MyFlagCode_Change_this_later"))) alarm = a.triggerAtTime;
            }
            assertEquals(rules[i], nexts[i], alarm);
        }
    }

    // Swiping right holds the row open on its flag and duplicate buttons
    @Test
    public void swipeRightFlagsUnflagsAndDuplicates() {
        UUID list = addList("Home");
        Reminder task = addTask(list, "Call", null);
        TaskEventsFragment fragment = openList(list, 0);
        // iconThreshold is one button's width: a right swipe of three buttons opens the row, and
        // taps at half a button and at a button and a half hit the first and the second button.
        float button = fragment.swipeActions.iconThreshold;
        // The first tap flags the reminder, and the same tap again unflags it.
        swipeAndTap(fragment, "Call", 3 * button, button / 2);
        assertTrue(TaskRepository.findTask(task.id).isFlagged);
        swipeAndTap(fragment, "Call", 3 * button, button / 2);
        assertFalse(TaskRepository.findTask(task.id).isFlagged);
        // The second button opens the detail editor on a copy; its Done saves a second reminder
        // titled as the original plus the DuplicateCopy string.
        swipeAndTap(fragment, "Call", 3 * button, 1.5f * button);
        ((TaskEventDetailFragment) activity.getSupportFragmentManager().B("fragment_kkk_jjj_tag")).a0().findViewById(R.id.taskdetail_done).performClick();
        idle();
        assertEquals(Arrays.asList("Call", "Call" + activity.getString(R.string.DuplicateCopy)), titlesOf(TaskRepository.getTasksInList(list)));
    }

    // In the trash the swipe buttons restore, or delete for ever after a confirmation
    @Test
    public void swipeToTrashThenRestoreOrDeleteForever() {
        UUID list = addList("Home");
        addTask(list, "Old", null);
        Reminder gone = addTask(list, "Gone", null);
        TaskEventsFragment fragment = openList(list, 0);
        float button = fragment.swipeActions.iconThreshold;
        float width = fragment.taskRecyclerView.getWidth();
        // A left swipe of two buttons, tapped half a button in from the right edge, hits the
        // rightmost button, which here takes each reminder out of the list.
        swipeAndTap(fragment, "Old", -2 * button, width - button / 2);
        swipeAndTap(fragment, "Gone", -2 * button, width - button / 2);
        assertTrue(TaskRepository.getTasksInList(list).isEmpty());

        // With jobNo 11 and no list id the trash opens, holding Old and Gone.
        TaskEventsFragment trash = openList(null, 11);
        // In the trash the first right-hand button restores: Old is back in its list and no longer
        // among the trash's rows.
        swipeAndTap(trash, "Old", 3 * button, button / 2);
        assertEquals(Arrays.asList("Old"), titlesOf(TaskRepository.getTasksInList(list)));
        assertFalse(titles().contains("Old"));

        swipeAndTap(trash, "Gone", -2 * button, width - button / 2);
        // Cancelling the confirmation keeps Gone in the database and in the trash.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertNotNull(TaskRepository.findTask(gone.id));
        assertTrue(titles().contains("Gone"));
        swipeAndTap(trash, "Gone", -2 * button, width - button / 2);
        ok();
        assertNull(TaskRepository.findTask(gone.id));
        assertFalse(titles().contains("Gone"));
    }

    private static List<String> titlesOf(List<Reminder> reminders) {
        List<String> titles = new ArrayList<>();
        for (Reminder r : reminders) titles.add(r.title);
        return titles;
    }

    // The titles the list's rows show, placeholders left out.
    private static List<String> shown(TaskEventsFragment fragment) {
        List<String> shown = new ArrayList<>();
        // The last two adapter items are the placeholders, so only the first count minus 2 rows
        // are read; each row's first text view gives its title.
        for (int i = 0; i < fragment.taskAdapter.getItemCount() - 2; i++) {
            shown.add(((TextView) fragment.taskRecyclerView.J(i).D.findViewById(R.id.taskevent_tv1)).getText().toString());
        }
        return shown;
    }

    // The list's menu sorts by title and shows and hides the completed reminders (after the open ones)
    @Test
    public void menuSortsByTitleAndShowsCompleted() {
        UUID list = addList("Home");
        for (String t : Arrays.asList("pear", "apple", "fig")) addTask(list, t, null);
        // banana is saved completed with a creation time; it stays hidden until the menu shows
        // completed reminders.
        Reminder done = addTask(list, "banana", null);
        done.isCompleted = true;
        done.creationTime = new Date();
        TaskRepository.updateTask(done);
        TaskEventsFragment fragment = openList(list, 0);
        View menuView = fragment.a0().findViewById(R.id.taskevents_menu);
        // Before any sort, the rows show in the order the reminders were added.
        assertEquals(Arrays.asList("pear", "apple", "fig"), shown(fragment));

        menuView.performClick();
        choose(R.id.menu_list_sortby);
        // Sort by is a submenu: the first choose opens it and the second picks title.
        choose(R.id.menu_sortby_title);
        assertEquals(Arrays.asList("apple", "fig", "pear"), shown(fragment));

        menuView.performClick();
        choose(R.id.menu_list_showhidecomplete);
        // Completed reminders come after the open ones, so banana is last despite the title sort.
        assertEquals(Arrays.asList("apple", "fig", "pear", "banana"), shown(fragment));
        menuView.performClick();
        choose(R.id.menu_list_showhidecomplete);
        // The same item hides them again.
        assertEquals(Arrays.asList("apple", "fig", "pear"), shown(fragment));
    }

    // A long press starts selection mode; its menu flags, indents and outdents, moves, deletes and completes
    @Test
    public void selectionModeActions() {
        UUID list = addList("Home");
        UUID work = addList("Work");
        Reminder one = addTask(list, "One", null);
        Reminder two = addTask(list, "Two", null);
        addTask(list, "Three", null);
        // the list's tutorial would swipe a row during the long presses
        activity.getSharedPreferences("applicationrater", 0).edit().putInt("Tutorial_TaskEvents", 1).commit();
        TaskEventsFragment fragment = openList(list, 0);
        // One long press turns selection mode on, then taps add One and Two.
        select(fragment, "One", "Two");
        menu(fragment, R.id.menu_selection_set_flag);
        assertTrue(TaskRepository.findTask(one.id).isFlagged && TaskRepository.findTask(two.id).isFlagged);
        select(fragment, "Two");
        // Indenting Two, the row under One, makes One its parent; the same item on the indented
        // Two clears the parent again.
        menu(fragment, R.id.menu_selection_set_indent);
        assertEquals(one.id, TaskRepository.findTask(two.id).parentTaskId);
        select(fragment, "Two");
        menu(fragment, R.id.menu_selection_set_indent);
        assertNull(TaskRepository.findTask(two.id).parentTaskId);
        select(fragment, "Two");
        // The picker's rows are matched to titlesOfLists by position, so Work's index there is its
        // row; ok() then confirms the move.
        menu(fragment, R.id.menu_selection_change_list);
        ((RecyclerView) activity.findViewById(R.id.select_list_RecyclerView)).getChildAt(titlesOfLists().indexOf("Work")).performClick();
        idle();
        ok();
        assertEquals(work, TaskRepository.findTask(two.id).listId);
        select(fragment, "Three");
        menu(fragment, R.id.menu_selection_delete_item);
        ok();
        // Two moved to Work and Three was deleted, so only One is left in this list.
        assertEquals(Arrays.asList("One"), titlesOf(TaskRepository.getTasksInList(list)));
        select(fragment, "One");
        menu(fragment, R.id.menu_selection_set_complete);
        ok();
        assertTrue(TaskRepository.findTask(one.id).isCompleted);
    }
}
