/*
 * Turns alarm broadcasts and system events for reminders into alert notifications, ringtone
 * playback and re-armed alarms. onReceive first dispatches named actions: exact-alarm permission
 * change, snooze, boot or package replacement, dismiss, daily reminder and shutdown. Snooze and
 * dismiss share one block that stops the ringtone, cancels the tagged alert and reposts the
 * reminder's plain notification. An intent with no action or any other action is treated as a
 * fired alarm: the reminder is loaded from task_table by its uuid extra and nearby alarms may be
 * re-armed. Depending on screen state and the static alertActive/headsUpActive flags of the two
 * alert activities, it then posts either a full-screen alarm notification or a plain one.
 */
package com.garveno.android.mreminder;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.hardware.display.DisplayManager;
import android.os.Build;
import android.os.Bundle;
import android.os.PowerManager;
import android.view.Display;
import android.widget.RemoteViews;

import notificationcompat.NotificationAction;
import notificationcompat.NotificationBuilder;
import notificationcompat.NotificationStyle;

import contentcompat.ColorResolver;

import com.bumptech.glide.ReminderUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Random;
import java.util.UUID;

import app.ui2.AddListFragment;
import app.ui2.Reminder;
import app.ui2.ReminderDraft;
import app.ui2.ReminderStore;
import app.ui2.TaskRepository;

import app.db.TaskCursor;

// onReceive - handles the alarm actions and opens the alert activities
public class Alert_Receiver extends BroadcastReceiver {

    /**
     * Plays the notification sound at most once per call. If ReminderUtils reports the alarm
     * channel as enabled, the sound plays directly; otherwise it plays only when channel_1111 has
     * exactly IMPORTANCE_DEFAULT, so LOW, MIN or HIGH stay silent here. rescheduleAllAlarms calls
     * it once per run rather than once per missed reminder.
     */
    public static void checkAlarmNotificationState(Context context) {
        // play the notification sound when the alarm channel is enabled or set to default importance
        if (ReminderUtils.isAlarmChannelEnabled(context)) {
            ReminderUtils.playNotificationSound(context);
        } else {
            NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

            NotificationChannel channel = nm.getNotificationChannel("channel_1111");
            if (channel.getImportance() == NotificationManager.IMPORTANCE_DEFAULT) {
                ReminderUtils.playNotificationSound(context);
            }
        }
    }

    /**
     * The ringtone is kept in the ReminderStore singleton so that the dismiss branch of onReceive
     * can stop this same instance later. The isPlaying check keeps a second alarm from restarting
     * a tone that is already sounding.
     */
    public static void playAlarmRingtone(Context c) {
        // starts the alarm ringtone unless it is already playing
        ReminderStore.getInstance().loadRingtone(c);
        if (ReminderStore.getInstance().alarmRingtone != null) {

            if (!ReminderStore.getInstance().alarmRingtone.isPlaying()) {
                ReminderStore.getInstance().alarmRingtone.play();
            }
        }

    }

    /**
     * Re-arms every scheduled, uncompleted, undeleted reminder due inside a short window ahead of
     * now, skipping requestUUID. With a null alarmType (the daily reminder path) it always runs.
     * Otherwise it runs only while PowerManager reports device idle mode. Example: called at
     * 12:00:00, the window runs from 12:00:10 to 12:15:10, both ends exclusive.
     */
    public static void rescheduleDeferredAlarms(Context context, UUID requestUUID, String alarmType) {
        boolean isDeviceInIdleMode = false;
        PowerManager pwr = (PowerManager) context.getSystemService(Context.POWER_SERVICE);

        // without an alarm type the rescheduling always runs, otherwise only while the device is idle
        if(alarmType == null) {  isDeviceInIdleMode = true; } else {
            // device could be in idle mode
            if(pwr.isDeviceIdleMode()) {    isDeviceInIdleMode = true;  }
        }


        if(isDeviceInIdleMode)  {

            Calendar calendar = Calendar.getInstance();

            SharedPreferences sharedPrefs = context.getSharedPreferences("OperationSettings", Context.MODE_PRIVATE);
            SharedPreferences.Editor configEditor = sharedPrefs.edit();
            // Records the call time itself, taken before the calendar is shifted, so the stored
            // value is not the window start.
            configEditor.putLong("App_ReceiveAlarmWhileIdleTime", calendar.getTimeInMillis()); // current time since this notification is posted
            configEditor.apply();

            int futureSeconds = 10;
            int setinact = 15; // length of the search window in minutes


            // add 10 seconds to current calendar
            calendar.add(Calendar.SECOND, futureSeconds);

            // Clone the new calendar to get the end of the search window
            // this will be used as the end period for the next 15 minutes
            Calendar future = (Calendar) calendar.clone();
            // The end is added to a clone so that calendar keeps holding the window start used
            // below.
            int next_minutes = setinact;
            future.add(Calendar.MINUTE, next_minutes);

            // Get tasks from start time to end time (15 mins after start time)
            TaskRepository.initDatabase(context);

            // Both bounds are turned into epoch milliseconds by getTime and concatenated as
            // numbers, so the datetime column is compared in millis.
            Date start = calendar.getTime();
            Date end = future.getTime();

            // Set criteria for selection
            String whereClause = "(deletetime IS NULL OR deletetime < creationtime) AND isScheduled == 1 AND isCompleted != 1 AND datetime > "
                    + start.getTime() + " AND datetime < " + end.getTime();

            // A row counts as not deleted when deletetime is null or older than creationtime.
            ArrayList<Reminder> getFutureAlerts = TaskRepository.queryTasks(whereClause, null);

            if (getFutureAlerts.size() > 0) {

                // for each alarm - cancel the notification and reset the alarm time
                NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

                for (Reminder reminder : getFutureAlerts) {

                    // the reminder that triggered this call is not rescheduled
                    if(reminder.id.equals(requestUUID)) {
                        continue;
                    }

                    // Cancels the untagged notification whose id is the hash of the reminder's
                    // UUID.
                    notificationManager.cancel(reminder.id.hashCode());

                    AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
                    Intent intent = new Intent(context, Alert_Receiver.class);
                    // The setAlarm flag makes the next firing pass a non-null alarmType, so that
                    // run re-arms its window only in idle mode.
                    intent.putExtra("MyFlagCode_Change_this_later", reminder.id.toString());
                    intent.putExtra("flagSetalarmn4Event", "setAlarm");

                    // The request code is the hash of the uuid string combined with
                    // FLAG_UPDATE_CURRENT, so repeated runs for one reminder reuse one
                    // PendingIntent and refresh its extras. The same intent also serves as the
                    // AlarmClockInfo show intent.
                    PendingIntent alarmIntent =
                            PendingIntent.getBroadcast(context, reminder.id.toString().hashCode(), intent, PendingIntent.FLAG_UPDATE_CURRENT
                                    | PendingIntent.FLAG_IMMUTABLE);
                    alarmManager.setAlarmClock(new AlarmManager.AlarmClockInfo(reminder.dueDate.getTime(), alarmIntent), alarmIntent);

                }
            }
        }
    }

    /**
     * Walks TaskRepository's recent scheduled tasks. Future ones are scheduled again through
     * ReminderUtils.scheduleAlarm. Past-due ones are posted as missed notifications only when
     * hasActivityStarted is true. Example: three past-due reminders after boot give three
     * notifications and one sound check.
     */
    public static void rescheduleAllAlarms(Context context,boolean hasActivityStarted) {

        TaskRepository.initDatabase(context);
        ArrayList<Reminder> getFutureAlerts = TaskRepository.getRecentScheduledTasks();
        Date now = new Date();

        int countMissedAlerts = 0;
        for (Reminder reminder : getFutureAlerts) {
            // check alert date
            // if alert is in future then reschedule it. it's cleared with reboot.
            if (reminder.dueDate.before(now)) {
                if (hasActivityStarted) {
                    // post missed notification
                    ReminderUtils.postAlarmNotification(context, reminder);
                    countMissedAlerts++;
                }
            } else {
                // calculate time to alert and set alarm
                ReminderUtils.scheduleAlarm(context, reminder.dueDate, reminder.id);

            }
        }

        if(countMissedAlerts > 0) { checkAlarmNotificationState(context);  }
    }

    /**
     * Entry point for every broadcast this receiver gets; a labeled block separates named actions
     * from the fired-alarm path.
     */
    @Override
    public final void onReceive(Context context, Intent intent) {
        // ACTION_DISMISS and ACTION_SNOOZE are also set on the button intents built below, so the
        // strings must stay identical in both places.
        final String ACTION_DISMISS = "LKW_ACTION_DISMISS";
        final String ACTION_DAILY_REMINDER = "LKW_ACTION_DAILY_REMINDER";
        final String ACTION_SNOOZE = "LKW_ACTION_SNOOZE";
        final String ACTION_SCHEDULE_EXACT_ALARM_PERMISSION = "android.app.action.SCHEDULE_EXACT_ALARM_PERMISSION_STATE_CHANGED";

        String action = intent.getAction();

        // Shared by the dismiss branch and the fired-alarm path, and stays null until a task_table
        // row is found.
        Reminder reminderApplied = null;
        int alert_noti;
        UUID uuid;

        // known actions are handled here, any other action falls through to the alarm handling below
        handleAction:
        {
            // A null action skips the switch and goes straight to the fired-alarm path, which is
            // how the action-less alarm intents built in rescheduleDeferredAlarms arrive.
            if (action != null) {
                // Branches that return are complete. SNOOZE and DISMISS break out of the switch
                // into the dismiss code after it. default breaks out of the whole labeled block.
                switch (action) {

                    case ACTION_SCHEDULE_EXACT_ALARM_PERMISSION:
                        // false keeps past-due reminders from being posted as missed when the
                        // permission changes.
                        rescheduleAllAlarms(context,false);
                        ReminderUtils.scheduleDailyReminder(context, true);
                        return;

                    case ACTION_SNOOZE:

                        // set time
                        Calendar calendar = Calendar.getInstance();
                        calendar.setTime(new Date());
                        // Example: snoozing at 08:00 schedules the same reminder again for 08:09.
                        int snoozeMinutes = 9;
                        calendar.add(Calendar.MINUTE, snoozeMinutes);
                        // If this flag stayed set, the snoozed alarm firing with the screen on
                        // would hit the headsUpActive check below and post only a plain
                        // notification.
                        Alert_HeadsUp_activity.headsUpActive = false;  // allow the alarm to be set even though the alert hasn't been dismissed
                        ReminderUtils.scheduleAlarm(context, calendar.getTime(), UUID.fromString(intent.getStringExtra("MyFlagCode_Change_this_later")));

                        ReminderUtils.logScreenView("c_AlertRecvrAlarmSnooze");
                        // snoozing also dismisses the current alert
                        break;

                    case Intent.ACTION_BOOT_COMPLETED:
                    case Intent.ACTION_MY_PACKAGE_REPLACED:
                        // Only boot passes true, so missed reminders are posted after a reboot but
                        // not after a package update.
                        rescheduleAllAlarms(context,(action.equals(Intent.ACTION_BOOT_COMPLETED)) );
                        ReminderUtils.scheduleDailyReminder(context, false);

                        ReminderUtils.logScreenView("c_AlertRecvr" +((action.equals(Intent.ACTION_BOOT_COMPLETED)) ?
                                "BootCompleted" : "PkgReplaced"));
                        return;

                    case ACTION_DISMISS:
                        break;

                    case ACTION_DAILY_REMINDER:

                        // Posts past-due reminders as missed, then re-arms the daily reminder
                        // itself.
                        rescheduleAllAlarms(context,true);
                        ReminderUtils.scheduleDailyReminder(context, true);
                        // reschedule the alarms of the coming minutes
                        rescheduleDeferredAlarms(context, null, null);

                        ReminderUtils.logScreenView("c_AlertRecvrDailyRmdr");
                        return;

                    case Intent.ACTION_SHUTDOWN:
                        // Shutdown is consumed with no work.
                        return;

                    default:
                        break handleAction;
                }

                // dismiss the alert
                if (ReminderStore.getInstance().alarmRingtone != null) {

                    // Stopped only while playing, so dismissing a silent alert leaves the ringtone
                    // untouched.
                    if(ReminderStore.getInstance().alarmRingtone.isPlaying()) {
                        ReminderStore.getInstance().alarmRingtone.stop();
                    }
                }

                // dismiss headsup alert
                Alert_HeadsUp_activity.headsUpActive = false;
                NotificationManager mNotificationManager =
                        (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                // The id comes from the extras of the button intent and equals the requestID used
                // when notifying. It defaults to 0 if absent. The tag matches the one used by
                // notify further down.
                alert_noti = intent.getIntExtra("alertReceiver_noti_ID", 0);
                mNotificationManager.cancel("lkw_NOTIFICATION_MESSAGE", alert_noti);

                // The reminder's UUID travels as a string extra and is parsed back here.
                uuid = UUID.fromString(intent.getStringExtra("MyFlagCode_Change_this_later"));
                if(uuid != null) {
                    TaskRepository.initDatabase(context);
                    String[] selectionArgs = {uuid.toString()};
                    // Uses a bound selection argument and reads only the first matching row.
                    Cursor cursor = TaskRepository.database.query("task_table", null, "uuid = ?", selectionArgs, null, null, null);
                    TaskCursor taskCursor = new TaskCursor(cursor);
                    try {
                        if (taskCursor.getCount() != 0) {
                            taskCursor.moveToFirst();
                            reminderApplied = taskCursor.getTask();
                        }
                    } finally {
                        // Closing in finally releases the cursor even if reading the task throws.
                        taskCursor.close();
                    }
                    // An unknown uuid ends the dismissal here, without logging or reposting.
                    if(reminderApplied == null) {   return;   }

                    // After the full-screen alert is cancelled above, the reminder is posted again
                    // as a plain notification so it stays visible.
                    ReminderUtils.postAlarmNotification(context, reminderApplied);

                    // turn off the flashlight
                    if(reminderApplied.hasFlash)   {
                        // A reminder with hasFlash had the torch turned on by its alert, so
                        // dismissing turns it off.
                        ReminderUtils.setTorchMode(context, false);
                    }

                }

                ReminderUtils.logScreenView("c_AlertRecvrAlarmDismiss");
                return;
            }
        }

        // From here on the intent is handled as a fired alarm.
        ReminderUtils.logScreenView("c_AlertRecvr");
        ReminderUtils.updateWidgets(context.getApplicationContext());

        // when the user turns off the alarm notifications nothing is posted
        if (!ReminderUtils.areAlarmNotificationsEnabled(context)) {
            ReminderUtils.logScreenView("c_AlertRecvrUserTurnOffNoti");
            return;
        }

        uuid = null;

        // Reads the uuid string from the extras; without extras uuid stays null and the method
        // returns.
        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            String stringId =
                    bundle.getString("MyFlagCode_Change_this_later");
            uuid = UUID.fromString(stringId);
        }

        if (uuid == null) {
            ReminderUtils.logScreenView("w_AlertRecvrTaskNoArgument");
            return;
        }

        // look up the reminder by its uuid
        TaskRepository.initDatabase(context);
        String[] selectionArgs = {uuid.toString()};
        Cursor cursor = TaskRepository.database.query("task_table", null, "uuid = ?", selectionArgs, null, null, null);
        TaskCursor taskCursor = new TaskCursor(cursor);
        try {
            if (taskCursor.getCount() != 0) {
                taskCursor.moveToFirst();
                reminderApplied = taskCursor.getTask();
            }
        } finally {
            taskCursor.close();
        }

        if (reminderApplied == null) {
            ReminderUtils.logScreenView("w_AlertRecvrCannotFindTask");
            return;
        }

        // Passes this reminder's uuid so the re-arm skips it. Intents built by
        // rescheduleDeferredAlarms carry setAlarm, so their firing re-arms the window only in idle
        // mode.
        rescheduleDeferredAlarms(context, uuid, bundle.getString("flagSetalarmn4Event"));

        DisplayManager dm = (DisplayManager) context.getSystemService(
                Context.DISPLAY_SERVICE);
        boolean screenOn = false;
        // screenOn becomes true if any display reports STATE_ON, and it stays true once set.
        for (Display display : dm.getDisplays()) {
            int state = display.getState();
            if (state == Display.STATE_ON) {
                screenOn = true;
            }
        }

        int sdkint = android.os.Build.VERSION.SDK_INT;

        // when the alarm channel is not enabled, only a regular notification is posted
        if (!ReminderUtils.isAlarmChannelEnabled(context)) {

            NotificationManager mNotificationManagerPost =
                    (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            NotificationChannel channel = mNotificationManagerPost.getNotificationChannel("channel_1111");
            if(channel.getImportance() == NotificationManager.IMPORTANCE_DEFAULT ||
                    channel.getImportance() == NotificationManager.IMPORTANCE_LOW ||
                    channel.getImportance() == NotificationManager.IMPORTANCE_MIN) {

                if(reminderApplied.hasNotification)   {
                    // post notification regardless of the channel
                    ReminderUtils.postAlarmNotification(context, reminderApplied);

                    if(channel.getImportance() == NotificationManager.IMPORTANCE_DEFAULT)   {
                        ReminderUtils.playNotificationSound(context);
                    }

                }

                ReminderUtils.logScreenView("c_AlertRecvrNotiChgImportance");
                return;
            }

        }

        // generate notification id and launch intents that can fire alerts in foreground or background state
        int requestID = Math.abs(new Random().nextInt() % 10000 + 1) % 65535;
        Intent alertIntent;
        PendingIntent contentHeadsUp;
        PendingIntent contentIntent;

        // An active broadcast alert for a different due date is treated as stale and cleared so
        // this alarm can launch its own.
        if (Alert_broadcast_activity.alertActive && !Alert_broadcast_activity.alertDate.equals(reminderApplied.dueDate)) {
            Alert_broadcast_activity.alertActive = false;
        }

        // An alert still showing for this due date gets only a plain notification, not a second
        // full-screen launch.
        if (Alert_broadcast_activity.alertActive) {
            if (reminderApplied.hasNotification)   {   ReminderUtils.postAlarmNotification(context, reminderApplied);   }
            ReminderUtils.logScreenView("c_AlertRecvrAlertBrdcastIsActv");

            return;
        }

        if (screenOn) {
            // While the heads-up activity is showing, a new alarm only adds a plain notification.
            if (Alert_HeadsUp_activity.headsUpActive) {

                if(reminderApplied.hasNotification)   {
                    // post notification regardless of the channel
                    ReminderUtils.postAlarmNotification(context, reminderApplied);
                }

                ReminderUtils.logScreenView("c_AlertRecvrAlertHeadsUpIsActv");
                return;
            }
            // The heads-up activity gets the list id, the reminder UUID as a Serializable and the
            // notification id. The flags clear any existing task.
            alertIntent = new Intent(context, Alert_HeadsUp_activity.class);
            Bundle headsUpbundle = new Bundle();
            headsUpbundle.putSerializable("bundle_ListId", reminderApplied.listId);
            headsUpbundle.putSerializable("MyFlagCode_Change_this_later", reminderApplied.id);
            headsUpbundle.putInt("alertReceiver_noti_ID", requestID);
            alertIntent.putExtras(headsUpbundle);
            alertIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK |
                    Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);

            contentHeadsUp = PendingIntent.getActivity(context, requestID, alertIntent,  PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            // the content intent of the notification opens the notification activity
            alertIntent = new Intent(alertIntent).setClass(context, Main_NotificationActivity.class);

            ReminderUtils.logScreenView("c_AlertRecvrCallAlertHeadsUp");
        } else {

            // Marks the broadcast alert active for this due date so another alarm with the same
            // due date only posts a plain notification.
            Alert_broadcast_activity.alertActive = true;
            Alert_broadcast_activity.alertDate = reminderApplied.dueDate;

            alertIntent = new Intent(context, Alert_broadcast_activity.class);
            alertIntent.putExtra("alertReceiver_noti_ID", requestID);
            // The uuid extra was put as a String, so the cast of the serializable extra holds.
            alertIntent.putExtra("MyFlagCode_Change_this_later",
                    (String) intent
                            .getSerializableExtra("MyFlagCode_Change_this_later"));

            alertIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

            // Request code 0 with FLAG_UPDATE_CURRENT means every screen-off alert shares one
            // full-screen PendingIntent and overwrites its extras.
            contentHeadsUp = PendingIntent.getActivity(context, 0, alertIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

            ReminderUtils.logScreenView("c_AlertRecvrCallAlertBrdcast");
        }

        // With the screen off this wraps the same broadcast-activity intent as the full-screen
        // intent, but under requestID instead of 0.
        contentIntent = PendingIntent.getActivity(context, requestID, alertIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        ReminderUtils.logScreenView("c_AlertRecvrStartActivityNoti");

        String msg = reminderApplied.title;
        // Title and note pass through NotificationBuilder.sanitize before they become content
        // title and text.
        CharSequence sanitizedMsg = NotificationBuilder.sanitize(msg);
        CharSequence subTextMsg = NotificationBuilder.sanitize(reminderApplied.note);

        NotificationBuilder mBuilder;
        String channelId = "channel_1111";
        mBuilder = new NotificationBuilder(context, channelId);
        mBuilder.notification.icon = R.drawable.ic_check_circle_24dp;
        mBuilder.contentTitle = sanitizedMsg;
        mBuilder.contentText = subTextMsg;
        // Auto-cancel is off, so tapping the notification does not remove it.
        mBuilder.setFlag(Notification.FLAG_AUTO_CANCEL, false);

        // The timestamp shown is the posting time, not the reminder's due date.
        long when = System.currentTimeMillis();
        mBuilder.notification.when = when;
        mBuilder.showWhen = true;

        mBuilder.contentIntent = contentIntent;
        mBuilder.fullScreenIntent = contentHeadsUp;
        mBuilder.setFlag(Notification.FLAG_HIGH_PRIORITY, true);

        // just for something a little different
        long[] v = {100, 200, 300, 400, 500, 400, 300, 200, 400};
        mBuilder.notification.vibrate = v;
        mBuilder.setStyle(new NotificationStyle());
        mBuilder.priority = Notification.PRIORITY_MAX;
        mBuilder.category = Notification.CATEGORY_ALARM;

        NotificationManager mNotificationManagerPost =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        // The list row supplies the color and icon indexes used for both layouts and for the
        // accent color.
        ReminderDraft listRecord = null;

        TaskRepository.initDatabase(context);
        String[] listSelectionArgs = {reminderApplied.listId.toString()};
        Cursor listCursor = TaskRepository.database.query("list_table", null, "uuid = ?", listSelectionArgs, null, null, null);
        TaskCursor listTaskCursor = new TaskCursor(listCursor);
        try {
            if (listTaskCursor.getCount() != 0) {
                listTaskCursor.moveToFirst();
                listRecord = listTaskCursor.getList();
            }
        } finally {
            listTaskCursor.close();
        }

        // When the reminder wants an alarm but the alarm channel is disabled, a notice plus the
        // system line separator is prepended to the note in both layouts.
        String alarmDisableMsg = "";
        if (reminderApplied.hasAlarm && !ReminderUtils.isAlarmChannelEnabled(context)) {
            alarmDisableMsg = context.getString(R.string.AlarmDisabledNotice) + System.getProperty("line.separator");
        }

        // update the small layout for notification xml files
        RemoteViews notificationLayout = new RemoteViews(context.getPackageName(), R.layout.notification_collapsed);
        // The collapsed layout repeats the title and note that are also set as content title and
        // text.
        notificationLayout.setTextViewText(R.id.notification_collapsed_tv1, reminderApplied.title);
        notificationLayout.setTextViewText(R.id.notification_collapsed_tv2, alarmDisableMsg + reminderApplied.note);

        // color and icon must lie within the AddListFragment arrays they index.
        notificationLayout.setImageViewResource(R.id.notification_collapsed_imgicon, AddListFragment.CIRCLE_DRAWABLE_IDS[listRecord.color]);
        notificationLayout.setInt(R.id.notification_collapsed_icon, "setBackgroundResource", AddListFragment.ICON_DRAWABLE_IDS[listRecord.icon]);

        // update the expanded layout for notification xml files
        RemoteViews notificationExpandedLayout = new RemoteViews(context.getPackageName(),      R.layout.notification_expended);
        notificationExpandedLayout.setTextViewText(R.id.notification_expended_tv1, reminderApplied.title);
        notificationExpandedLayout.setTextViewText(R.id.notification_expended_tv2, alarmDisableMsg + reminderApplied.note);

        notificationExpandedLayout.setImageViewResource(R.id.notification_expended_imgicon, AddListFragment.CIRCLE_DRAWABLE_IDS[listRecord.color]);
        notificationExpandedLayout.setInt(R.id.notification_expended_icon, "setBackgroundResource", AddListFragment.ICON_DRAWABLE_IDS[listRecord.icon]);

        // The custom views replace the standard notification content, collapsed and expanded.
        mBuilder.contentView = notificationLayout;
        mBuilder.bigContentView = notificationExpandedLayout;

        // notification color of the list
        int resID = AddListFragment.COLOR_IDS[listRecord.color];
        // The same color index picks a color resource, which is resolved to an int color for the
        // notification accent.
        mBuilder.color = ColorResolver.resolveColor(context, resID);

        // Alarm or flash reminders get dismiss and snooze broadcasts back to this receiver only
        // when the screen is on. Both use requestID, but their different actions keep the two
        // PendingIntents apart.
        if (screenOn && (reminderApplied.hasAlarm || reminderApplied.hasFlash)) {

            Intent intentDismiss = new Intent(context, Alert_Receiver.class);
            intentDismiss.putExtra("alertReceiver_noti_ID", requestID);
            intentDismiss.putExtra("MyFlagCode_Change_this_later", reminderApplied
                    .id
                    .toString());
            intentDismiss.setAction(ACTION_DISMISS); // A string containing the action name
            PendingIntent alarmDismissIntent =
                    PendingIntent.getBroadcast(context, requestID, intentDismiss, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

            Intent intentSnooze = new Intent(context, Alert_Receiver.class);

            // Setup and create the snooze intent
            intentSnooze.putExtra("alertReceiver_noti_ID", requestID);
            intentSnooze.putExtra("MyFlagCode_Change_this_later", reminderApplied
                    .id
                    .toString());
            intentSnooze.setAction(ACTION_SNOOZE); // A string containing the action name
            // Each snooze pending intent uses the alert's own request code, so every alert keeps
            // a snooze intent carrying its own extras.
            PendingIntent lkw_snoozeIntent = PendingIntent.getBroadcast(context, requestID, intentSnooze, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            // requestID is the requestCode

            if (ReminderUtils.isAlarmChannelEnabled(context)) {

                int drawableLayoutState = R.drawable.rectangle_border_blue;
                String ctaBtnDesc = context.getString(R.string.activity_alarm_dismiss);
                mBuilder.actions.add(new NotificationAction(drawableLayoutState, ctaBtnDesc,
                        alarmDismissIntent));
                ctaBtnDesc = context.getString(R.string.activity_alarm_snooze);
                mBuilder.actions.add(new NotificationAction(drawableLayoutState, ctaBtnDesc,
                        lkw_snoozeIntent));
            }


            // On API 32 and lower the notification is made silent.
            if(sdkint <= android.os.Build.VERSION_CODES.S_V2) {
                mBuilder.silent = true;
            }

            // Marks the alert ongoing and routes its removal through the same dismiss broadcast as
            // the button.
            mBuilder.setFlag(Notification.FLAG_ONGOING_EVENT, true);
            mBuilder.category = Notification.CATEGORY_ALARM;
            mBuilder.notification.deleteIntent = alarmDismissIntent;
        }

        // Plays the notification sound according to the channel state before the alert is posted.
        if(reminderApplied.hasNotification)   {
            checkAlarmNotificationState(context);
        }

        // Creates channel_1111 when it is missing, before the notification is posted to it.
        if (mNotificationManagerPost.getNotificationChannel("channel_1111") == null) {
            // create the alarm channel when it does not exist yet
            ReminderUtils.createAlarmNotificationChannel(context);
            mNotificationManagerPost.getNotificationChannel("channel_1111");
        }

        // The tag and requestID here are the pair that the dismiss branch later cancels.
        mNotificationManagerPost.notify("lkw_NOTIFICATION_MESSAGE", requestID, mBuilder.build());

        // Under do not disturb, returns after posting unless the alarm may bypass it, so no
        // ringtone plays.
        if (ReminderUtils.isDoNotDisturbOn(context)) {
            // respect do not disturb unless the alarm may bypass it
            if (!ReminderUtils.canBypassDndForAlarm(context)) {
                return;
            }

        }

        // The ringtone plays only for reminders with hasAlarm and an enabled alarm channel. With
        // the screen off on API 34 and later it also needs full-screen intent permission. The log
        // line runs even when no tone was started.
        if (reminderApplied.hasAlarm && ReminderUtils.isAlarmChannelEnabled(context))   {
            if(!screenOn) {
                if (sdkint >= android.os.Build.VERSION_CODES.UPSIDE_DOWN_CAKE){
                    if (((NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE)).canUseFullScreenIntent()) {
                        // only allow the ringtone for 34 if the application may use full screen intents
                        playAlarmRingtone(context);
                    }
                } else {
                    playAlarmRingtone(context);
                }

            } else {
                playAlarmRingtone(context);
            }
            ReminderUtils.logScreenView("c_AlertRecvrPlayRingtone");
        }

    }
}
