/*
 * Runs the app's alarm path under Robolectric, with the repository database reinitialised before
 * each test. A reminder row is inserted, and its alarm is found in the shadow AlarmManager by the
 * reminder id carried as a string extra of the pending intent. The alarm is fired by handing that
 * saved intent straight to Alert_Receiver. The resulting notification is read back from the shadow
 * NotificationManager, and its full-screen, content and action intents are fed to the activities
 * or receiver they name, so each test follows the route the system would take. Times come from the
 * real clock, so timing checks use windows rather than exact values.
 */
package com.garveno.android.mreminder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.KeyguardManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.hardware.display.DisplayManager;
import android.os.Looper;
import android.view.Display;
import android.widget.TextView;

import androidx.fragment.app.q_2;

import com.bumptech.glide.c_2;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.UUID;

import app.ui2.DailyReminderSettingsFragment;
import app.ui2.GetMoreTimeFragment;
import app.ui2.Reminder;
import app.ui2.ReminderDraft;
import app.ui2.ReminderStore;
import app.ui2.TaskEventDetailFragment;
import app.ui2.TaskEventsFragment;
import app.ui2.TaskRepository;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;

// Alarms and notifications, driven the way the system drives them: the alarm's own
// broadcast to Alert_Receiver, the activities started with the intents the notification carries.
@RunWith(RobolectricTestRunner.class)
public class AlarmsTest {
    /**
     * The Robolectric application, used as the context for every system service lookup and for
     * each direct call to Alert_Receiver.
     */
    private Application app;
    /**
     * Id of the list created in setUp; every task from addTask belongs to it, and the
     * notification-tap test expects it to end up selected.
     */
    private UUID list;

    @Before
    public void setUp() {
        // The database handle, the reminder store and both alert flags are static and live across
        // tests in one process, so they are reset first; otherwise a headsUpActive left true by an
        // earlier test would carry over.
        TaskRepository.database = null;
        ReminderStore.instance = null;
        Alert_HeadsUp_activity.headsUpActive = false;
        Alert_broadcast_activity.alertActive = false;
        app = RuntimeEnvironment.getApplication();
        // Must run after the reset above, because the insert below goes through the handle this
        // sets.
        TaskRepository.initDatabase(app);
        // A draft serialised by the one-argument toContentValues is stored as a list row, and its
        // uuid becomes the list id.
        ReminderDraft draft = new ReminderDraft();
        draft.label = "Home";
        TaskRepository.database.insert("list_table", null, TaskRepository.toContentValues(draft));
        list = draft.uuid;
    }

    /**
     * Inserts a task row in the list with a due date, the scheduled and alarm flags set and the
     * given repeat rule. It returns the in-memory Reminder so tests can read its id and due date,
     * or change fields and write them back. Nothing here sets an alarm.
     */
    private Reminder addTask(String title, Date due, String rule) {
        Reminder task = new Reminder();
        task.title = title;
        task.note = "note";
        task.listId = list;
        task.dueDate = due;
        task.isScheduled = true;
        task.hasAlarm = true;
        task.repeatRule = rule;
        TaskRepository.database.insert("task_table", null, TaskRepository.toContentValues(task, true));
        return task;
    }

    /**
     * Milliseconds are zeroed, so an alarm set from this date can be compared to the millisecond;
     * seconds stay as the clock gives them. A negative count gives a past time. Example: at
     * 10:15:30.250, minutesFromNow(60) is 11:15:30.000.
     */
    private static Date minutesFromNow(int minutes) {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.MILLISECOND, 0);
        c.add(Calendar.MINUTE, minutes);
        return c.getTime();
    }

    /**
     * The shadow records each alarm that is set but never fires it on its own, so tests fire
     * alarms by hand.
     */
    private ShadowAlarmManager alarms() {
        return shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
    }

    private NotificationManager notifications() {
        return (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    // The reminder's alarm as AlarmManager holds it (the daily reminder's alarm is not one).
    private ScheduledAlarm alarmOf(UUID id) {
        // The first match is returned; null means AlarmManager holds no alarm for that id, which
        // is how cancellation is checked.
        for (ScheduledAlarm a : alarms().getScheduledAlarms()) {
            Intent intent = shadowOf(a.operation).getSavedIntent();
            if (id.toString().equals(intent.getStringExtra("MyFlagCode_Change_this_later"))) return a;
        }
        return null;
    }

    /**
     * Matches on the intent action instead of the id extra and keeps the last match in the
     * shadow's list, or null if there is none.
     */
    private ScheduledAlarm dailyAlarm() {
        ScheduledAlarm daily = null;
        for (ScheduledAlarm a : alarms().getScheduledAlarms()) {
            if ("LKW_ACTION_DAILY_REMINDER".equals(shadowOf(a.operation).getSavedIntent().getAction())) daily = a;
        }
        return daily;
    }

    // What the system does when the alarm is due: deliver its broadcast to Alert_Receiver.
    private void fire(ScheduledAlarm alarm) {
        Intent intent = shadowOf(alarm.operation).getSavedIntent();
        // Fails here if the pending intent targets any component other than Alert_Receiver, rather
        // than delivering the intent somewhere else.
        assertEquals(Alert_Receiver.class.getName(), intent.getComponent().getClassName());
        // The receiver is called synchronously, so its notifications and alarm changes can be read
        // as soon as fire returns.
        new Alert_Receiver().onReceive(app, intent);
    }

    private Notification alarmNotification() {
        // Returns the first posted notification in the alarm category, or null; notifications of
        // other categories are skipped.
        for (Notification n : shadowOf(notifications()).getAllNotifications()) {
            if (Notification.CATEGORY_ALARM.equals(n.category)) return n;
        }
        return null;
    }

    private static void idle() {
        // Runs the tasks queued on the main looper up to the current looper time, which fragment
        // transactions and click handlers need before their effects can be read.
        shadowOf(Looper.getMainLooper()).idle();
    }

    // A camera with a flash, whose torch the alerts blink.
    private android.hardware.camera2.CameraManager torch() {
        android.hardware.camera2.CameraCharacteristics camera = org.robolectric.shadows.ShadowCameraCharacteristics.newCameraCharacteristics();
        // Camera "0" reports an available flash, and the returned manager's shadow reports torch
        // mode for that id.
        shadowOf(camera).set(android.hardware.camera2.CameraCharacteristics.FLASH_INFO_AVAILABLE, true);
        android.hardware.camera2.CameraManager cameras = (android.hardware.camera2.CameraManager) app.getSystemService(Context.CAMERA_SERVICE);
        shadowOf(cameras).addCamera("0", camera);
        return cameras;
    }

    // Saving a dated alarm reminder in the editor sets its alarm; completing it removes it.
    @Test
    public void savingSetsTheAlarmAndCompletingCancelsIt() {
        Reminder task = addTask("Dentist", minutesFromNow(60), "");
        MainActivity main = StartUp.finish(Robolectric.buildActivity(MainActivity.class).setup().get());
        idle();
        TaskEventDetailFragment editor = TaskEventDetailFragment.newInstance(task.id, 0);
        c_2.h(main, editor, null);
        idle();
        // "More time": 10 minutes plus 10 more from now; Done saves it.
        editor.a0().findViewById(R.id.taskdetail_alarmMoretime_icon).performClick();
        idle();
        GetMoreTimeFragment more = (GetMoreTimeFragment) main.V.s().B("");
        more.a0().findViewById(R.id.getMoreTime_12).performClick();
        // Read after the choice but before OK, so the check below allows one minute either way.
        // Example: with now at 10:00:00.000, a trigger at 10:20:30 differs by 30000 ms and passes.
        long now = System.currentTimeMillis();
        more.a0().findViewById(R.id.getMoreTime_ok).performClick();
        idle();
        editor.a0().findViewById(R.id.taskdetail_done).performClick();
        idle();
        ScheduledAlarm alarm = alarmOf(task.id);
        assertNotNull(alarm);
        // The alarm must fire exactly at the due date saved in the row, so storage and
        // AlarmManager agree.
        assertEquals(TaskRepository.findTask(task.id).dueDate.getTime(), alarm.triggerAtTime);
        assertTrue(Math.abs(alarm.triggerAtTime - now - 20 * 60000) < 60000);

        TaskEventsFragment fragment = TaskEventsFragment.newInstance(list, 0);
        c_2.h(main, fragment, null);
        idle();
        int position = -1;
        // The row is found by title in the store's list once the list fragment has loaded it,
        // since the test does not fix the row order.
        for (int i = 0; i < ReminderStore.getInstance().reminders.size(); i++) {
            if ("Dentist".equals(((Reminder) ReminderStore.getInstance().reminders.get(i)).title)) position = i;
        }
        TaskEventsFragment.toggleCompletion(fragment, position);
        idle();
        // Null shows that no alarm is held any longer for the completed reminder.
        assertNull(alarmOf(task.id));

        // Deleting (as the row's swipe does) removes the alarm too.
        Reminder other = addTask("Vet", minutesFromNow(90), "");
        c_2.k0(app, other.dueDate, other.id);
        c_2.h(main, fragment = TaskEventsFragment.newInstance(list, 0), null);
        idle();
        for (int i = 0; i < ReminderStore.getInstance().reminders.size(); i++) {
            if ("Vet".equals(((Reminder) ReminderStore.getInstance().reminders.get(i)).title)) position = i;
        }
        TaskEventsFragment.removeTask(fragment, (Reminder) ReminderStore.getInstance().reminders.get(position), position);
        idle();
        // Null shows that no alarm is held any longer for the deleted reminder.
        assertNull(alarmOf(other.id));
    }

    // With the screen on, the fired alarm posts its notification and opens the heads-up alert;
    // Snooze sets the alarm again 9 minutes from now and ends the alert. When that alarm fires,
    // the notification's Stop ends the open heads-up: no more blinking or vibrating, closed.
    @Test
    public void alarmWithScreenOnShowsHeadsUpAndSnoozeOrTheNotificationsStopEndsIt() {
        // An alarm left over from a reminder that no longer exists posts nothing.
        c_2.k0(app, minutesFromNow(1), new UUID(7, 7));
        // The id matches no row, so firing must post nothing; alarmNotification returning null
        // checks that.
        fire(alarmOf(new UUID(7, 7)));
        assertNull(alarmNotification());

        Reminder task = addTask("Pills", minutesFromNow(1), "");
        c_2.k0(app, task.dueDate, task.id);
        fire(alarmOf(task.id));

        Notification n = alarmNotification();
        assertNotNull(n);
        assertEquals("Pills", n.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        // With the screen on, the full-screen intent names the heads-up activity.
        Intent headsUp = shadowOf(n.fullScreenIntent).getSavedIntent();
        assertEquals(Alert_HeadsUp_activity.class.getName(), headsUp.getComponent().getClassName());

        // Builds the heads-up activity from that intent, as the system would launch it.
        Alert_HeadsUp_activity alert = Robolectric.buildActivity(Alert_HeadsUp_activity.class, headsUp).setup().get();
        assertTrue(Alert_HeadsUp_activity.headsUpActive);
        assertEquals("Pills", ((TextView) alert.findViewById(R.id.alertheadsup_title)).getText().toString());

        // The lower bound is read before the click and the upper bound after it, with one second
        // of slack below. Example: with before at 10:00:00.000, a trigger from 10:08:59.000 up to
        // nine minutes after the click returns passes.
        long before = System.currentTimeMillis();
        alert.findViewById(R.id.alertheadsup_snooze).performClick();
        long snoozed = alarmOf(task.id).triggerAtTime;
        assertTrue(snoozed >= before + 9 * 60000 - 1000 && snoozed <= System.currentTimeMillis() + 9 * 60000);
        assertFalse(Alert_HeadsUp_activity.headsUpActive);
        assertTrue(alert.isFinishing());

        task.hasFlash = true; // flash too
        // Writes the flash flag to the stored row before the alarm fires again.
        TaskRepository.database.update("task_table", TaskRepository.toContentValues(task, true), "uuid = ?", new String[]{task.id.toString()});
        android.hardware.camera2.CameraManager cameras = torch();
        fire(alarmOf(task.id));
        n = alarmNotification();
        alert = Robolectric.buildActivity(Alert_HeadsUp_activity.class, shadowOf(n.fullScreenIntent).getSavedIntent()).setup().get();
        // Advances 1100 ms of looper time so the alert's posted vibration and blinking tasks have
        // started before they are checked.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(1100));
        android.os.Vibrator vibrator = (android.os.Vibrator) app.getSystemService(Context.VIBRATOR_SERVICE);
        assertTrue(shadowOf(vibrator).isVibrating());
        assertEquals(app.getString(R.string.activity_alarm_dismiss), n.actions[0].title.toString());
        // The first action is Dismiss; its saved intent is delivered to Alert_Receiver as a tap on
        // it would be.
        new Alert_Receiver().onReceive(app, shadowOf(n.actions[0].actionIntent).getSavedIntent());
        // The torch must stay off at each of three checks over 1.5 seconds of looper time, not
        // only at the moment after Stop.
        for (int i = 0; i < 3; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
            assertFalse(shadowOf(cameras).getTorchMode("0"));
        }
        assertFalse(shadowOf(vibrator).isVibrating());
        assertTrue(alert.isFinishing());
    }

    // Two alarms at once: each notification's Snooze snoozes its own reminder.
    @Test
    public void eachAlarmNotificationSnoozesItsOwnReminder() {
        Reminder pills = addTask("Pills", minutesFromNow(1), "");
        Reminder walk = addTask("Walk", minutesFromNow(1), "");
        // Both alarms fire before any notification is read, so both notifications are posted at
        // once.
        for (Reminder task : new Reminder[] {pills, walk}) {
            c_2.k0(app, task.dueDate, task.id);
            fire(alarmOf(task.id));
        }
        int checked = 0;
        for (Notification n : shadowOf(notifications()).getAllNotifications()) {
            if (!Notification.CATEGORY_ALARM.equals(n.category)) continue;
            // The title decides which reminder a notification belongs to; its second action,
            // Snooze, must carry that reminder's id and not the other's.
            Reminder task = "Pills".equals(n.extras.getCharSequence(Notification.EXTRA_TITLE).toString()) ? pills : walk;
            Intent snooze = shadowOf(n.actions[1].actionIntent).getSavedIntent();
            assertEquals(task.id.toString(), snooze.getStringExtra("MyFlagCode_Change_this_later"));
            checked++;
        }
        // Exactly two alarm notifications were checked, so neither replaced the other.
        assertEquals(2, checked);
    }

    // With the screen off, the full-screen alert starts from the notification's full-screen intent,
    // lists the reminder, and Stop ends it.
    @Test
    public void alarmWithScreenOffStartsTheFullScreenAlertAndStopEndsIt() {
        Display display = ((DisplayManager) app.getSystemService(Context.DISPLAY_SERVICE)).getDisplay(Display.DEFAULT_DISPLAY);
        // The display is turned off and the keyguard locked, so the full-screen broadcast alert is
        // expected instead of the heads-up one.
        shadowOf(display).setState(Display.STATE_OFF);
        shadowOf((KeyguardManager) app.getSystemService(Context.KEYGUARD_SERVICE)).setKeyguardLocked(true);
        Reminder task = addTask("Bus", minutesFromNow(1), "");
        task.hasFlash = true; // flash too
        TaskRepository.database.update("task_table", TaskRepository.toContentValues(task, true), "uuid = ?", new String[]{task.id.toString()});
        android.hardware.camera2.CameraManager cameras = torch();
        c_2.k0(app, task.dueDate, task.id);
        fire(alarmOf(task.id));

        Notification n = alarmNotification();
        assertEquals("Bus", n.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        Intent fullScreen = shadowOf(n.fullScreenIntent).getSavedIntent();
        assertEquals(Alert_broadcast_activity.class.getName(), fullScreen.getComponent().getClassName());
        // The flag is already set once the alarm has fired, before the activity is built.
        assertTrue(Alert_broadcast_activity.alertActive);

        Alert_broadcast_activity alert = Robolectric.buildActivity(Alert_broadcast_activity.class, fullScreen).setup().get();
        assertEquals(1, alert.reminders.size());
        assertNotNull(alert.stopAlarmView);
        // Advances 1100 ms of looper time so vibration and the torch are running before they are
        // checked.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(1100));
        assertTrue(shadowOf((android.os.Vibrator) app.getSystemService(Context.VIBRATOR_SERVICE)).isVibrating());
        assertTrue(shadowOf(cameras).getTorchMode("0"));
        alert.stopAlarmView.performClick();
        // The torch is off right after Stop, with no looper time advanced.
        assertFalse(shadowOf(cameras).getTorchMode("0"));
        assertFalse(Alert_broadcast_activity.alertActive);
        assertTrue(alert.isFinishing());
    }

    // A reminder without alarm or flash gets the full-screen alert with OK only; OK ends it.
    @Test
    public void okEndsTheFullScreenAlertOfANotificationOnlyReminder() {
        Display display = ((DisplayManager) app.getSystemService(Context.DISPLAY_SERVICE)).getDisplay(Display.DEFAULT_DISPLAY);
        shadowOf(display).setState(Display.STATE_OFF);
        shadowOf((KeyguardManager) app.getSystemService(Context.KEYGUARD_SERVICE)).setKeyguardLocked(true);
        Reminder task = addTask("Post", minutesFromNow(1), "");
        // Clearing hasAlarm leaves flash off as well; the row is updated so the next firing sees
        // the change.
        task.hasAlarm = false;
        TaskRepository.database.update("task_table", TaskRepository.toContentValues(task, true), "uuid = ?", new String[]{task.id.toString()});
        c_2.k0(app, task.dueDate, task.id);
        fire(alarmOf(task.id));
        Intent fullScreen = shadowOf(alarmNotification().fullScreenIntent).getSavedIntent();
        Alert_broadcast_activity alert = Robolectric.buildActivity(Alert_broadcast_activity.class, fullScreen).setup().get();
        // For this reminder the alert has no stop view, only the OK button.
        assertNull(alert.stopAlarmView);
        alert.findViewById(R.id.alertbroadcast_ok).performClick();
        assertFalse(Alert_broadcast_activity.alertActive);
        assertTrue(alert.isFinishing());
    }

    // A tap on the notification opens the app at the reminder's list and clears the heads-up.
    @Test
    public void notificationTapOpensTheRemindersList() {
        Reminder task = addTask("Call mum", minutesFromNow(1), "");
        c_2.k0(app, task.dueDate, task.id);
        fire(alarmOf(task.id));
        // The flag is set by hand because no heads-up activity was built here; the tap must clear
        // it.
        Alert_HeadsUp_activity.headsUpActive = true;

        Intent tap = shadowOf(alarmNotification().contentIntent).getSavedIntent();
        // The content intent is opened the way a tap on the notification would open it.
        Main_NotificationActivity activity = Robolectric.buildActivity(Main_NotificationActivity.class, tap).setup().get();
        assertFalse(Alert_HeadsUp_activity.headsUpActive);
        assertEquals(list, ReminderStore.getInstance().selectedUuid);
        assertEquals(999, ReminderStore.getInstance().selectedIndex);
        // The notification activity starts MainActivity and then finishes itself.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    // After a reboot every future alarm is set again; a missed one is posted.
    @Test
    public void bootSetsFutureAlarmsAgain() {
        Reminder future = addTask("Later", minutesFromNow(120), "");
        // Due an hour ago, so it is already past when the boot broadcast arrives.
        Reminder missed = addTask("Missed", minutesFromNow(-60), "");
        // The boot broadcast is delivered straight to the receiver.
        new Alert_Receiver().onReceive(app, new Intent(Intent.ACTION_BOOT_COMPLETED));
        assertEquals(future.dueDate.getTime(), alarmOf(future.id).triggerAtTime);
        assertNull(alarmOf(missed.id));
        // The missed reminder gets no alarm; its notification is posted with the hash code of its
        // id as the notification id.
        assertNotNull(shadowOf(notifications()).getNotification(missed.id.hashCode()));
    }

    // The time chosen on the daily reminder screen sets the daily alarm, today while that time
    // is ahead, and the exact-alarm permission change keeps it there; when it fires, the
    // day's due reminders are posted.
    @Test
    public void dailyReminderIsSetAtItsTimeAndPostsTheDaysReminders() {
        MainActivity main = StartUp.finish(Robolectric.buildActivity(MainActivity.class).setup().get());
        idle();
        DailyReminderSettingsFragment settings = new DailyReminderSettingsFragment();
        android.os.Bundle args = new android.os.Bundle();
        args.putLong("internal_parameter_Long", 0L);
        settings.c0(args);
        c_2.h(main, settings, null);
        idle();
        // Two minutes ahead (tomorrow only in the day's last two minutes).
        Calendar time = Calendar.getInstance();
        time.add(Calendar.MINUTE, 2);
        // Seconds and milliseconds are zeroed, so the trigger must equal the chosen minute
        // exactly. Example: at 10:15:42 the chosen time is 10:17:00.
        time.set(Calendar.SECOND, 0);
        time.set(Calendar.MILLISECOND, 0);
        settings.onDateSelected("dailyReminder_timePick", time.getTime());
        settings.a0().findViewById(R.id.oper_settings_dailyReminder_goBack).performClick();
        idle();
        assertEquals(time.getTimeInMillis(), dailyAlarm().triggerAtTime);
        // The permission-state broadcast must leave the daily alarm at the same time.
        new Alert_Receiver().onReceive(app, new Intent(AlarmManager.ACTION_SCHEDULE_EXACT_ALARM_PERMISSION_STATE_CHANGED));
        ScheduledAlarm daily = dailyAlarm();
        assertEquals(time.getTimeInMillis(), daily.triggerAtTime);

        // Added after the daily alarm is set and already due when it fires; that firing must post
        // it under the hash code of its id.
        Reminder due = addTask("Water plants", minutesFromNow(-30), "");
        fire(daily);
        assertNotNull(shadowOf(notifications()).getNotification(due.id.hashCode()));
    }
}
