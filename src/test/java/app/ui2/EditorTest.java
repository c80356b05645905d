/*
 * Drives the running MainActivity under Robolectric. A reminder editor is opened from a list's add
 * button, and views are clicked, wheels turned and dialogs confirmed on it. After each step the
 * main looper is drained or its clock advanced, then the editor's task object, the views shown and
 * the rows saved through TaskRepository are checked. Helpers keep the shared state: the activity,
 * the current fragment and reflection access to listeners that the widgets do not fire by
 * themselves.
 */
package app.ui2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.NotificationManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.fragment.app.q_2;

import com.bumptech.glide.c_2;
import com.garveno.android.mreminder.MainActivity;
import com.garveno.android.mreminder.StartUp;
import com.garveno.android.mreminder.R;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.UUID;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowNotificationManager;
import org.robolectric.util.ReflectionHelpers;

// The reminder editor, from the running app: a list's add button opens it.
@RunWith(RobolectricTestRunner.class)
public class EditorTest {
    private MainActivity activity;

    @Before
    public void setUp() {
        // The singletons are reset before the activity is built, so startup opens a new database
        // and loads a fresh coin balance.
        TaskRepository.database = null;
        ReminderStore.instance = null;
        CoinBalance.instance = null;
        Application app = org.robolectric.RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        // setup() takes the activity through create, start and resume. StartUp.finish then
        // receives it, and its result is kept as the activity.
        activity = StartUp.finish(Robolectric.buildActivity(MainActivity.class).setup().get());
        idle();
    }

    private static void idle() {
        // Runs every task already due on the main looper without moving its clock forward.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void wait(int ms) {
        // Moves the looper clock forward by ms, so tasks posted with a delay up to that long run
        // too. The tests use 600 and 1500 after picker changes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private q_2 current() {
        return activity.getCurrentFragment();
    }

    private View find(int id) {
        // Ids are looked up only under the current fragment, so views in dialogs or child
        // fragments are reached through those fragments instead.
        return current().a0().findViewById(id);
    }

    private void click(int id) {
        // The idle after the click lets fragment transactions and posted work finish before the
        // next assertion.
        find(id).performClick();
        idle();
    }

    private void back() {
        activity.onBackPressed();
        idle();
    }

    // The add button of the first list opens a new reminder.
    private TaskEventDetailFragment newReminder() {
        UUID list = TaskRepository.getListsWithoutDeleteTime().get(0).uuid;
        // A TaskEventsFragment for that list, at position 0, is shown through c_2.h, which
        // provides the add button clicked next.
        c_2.h(activity, TaskEventsFragment.newInstance(list, 0), null);
        idle();
        click(R.id.taskevents_fab);
        // The cast fails if the add button did not open the editor.
        return (TaskEventDetailFragment) current();
    }

    private TaskEventDetailFragment open(UUID id, int position) {
        ((TaskEventsFragment) current()).openTaskDetail(id, position);
        idle();
        return (TaskEventDetailFragment) current();
    }

    private TaskEventDetailFragment saveNew(String title) {
        TaskEventDetailFragment editor = newReminder();
        editor.titleEdit.setText(title);
        click(R.id.taskdetail_done);
        // The editor is returned even after it has closed, so callers can read task.id of the
        // saved reminder.
        return editor;
    }

    private void done(TaskEventDetailFragment editor, String title) {
        editor.titleEdit.setText(title);
        click(R.id.taskdetail_done);
    }

    private static int rows() {
        // The where clause holds for any row, so this is the number of tasks queryTasks returns.
        // Tests compare it before and after a save.
        return TaskRepository.queryTasks("1 = 1", null).size();
    }

    // A wheel as the user turns it: the app's own change listener gets the new value.
    private static void turn(NumberPicker picker, int value) {
        int old = picker.getValue();
        // NumberPicker.setValue does not notify the listener, so the listener is called by hand
        // with the old and new values.
        picker.setValue(value);
        NumberPicker.OnValueChangeListener l = ReflectionHelpers.getField(picker, "mOnValueChangeListener");
        l.onValueChange(picker, old, value);
    }

    private static void touch(View view, int action) {
        // The touch listener lives in the view's private listener info and is read by reflection.
        // With ACTION_UP it runs whatever the app does when a finger leaves the wheel.
        View.OnTouchListener l = ReflectionHelpers.getField(ReflectionHelpers.getField(view, "mListenerInfo"), "mOnTouchListener");
        l.onTouch(view, MotionEvent.obtain(0, 0, action, 0, 0, 0));
    }

    // Title, notes, flag, another list and a subtask are saved; reopening shows them; an empty title is refused.
    @Test
    public void newReminderIsSavedAndAnEmptyTitleIsRefused() {
        // Without a title, pressing done keeps the same editor open and adds no row.
        int before = rows();
        TaskEventDetailFragment editor = newReminder();
        editor.noteEdit.setText("bring the keys");
        click(R.id.taskdetail_done);
        assertSame(editor, current());
        assertEquals(before, rows());

        ReminderDraft other = new ReminderDraft();
        other.label = "Home";
        // The second list is inserted directly, so the list selector opened next has it to offer.
        TaskRepository.database.insert("list_table", null, TaskRepository.listToContentValues(other));
        click(R.id.taskdetail_layout_list);
        int row = 0;
        while (!TaskRepository.getListsWithoutDeleteTime().get(row).uuid.equals(other.uuid)) row++;
        ((androidx.recyclerview.widget.RecyclerView) find(R.id.select_list_RecyclerView)).getChildAt(row).performClick();
        idle();
        assertSame(editor, current());
        editor.titleEdit.setText("Pay rent");
        ((CompoundButton) find(R.id.taskdetail_switchCompat_flag)).setChecked(true);
        // Adding a subtask creates an edit field, reachable through lastSubtaskEdit, that takes
        // the typed subtask title.
        click(R.id.taskdetail_subtasks_add);
        editor.lastSubtaskEdit.setText("find the bill");
        click(R.id.taskdetail_done);
        assertFalse(current() instanceof TaskEventDetailFragment);

        // The editor's task keeps its id after the save, so the stored row is found by it.
        Reminder saved = TaskRepository.findTask(editor.task.id);
        assertEquals("Pay rent", saved.title);
        assertEquals("bring the keys", saved.note);
        assertTrue(saved.isFlagged);
        assertEquals(other.uuid, saved.listId);
        assertEquals("find the bill", TaskRepository.getSubtasks(saved.id).get(0).title);

        TaskEventDetailFragment again = open(saved.id, 0);
        assertEquals("Pay rent", again.titleEdit.getText().toString());
        assertEquals("bring the keys", again.noteEdit.getText().toString());
        // The subtask count label shows "1" for the single saved subtask.
        assertEquals("1", ((TextView) find(R.id.taskdetail_subtasks_num)).getText().toString());
        assertTrue(((CompoundButton) find(R.id.taskdetail_switchCompat_flag)).isChecked());
        assertEquals("Home", ((TextView) find(R.id.taskdetail_list)).getText().toString());
    }

    // An edit is discarded after the confirmation; a duplicate opens with the same values.
    @Test
    public void editIsDiscardedAndDuplicateKeepsValues() {
        UUID id = saveNew("Call mum").task.id;
        TaskEventDetailFragment editor = open(id, 0);
        editor.titleEdit.setText("Call dad");
        // Cancelling after an edit asks for confirmation. The positive button discards the edit
        // and leaves the editor, so the stored title is still "Call mum".
        click(R.id.taskdetail_cancel);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertFalse(current() instanceof TaskEventDetailFragment);
        assertEquals("Call mum", TaskRepository.findTask(id).title);

        int before = rows();
        // The copy is saved as a new row and stays in the original's list.
        TaskEventDetailFragment copy = open(id, 999999);
        assertEquals("Call mum" + activity.getString(R.string.DuplicateCopy), copy.titleEdit.getText().toString());
        click(R.id.taskdetail_done);
        assertEquals(before + 1, rows());
        assertEquals(TaskRepository.findTask(id).listId, TaskRepository.findTask(copy.task.id).listId);
    }

    // The wheel picker and the calendar picker set the date and time that is saved.
    @Test
    public void wheelAndCalendarSetTheDueDate() {
        TaskEventDetailFragment editor = newReminder();
        // Exact alarms are allowed before the date switch goes on. The wait then lets the wheel
        // picker fragment appear.
        org.robolectric.shadows.ShadowAlarmManager.setCanScheduleExactAlarms(true);
        editor.datetimeSwitch.setChecked(true);
        wait(1500);
        View picker = editor.datetimePickerFragment.a0();
        Calendar due = Calendar.getInstance();
        // The expected date starts from the due date before the wheels turn. Only the day and
        // minute are changed, and the other fields must stay as they were.
        due.setTime(editor.task.dueDate);
        turn(picker.findViewById(R.id.datetimePicker_date), 502); // two days on
        turn(picker.findViewById(R.id.datetimePicker_minute), 6); // :30 with the 5-minute step
        wait(1500);
        due.add(Calendar.DATE, 2);
        due.set(Calendar.MINUTE, 30);
        assertEquals(due.getTime(), editor.task.dueDate);

        click(R.id.taskdetail_alarmDatatime_icon);
        DatePickerDialogFragment calendar = (DatePickerDialogFragment) activity.V.s().B("Dialog_Date");
        // DatePicker months count from 0, so this is 17 May 2031. The expected value keeps the
        // wheel's time of day and replaces only the date.
        calendar.datePicker.updateDate(2031, 4, 17);
        ((AlertDialog) calendar.J0).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        Calendar expected = (Calendar) due.clone();
        expected.set(2031, 4, 17);
        assertEquals(expected.getTime(), editor.task.dueDate);
        done(editor, "Dentist");
        Reminder saved = TaskRepository.findTask(editor.task.id);
        assertTrue(saved.isScheduled);
        assertEquals(expected.getTime(), saved.dueDate);
    }

    // The wheel follows the 24-hour and time-step settings.
    @Test
    public void wheelFollows24HourAndTimeStep() {
        // Settings are committed before the editor opens, so the picker reads a 24-hour clock and
        // a 15-minute step.
        activity.getSharedPreferences("OperationSettings", 0).edit().putInt("Oper_24Hour_Format", 1).putInt("Oper_Time_Step", 15).commit();
        TaskEventDetailFragment editor = newReminder();
        org.robolectric.shadows.ShadowAlarmManager.setCanScheduleExactAlarms(true);
        editor.datetimeSwitch.setChecked(true);
        wait(1500);
        View picker = editor.datetimePickerFragment.a0();
        NumberPicker hour = picker.findViewById(R.id.datetimePicker_hour), minute = picker.findViewById(R.id.datetimePicker_minute);
        assertEquals(23, hour.getMaxValue());
        // With a 15-minute step, the minute wheel has indexes 0 to 3 showing 00, 15, 30 and 45.
        // Index 3 shows "45", and turning to 3 sets minute 45.
        assertEquals(3, minute.getMaxValue());
        assertEquals("45", minute.getDisplayedValues()[3]);
        assertEquals(View.GONE, picker.findViewById(R.id.datetimePicker_ampm).getVisibility());
        turn(hour, 14);
        turn(minute, 3);
        wait(1500);
        Calendar due = Calendar.getInstance();
        due.setTime(editor.task.dueDate);
        assertEquals(14, due.get(Calendar.HOUR_OF_DAY));
        assertEquals(45, due.get(Calendar.MINUTE));
    }

    // The device lets the app show full-screen alerts (Robolectric's NotificationManager has no answer).
    @Implements(NotificationManager.class)
    public static class FullScreenAllowed extends ShadowNotificationManager {
        /**
         * Used only on SDK 34 and later, and only in the test that names this shadow in its
         * Config.
         */
        @Implementation(minSdk = 34)
        protected boolean canUseFullScreenIntent() {
            return true;
        }
    }

    // Notification and alarm types are chosen; the last type on cannot be switched off.
    @Test
    @Config(shadows = FullScreenAllowed.class)
    public void reminderTypesKeepOneOn() {
        TaskEventDetailFragment editor = newReminder();
        click(R.id.taskdetail_alarm_space1);
        // The reminder-type fragment is found by an empty tag.
        ReminderTypeFragment types = (ReminderTypeFragment) activity.V.s().B("");
        types.a0().findViewById(R.id.getReminderType_layoutNotification).performClick();
        wait(600);
        // Notification is on after this click.
        assertTrue(types.notificationEnabled);

        // Alarm goes on before notification goes off, so the sequence never asks to turn off the
        // only type that is on. Flashlight is added last, and OK writes all three to the task.
        types.a0().findViewById(R.id.getReminderType_layoutAlarm).performClick();
        types.a0().findViewById(R.id.getReminderType_layoutNotification).performClick();
        types.a0().findViewById(R.id.getReminderType_layoutFlashlight).performClick();
        types.a0().findViewById(R.id.getReminderType_ok).performClick();
        idle();
        assertTrue(editor.task.hasAlarm);
        assertFalse(editor.task.hasNotification);
        assertTrue(editor.task.hasFlash);
        done(editor, "Boil eggs");
        Reminder saved = TaskRepository.findTask(editor.task.id);
        assertTrue(saved.hasAlarm);
        assertFalse(saved.hasNotification);
        assertTrue(saved.hasFlash);
    }

    // The chosen priority is shown and saved.
    @Test
    public void priorityIsShownAndSaved() {
        TaskEventDetailFragment editor = newReminder();
        click(R.id.taskdetail_layout_priority);
        // Choosing high shows the Details_High label and returns to the same editor. It is saved
        // as priority 3, the value DataLayerTest stores for priority 3.
        click(R.id.select_layout_priority_high);
        assertSame(editor, current());
        assertEquals(activity.getString(R.string.Details_High), ((TextView) find(R.id.taskdetail_priority)).getText().toString());
        done(editor, "Taxes");
        assertEquals(3, TaskRepository.findTask(editor.task.id).priority);
    }

    // A typed title stays after a visit to the priority screen.
    @Test
    public void typedTitleSurvivesThePriorityScreen() {
        TaskEventDetailFragment editor = newReminder();
        editor.titleEdit.setText("Water plants");
        click(R.id.taskdetail_layout_priority);
        // The priority screen replaces the editor. Going back restores the same fragment instance
        // with the typed text still in its field.
        assertFalse(current() instanceof TaskEventDetailFragment);
        back();
        assertSame(editor, current());
        assertEquals("Water plants", editor.titleEdit.getText().toString());
    }

    private String repeatText() {
        return ((TextView) find(R.id.taskdetail_repeat)).getText().toString();
    }

    // A preset, and a custom repeat of every 2 weeks on chosen weekdays with an end date.
    @Test
    public void repeatPresetAndCustomWeeklyAreStored() {
        TaskEventDetailFragment editor = newReminder();
        click(R.id.taskdetail_layout_repeat);
        // A preset applies at once, and its label shows in the repeat row.
        click(R.id.repeat1_layout_daily);
        assertEquals(activity.getString(R.string.Repeat_Daily), repeatText());

        click(R.id.taskdetail_layout_repeat);
        click(R.id.repeat1_layout_custom);
        RepeatLevel2Fragment custom = (RepeatLevel2Fragment) current();
        // Unit 2 gives the weekday screen. The touch-up and wait let that child fragment appear in
        // the mylkwcontent container.
        turn(custom.frequencyPicker, 2);
        touch(custom.frequencyPicker, MotionEvent.ACTION_UP);
        wait(600);
        // The touch-up on the occurrence wheel comes before turning it to 2, which gives "Every 2
        // weeks".
        touch(custom.occurrencePicker, MotionEvent.ACTION_UP);
        turn(custom.occurrencePicker, 2);
        WeekdayRepeatFragment week = (WeekdayRepeatFragment) custom.l().A(R.id.mylkwcontent);
        Calendar due = Calendar.getInstance();
        due.setTime(editor.task.dueDate);
        // Weekday from 0 for Sunday to 6 for Saturday, matching the order of ids.
        int dueDay = due.get(Calendar.DAY_OF_WEEK) - 1;
        int[] ids = {R.id.repeat_level21_Sun, R.id.repeat_level21_Mon, R.id.repeat_level21_Tue, R.id.repeat_level21_Wed,
                R.id.repeat_level21_Thu, R.id.repeat_level21_Fri, R.id.repeat_level21_Sat};
        // Two and four days after the due weekday, wrapped, so neither equals it. For example, due
        // on a Friday (5) gives a = 0 (Sunday) and b = 2 (Tuesday).
        int a = (dueDay + 2) % 7, b = (dueDay + 4) % 7;
        week.a0().findViewById(ids[a]).performClick();
        week.a0().findViewById(ids[b]).performClick();
        // The due weekday is clicked last, and its flag must end up 0 in the stored rule.
        week.a0().findViewById(ids[dueDay]).performClick();
        StringBuilder days = new StringBuilder();
        // Flags run from Sunday to Saturday. For the Friday example the rule ends "1010000".
        for (int i = 0; i < 7; i++) days.append(i == a || i == b ? "1" : "0");
        // repeat2_back leaves the custom screen, and back() then leaves the repeat list screen
        // too.
        click(R.id.repeat2_back);
        back();
        assertEquals("WEK  210 " + days, editor.task.repeatRule);
        assertEquals("Every 2 weeks (Custom)", repeatText());

        click(R.id.taskdetail_layout_endrepeat);
        click(R.id.repeatend_date);
        click(R.id.repeatend_alarmDatatime_icon);
        DatePickerDialogFragment calendar = (DatePickerDialogFragment) activity.V.s().B("Dialog_Date");
        // Month 0 is January, so the end date is 31 January 2032. The wait lets the choice reach
        // the task before back() returns to the editor.
        calendar.datePicker.updateDate(2032, 0, 31);
        ((AlertDialog) calendar.J0).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        wait(1500);
        back();
        // The end-repeat row shows the stored end date formatted by c_2.A.
        assertEquals(c_2.A(editor.task.repeatEnd), ((TextView) find(R.id.taskdetail_endRepeat)).getText().toString());
        // opening the end date again and leaving at once keeps it
        click(R.id.taskdetail_layout_endrepeat);
        back();
        done(editor, "Gym");
        Reminder saved = TaskRepository.findTask(editor.task.id);
        assertEquals("WEK  210 " + days, saved.repeatRule);
        Calendar end = Calendar.getInstance();
        end.setTime(saved.repeatEnd);
        // Only the year and day of month are checked, not the time of day.
        assertEquals(2032, end.get(Calendar.YEAR));
        assertEquals(31, end.get(Calendar.DAY_OF_MONTH));
    }

    private RepeatLevel2Fragment customRepeat(TaskEventDetailFragment editor, int unit) {
        click(R.id.taskdetail_layout_repeat);
        click(R.id.repeat1_layout_custom);
        RepeatLevel2Fragment custom = (RepeatLevel2Fragment) current();
        // Unit 3 shows MonthlyRepeatFragment and unit 4 shows YearlyRepeatFragment in the
        // container. The touch-up and wait let that fragment appear before it is returned.
        turn(custom.frequencyPicker, unit);
        touch(custom.frequencyPicker, MotionEvent.ACTION_UP);
        wait(600);
        return custom;
    }

    // Chosen days of the month, the second Tuesday, and chosen months (on the day, or on the second
    // Tuesday), stored as the completion of a repeat reads them (ListsTest).
    @Test
    public void monthlyAndYearlyRepeatsAreStored() {
        TaskEventDetailFragment editor = newReminder();
        Calendar due = Calendar.getInstance();
        due.setTime(editor.task.dueDate);
        int dueDay = due.get(Calendar.DAY_OF_MONTH);

        RepeatLevel2Fragment custom = customRepeat(editor, 3);
        MonthlyRepeatFragment month = (MonthlyRepeatFragment) custom.l().A(R.id.mylkwcontent);
        // Another day that never equals the due day. The due day is clicked after it and must end
        // up unset.
        int other = dueDay == 10 ? 20 : 10;
        clickDay(month, other);
        clickDay(month, dueDay);
        click(R.id.repeat2_back);
        back();
        StringBuilder flags = new StringBuilder();
        // One flag per day from 1 to 31. A due day of 10 gives other = 20, so only the 20th
        // character is 1.
        for (int d = 1; d <= 31; d++) flags.append(d == other ? "1" : "0");
        assertEquals("MON  110 " + flags, editor.task.repeatRule);
        assertEquals("Every month (Custom)", repeatText());

        custom = customRepeat(editor, 3);
        month = (MonthlyRepeatFragment) custom.l().A(R.id.mylkwcontent);
        // In weekday mode, occurrence 1 and weekday 2 give a rule ending "12", and the day flags
        // from before are not kept.
        month.daysOfWeekSwitch.setChecked(true);
        idle();
        View weekday = month.daysOfMonthFragment.a0();
        turn(weekday.findViewById(R.id.daysofweek_occurrence), 1);
        turn(weekday.findViewById(R.id.daysofweek_weekdays), 2);
        wait(1500);
        click(R.id.repeat2_back);
        back();
        assertEquals("MON  110 12", editor.task.repeatRule);
        assertEquals("Every month (Custom)", repeatText());

        custom = customRepeat(editor, 4);
        YearlyRepeatFragment year = (YearlyRepeatFragment) custom.l().A(R.id.mylkwcontent);
        int[] months = {R.id.repeat_level23_Jan, R.id.repeat_level23_Feb, R.id.repeat_level23_Mar, R.id.repeat_level23_Apr,
                R.id.repeat_level23_May, R.id.repeat_level23_Jun, R.id.repeat_level23_Jul, R.id.repeat_level23_Aug,
                R.id.repeat_level23_Sep, R.id.repeat_level23_Oct, R.id.repeat_level23_Nov, R.id.repeat_level23_Dec};
        int dueMonth = due.get(Calendar.MONTH);
        // Three and six months after the due month, wrapped. A November due date (10) gives
        // February and May, so the flags read "010010000000".
        int m1 = (dueMonth + 3) % 12, m2 = (dueMonth + 6) % 12;
        year.a0().findViewById(months[m1]).performClick();
        year.a0().findViewById(months[m2]).performClick();
        // The due month is clicked last, and its flag must end up 0.
        year.a0().findViewById(months[dueMonth]).performClick();
        click(R.id.repeat2_back);
        back();
        StringBuilder mflags = new StringBuilder();
        for (int m = 0; m < 12; m++) mflags.append(m == m1 || m == m2 ? "1" : "0");
        assertEquals("YER  110 " + mflags, editor.task.repeatRule);
        assertEquals("Every year (Custom)", repeatText());

        custom = customRepeat(editor, 4);
        year = (YearlyRepeatFragment) custom.l().A(R.id.mylkwcontent);
        year.daysOfWeekSwitch.setChecked(true);
        idle();
        turn(year.daysOfWeekFragment.a0().findViewById(R.id.daysofweek_occurrence), 1);
        turn(year.daysOfWeekFragment.a0().findViewById(R.id.daysofweek_weekdays), 2);
        wait(1500);
        click(R.id.repeat2_back);
        back();
        done(editor, "Bills");
        // In weekday mode the yearly rule keeps the month flags and appends "12". This is checked
        // on the saved row.
        assertEquals("YER  110 " + mflags + "12", TaskRepository.findTask(editor.task.id).repeatRule);
    }

    // Two fingers spread apart on the view.
    private static void pinch(View view) {
        MotionEvent.PointerProperties[] props = {new MotionEvent.PointerProperties(), new MotionEvent.PointerProperties()};
        props[0].id = 0;
        props[1].id = 1;
        // First finger down at (100, 100).
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100, 100, 0));
        for (int step = 0; step <= 5; step++) {
            MotionEvent.PointerCoords[] at = {new MotionEvent.PointerCoords(), new MotionEvent.PointerCoords()};
            at[0].x = 100 - step * 20;
            at[0].y = 100 - step * 20;
            at[1].x = 200 + step * 20;
            at[1].y = 200 + step * 20;
            // At step 0 the second pointer goes down, with its index 1 shifted into the action.
            // Later steps move both pointers apart by 20 on each axis, ending at (0, 0) and (300,
            // 300), 20 ms apart.
            int action = step == 0 ? MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT) : MotionEvent.ACTION_MOVE;
            view.dispatchTouchEvent(MotionEvent.obtain(0, step * 20L, action, 2, props, at, 0, 0, 1, 1, 0, 0, 0, 0));
        }
    }

    private static void clickDay(MonthlyRepeatFragment month, int day) {
        // Resolves the view id from the name "repeat_level22_No" followed by the day.
        // getIdentifier returns 0 for an unknown name.
        int id = month.p().getIdentifier("repeat_level22_No" + day, "id", month.X().getPackageName());
        month.a0().findViewById(id).performClick();
    }

    // A picked photo shows as a thumbnail, opens in the viewer, and is deleted there.
    @Test
    public void photoIsAttachedViewedAndDeleted() {
        TaskEventDetailFragment editor = newReminder();
        ArrayList<Uri> picked = new ArrayList<>();
        picked.add(Uri.parse("content://media/external/images/media/7"));
        picked.add(Uri.parse("content://media/external/images/media/8"));
        // Read permission is granted before the pick button is clicked, and that click starts
        // MatisseActivity for a result.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        click(R.id.taskdetail_photo_pick1);
        org.robolectric.shadows.ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(com.zhihu.matisse.ui.MatisseActivity.class.getName(), pick.intent.getComponent().getClassName());
        // The chosen uris are handed back under "extra_result_selection". After that, two
        // thumbnails show and the photo line is visible.
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("extra_result_selection", picked));
        idle();
        assertEquals(2, editor.photosRecycler.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, editor.photoLine.getVisibility());

        // A thumbnail opens the viewer at item 0.
        editor.photosRecycler.getChildAt(0).performClick();
        idle();
        PhotoViewerFragment viewer = (PhotoViewerFragment) current();
        androidx.viewpager.widget.ViewPager pager = viewer.a0().findViewById(R.id.viewphoto_viewpager);
        assertEquals(0, pager.getCurrentItem());
        pager.setCurrentItem(1);
        ZoomImageView page = (ZoomImageView) pager.getChildAt(0);
        // Zoom is read before the pinch and must be larger after it.
        float zoom = page.currentZoom;
        pinch(page);
        assertTrue(page.currentZoom > zoom);

        // The delete, confirmed, removes the photo on page 1. One path is left, and only the first
        // uri is saved.
        viewer.a0().findViewById(R.id.viewphoto_delete).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(1, viewer.photoPaths.size());
        click(R.id.viewphoto_goback);
        assertSame(editor, current());
        assertEquals(1, editor.photosRecycler.getAdapter().getItemCount());
        done(editor, "Receipt");
        assertEquals("content://media/external/images/media/7", TaskRepository.findTask(editor.task.id).photos);
    }
}
