package com.bumptech.glide;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Rect;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Process;
import android.os.Vibrator;
import android.provider.Settings;
import android.util.Log;
import android.view.TouchDelegate;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.q_2;

import com.garveno.android.mreminder.Alert_Receiver;
import com.garveno.android.mreminder.MainActivity;
import com.garveno.android.mreminder.Main_NotificationActivity;
import com.garveno.android.mreminder.R;
import com.garveno.android.mreminder.widgets.Widget_List_widgetProvider;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.DateFormat;
import java.text.DateFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.UUID;

import app.ui2.AddListFragment;
import app.ui2.ConsentFlowStep;
import app.ui2.DialogButtonListener;
import app.ui2.Reminder;
import app.ui2.ReminderDraft;
import app.ui2.ReminderStore;
import app.ui2.SwipeCallback;
import app.ui2.TaskRepository;

/**
 * The app's own static helpers (analytics, dialogs, alarms, broadcasts, dates, themes). An
 * instance is also the ads full-screen content callback: R failed to show, Q dismissed, S shown;
 * AdEventListener overrides them. ReminderUtils gives the same helpers readable names.
 */
public class c_2 {

    public static final String ALARM_CHANNEL = "channel_1111";
    public static final String EXTRA_TASK = "MyFlagCode_Change_this_later";

    public void R() {}

    public void Q() {}

    public void S() {}

    //region Analytics
    public static void z(String event) {
        Log.d("Analytics", event);
        if (MainActivity.analytics != null) {
            MainActivity.analytics.logEvent(event, null);
        }
    }

    // The first string is the coin count as text; the second pair is an optional named value.
    public static void y(String event, String coins, String key, String value, long amount) {
        Bundle params = new Bundle();
        params.putString("coins", coins);
        if (!key.isEmpty()) {
            params.putString(key, value);
        }
        params.putLong("value", amount);
        Log.d("Analytics", event + " " + params);
        if (MainActivity.analytics != null) {
            MainActivity.analytics.logEvent(event, params);
        }
    }
    //endregion

    //region Dialogs and messages
    // Confirm dialog: the callback runs on OK only.
    public static void W(Context context, String title, String message, int icon, SwipeCallback onOk) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context).setTitle(title).setMessage(message)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> onOk.onSwiped())
                .setNegativeButton(android.R.string.cancel, null);
        if (icon != 0) {
            builder.setIcon(icon);
        }
        builder.show();
    }

    // Without ask the callback runs at once; withCancel adds the Cancel button.
    public static void X(Context context, boolean ask, String title, String message, int icon, SwipeCallback onOk, boolean cancelable, boolean withCancel) {
        if (!ask) {
            onOk.onSwiped();
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(context).setTitle(title).setMessage(message)
                .setCancelable(cancelable)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> onOk.onSwiped());
        if (withCancel) {
            builder.setNegativeButton(android.R.string.cancel, null);
        }
        if (icon != 0) {
            builder.setIcon(icon);
        }
        builder.show();
    }

    // Permission prompt: OK runs the callback (which opens the settings page).
    public static void Y(Context context, String title, String message, SwipeCallback onOk) {
        W(context, title, message, 0, onOk);
    }

    // Consent dialog: OK is kind 2, Cancel kind 0 and a non-empty third button kind 1.
    public static void Z(Activity activity, String title, String message, String thirdButton, ConsentFlowStep step) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity).setTitle(title).setMessage(message)
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok, new DialogButtonListener(step, 2))
                .setNegativeButton(android.R.string.cancel, new DialogButtonListener(step, 0));
        if (!thirdButton.isEmpty()) {
            builder.setNeutralButton(thirdButton, new DialogButtonListener(step, 1));
        }
        builder.show();
    }

    public static void e(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
    //endregion

    //region Fragments, activities, intents
    // The container for lists and details: the detail pane in two-pane mode.
    public static int D() {
        return ReminderStore.getInstance().twoPane ? R.id.detail_fragmentContainer : R.id.fragmentContainer;
    }

    // Shows the screen on the back stack under name (null is a valid name). In single-pane mode it
    // replaces the screen in D(), which resumes when the back stack pops. In two-pane mode it shows
    // as a dialog (its window set up by d0) over the screen beneath, which stays resumed: its
    // receivers refresh it from the dialog.
    public static void h(Activity activity, q_2 fragment, String name) {
        FragmentManager fragmentManager = ((FragmentActivity) activity).getSupportFragmentManager();
        BackStackRecord transaction = new BackStackRecord(fragmentManager);
        transaction.setCustomAnimations(R.anim.enter, R.anim.exit, R.anim.pop_enter, R.anim.pop_exit);
        transaction.addToBackStack(name);
        if (ReminderStore.getInstance().twoPane) {
            ((DialogFragment) fragment).j0(transaction);
            return;
        }
        transaction.i(D(), fragment, "fragment_kkk_jjj_tag");
        transaction.e(false);
    }

    // Opens the app's details page in the system settings.
    public static void c(Context context) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", context.getPackageName(), null));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        start(context, intent);
    }

    public static void j0(Activity activity, String url) {
        start(activity, new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    public static void m(Context context, String subject, String[] to) {
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
        intent.putExtra(Intent.EXTRA_EMAIL, to);
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        start(context, intent);
    }

    private static void start(Context context, Intent intent) {
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            z("err_NoActivity");
        }
    }

    public static boolean M(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    // Whether the photos of a reminder may be read (media permission from API 33).
    public static boolean b(Context context) {
        String permission = Build.VERSION.SDK_INT >= 33 ? "android.permission.READ_MEDIA_IMAGES" : "android.permission.READ_EXTERNAL_STORAGE";
        return context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }
    //endregion

    //region Local broadcasts and widget
    public static void a0(Context context, String action) {
        app.broadcast.LocalBroadcastHelper.getInstance(context).sendBroadcast(new Intent(action));
    }

    public static void b0(Context context, String action, int key) {
        Intent intent = new Intent(action);
        intent.putExtra("Local_BroadcastKey", key);
        app.broadcast.LocalBroadcastHelper.getInstance(context).sendBroadcast(intent);
    }

    public static void q0(Context context) {
        AppWidgetManager manager = AppWidgetManager.getInstance(context);
        if (manager == null) {
            return;
        }
        int[] ids = manager.getAppWidgetIds(new ComponentName(context, Widget_List_widgetProvider.class));
        manager.notifyAppWidgetViewDataChanged(ids, R.id.widget_list);
    }
    //endregion

    //region Alarms and notifications
    private static PendingIntent alarmIntent(Context context, UUID id, int flags) {
        Intent intent = new Intent(context, Alert_Receiver.class);
        intent.putExtra(EXTRA_TASK, id.toString());
        // The same request code as Alert_Receiver's own re-arming, so both name one alarm.
        return PendingIntent.getBroadcast(context, id.toString().hashCode(), intent, flags | PendingIntent.FLAG_IMMUTABLE);
    }

    // Sets the reminder's alarm (an alarm clock) at date; one alarm per reminder id.
    public static void k0(Context context, Date date, UUID id) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        PendingIntent pendingIntent = alarmIntent(context, id, PendingIntent.FLAG_UPDATE_CURRENT);
        if (Build.VERSION.SDK_INT >= 31 && !alarmManager.canScheduleExactAlarms()) {
            alarmManager.setAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, date.getTime(), pendingIntent);
        } else {
            alarmManager.setAlarmClock(new AlarmManager.AlarmClockInfo(date.getTime(), pendingIntent), pendingIntent);
        }
    }

    public static void l0(Context context, UUID id) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        PendingIntent pendingIntent = alarmIntent(context, id, PendingIntent.FLAG_NO_CREATE);
        if (pendingIntent != null) {
            alarmManager.cancel(pendingIntent);
            pendingIntent.cancel();
        }
    }

    // The daily alarm at Oper_Daily_AlertTime's time of day (0 means 9:00, below 0 none), set again
    // at its next occurrence: today while that time is ahead. fired (true from Alert_Receiver's daily
    // alarm and exact-alarm permission change) moves nothing: a daily alarm that went off is past.
    public static void g0(Context context, boolean fired) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        Intent intent = new Intent(context, Alert_Receiver.class).setAction("LKW_ACTION_DAILY_REMINDER");
        long time = context.getSharedPreferences("OperationSettings", Context.MODE_PRIVATE).getLong("Oper_Daily_AlertTime", 0L);
        PendingIntent existing = PendingIntent.getBroadcast(context, 2222, intent, PendingIntent.FLAG_NO_CREATE | PendingIntent.FLAG_IMMUTABLE);
        if (time < 0) {
            if (existing != null) {
                alarmManager.cancel(existing);
                existing.cancel();
            }
            return;
        }
        Calendar alert = Calendar.getInstance();
        if (time == 0) {
            alert.set(Calendar.HOUR_OF_DAY, 9);
            alert.set(Calendar.MINUTE, 0);
        } else {
            Calendar set = Calendar.getInstance();
            set.setTimeInMillis(time);
            alert.set(Calendar.HOUR_OF_DAY, set.get(Calendar.HOUR_OF_DAY));
            alert.set(Calendar.MINUTE, set.get(Calendar.MINUTE));
        }
        alert.set(Calendar.SECOND, 0);
        alert.set(Calendar.MILLISECOND, 0);
        if (!alert.after(Calendar.getInstance())) {
            alert.add(Calendar.DATE, 1);
        }
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 2222, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        alarmManager.set(AlarmManager.RTC_WAKEUP, alert.getTimeInMillis(), pendingIntent);
    }

    // Posts the reminder's regular notification, id uuid.hashCode(); a tap opens its list.
    public static void d(Context context, Reminder reminder) {
        if (reminder == null) {
            return;
        }
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager.getNotificationChannel(ALARM_CHANNEL) == null) {
            createAlarmNotificationChannel(context);
        }
        Intent intent = new Intent(context, Main_NotificationActivity.class);
        intent.putExtra("bundle_ListId", reminder.listId);
        intent.putExtra(EXTRA_TASK, reminder.id);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        PendingIntent contentIntent = PendingIntent.getActivity(context, reminder.id.hashCode(), intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        Notification notification = new Notification.Builder(context, ALARM_CHANNEL)
                .setSmallIcon(R.drawable.ic_check_circle_24dp)
                .setContentTitle(reminder.title)
                .setContentText(reminder.note)
                .setWhen(reminder.dueDate.getTime())
                .setShowWhen(true)
                .setContentIntent(contentIntent)
                .setAutoCancel(true)
                .build();
        manager.notify(reminder.id.hashCode(), notification);
    }

    public static void createAlarmNotificationChannel(Context context) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        NotificationChannel channel = new NotificationChannel(ALARM_CHANNEL, context.getString(R.string.Alarm_Notification), NotificationManager.IMPORTANCE_HIGH);
        channel.enableVibration(true);
        manager.createNotificationChannel(channel);
    }

    public static void playNotificationSound(Context context) {
        String uri = context.getSharedPreferences("OperationSettings", Context.MODE_PRIVATE).getString("Oper_Notification_ToneUri", null);
        Ringtone ringtone = RingtoneManager.getRingtone(context, uri == null ? RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION) : Uri.parse(uri));
        if (ringtone != null) {
            ringtone.play();
        }
    }

    // The app's notifications are allowed.
    public static boolean f(Context context) {
        return ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).areNotificationsEnabled();
    }

    // The alarm channel is usable: notifications allowed and the channel at high importance. A
    // missing channel is created first.
    public static boolean N(Context context) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager.getNotificationChannel(ALARM_CHANNEL) == null) {
            createAlarmNotificationChannel(context);
        }
        NotificationChannel channel = manager.getNotificationChannel(ALARM_CHANNEL);
        return f(context) && channel != null && channel.getImportance() >= NotificationManager.IMPORTANCE_HIGH;
    }

    // Do not disturb is on.
    public static boolean K(Context context) {
        int filter = ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).getCurrentInterruptionFilter();
        return filter != NotificationManager.INTERRUPTION_FILTER_ALL && filter != NotificationManager.INTERRUPTION_FILTER_UNKNOWN;
    }

    // The alarm channel may sound through do not disturb.
    public static boolean O(Context context) {
        NotificationChannel channel = ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).getNotificationChannel(ALARM_CHANNEL);
        return channel != null && channel.canBypassDnd();
    }

    // Torch on or off, on the first camera that has a flash.
    public static void o0(Context context, boolean on) {
        CameraManager manager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
        try {
            for (String id : manager.getCameraIdList()) {
                Boolean flash = manager.getCameraCharacteristics(id).get(CameraCharacteristics.FLASH_INFO_AVAILABLE);
                if (Boolean.TRUE.equals(flash)) {
                    manager.setTorchMode(id, on);
                    return;
                }
            }
        } catch (Exception e) {
            z("err_Torch");
        }
    }

    public static void p0(Context context, boolean on) {
        Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        if (vibrator == null) {
            return;
        }
        if (on) {
            vibrator.vibrate(500L);
        } else {
            vibrator.cancel();
        }
    }
    //endregion

    //region Reminders
    public static boolean i(int value, int bit) {
        return ((value >> bit) & 1) == 1;
    }

    /**
     * Toggles completion of the store's row at position and saves it; returns the new state. A
     * repeating reminder (scheduled, with a rule, repeat not done) is not completed while a next
     * date lies before its repeat end: it moves to that date and stays open.
     */
    public static boolean n0(Context context, int position) {
        Reminder reminder = ReminderStore.getInstance().reminders.get(position);
        TaskRepository.initDatabase(context);
        if (!reminder.isCompleted && reminder.isScheduled && !reminder.isRepeated && !reminder.repeatRule.trim().isEmpty()) {
            Date next = nextRepeatDate(reminder.repeatRule, reminder.dueDate);
            Calendar never = Calendar.getInstance();
            never.set(2000, 1, 1);
            if (next != null && (reminder.repeatEnd.before(never.getTime()) || !next.after(reminder.repeatEnd))) {
                reminder.dueDate = next;
                TaskRepository.updateTask(reminder);
                return false;
            }
            reminder.isRepeated = true;
        }
        reminder.isCompleted = !reminder.isCompleted;
        reminder.completeTime = reminder.isCompleted ? new Date() : null;
        TaskRepository.updateTask(reminder);
        return reminder.isCompleted;
    }

    /**
     * The first date of the rule after both from and now. Rule layout (see formatRepeat): code in
     * chars 0-3 (HRL, DAY, WEK, MON, YER), count in 3-6, id in 6-8, custom part after; a weekly
     * custom part is seven 0/1 flags from Sunday, a monthly one 31 flags from day 1 or the n-th
     * weekday picker's number, a yearly one 12 flags from January, then maybe that number. Null
     * when the rule cannot be read.
     */
    public static Date nextRepeatDate(String rule, Date from) {
        int count;
        try {
            count = Math.max(1, Integer.parseInt(rule.substring(3, 6).trim()));
        } catch (RuntimeException e) {
            return null;
        }
        String code = rule.substring(0, 3);
        String days = rule.length() > 8 ? rule.substring(8).trim() : "";
        Calendar next = Calendar.getInstance();
        next.setTime(from);
        Calendar start = (Calendar) next.clone();
        long now = System.currentTimeMillis();
        for (int guard = 0; guard < 100000; guard++) {
            switch (code) {
                case "HRL":
                    next.add(Calendar.HOUR_OF_DAY, count);
                    break;
                case "DAY":
                    next.add(Calendar.DATE, count);
                    break;
                case "WEK":
                    if (days.length() == 7 && days.contains("1")) {
                        // Next flagged weekday; after Saturday the next week is count weeks on.
                        next.add(Calendar.DATE, 1);
                        if (next.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY) {
                            next.add(Calendar.DATE, 7 * (count - 1));
                        }
                        if (days.charAt(next.get(Calendar.DAY_OF_WEEK) - 1) != '1') {
                            continue;
                        }
                    } else {
                        next.add(Calendar.DATE, 7 * count);
                    }
                    break;
                case "MON":
                    if (!days.isEmpty()) {
                        // Next chosen day of the month (or n-th weekday); after a month's end the
                        // next month is count months on.
                        next.add(Calendar.DATE, 1);
                        if (next.get(Calendar.DAY_OF_MONTH) == 1) {
                            next.add(Calendar.MONTH, count - 1);
                        }
                        if (!onRuleDay(days, next)) {
                            continue;
                        }
                    } else {
                        next.add(Calendar.MONTH, count);
                    }
                    break;
                case "YER":
                    if (!days.isEmpty()) {
                        // The reminder's day (or the n-th weekday after the flags) of the next
                        // chosen month; after a year's end the next year is count years on.
                        next.add(Calendar.DATE, 1);
                        if (next.get(Calendar.DAY_OF_YEAR) == 1) {
                            next.add(Calendar.YEAR, count - 1);
                        }
                        if (days.charAt(next.get(Calendar.MONTH)) != '1' || (days.length() > 12
                                ? !onRuleDay(days.substring(12), next) : next.get(Calendar.DAY_OF_MONTH) != start.get(Calendar.DAY_OF_MONTH))) {
                            continue;
                        }
                    } else {
                        next.add(Calendar.YEAR, count);
                    }
                    break;
                default:
                    return null;
            }
            if (next.getTimeInMillis() > now) {
                return next.getTime();
            }
        }
        return null;
    }

    /**
     * Whether the day is one the custom part picks: 31 flags from day 1 of the month (as
     * MonthlyRepeatFragment writes them), or the picker's number, tens the occurrence (0-3 first to
     * fourth, 4 last) and units the weekday from Sunday (as DaysOfWeekPickerFragment edits it).
     */
    private static boolean onRuleDay(String part, Calendar day) {
        int dayOfMonth = day.get(Calendar.DAY_OF_MONTH);
        if (part.length() >= 5) {
            return part.charAt(dayOfMonth - 1) == '1';
        }
        int value = Integer.parseInt(part.trim());
        return day.get(Calendar.DAY_OF_WEEK) - 1 == value % 10 && (value / 10 == 4
                ? dayOfMonth + 7 > day.getActualMaximum(Calendar.DAY_OF_MONTH) : (dayOfMonth - 1) / 7 == value / 10);
    }

    // Draws the completion circle of a row in its list's colour.
    public static void u(Context context, ReminderDraft list, boolean completed, TextView circle) {
        circle.setBackgroundResource(completed ? R.drawable.ic_common_check_circle : R.drawable.a_layer_list_completed);
        int color = list == null ? R.color.grey_600 : AddListFragment.COLOR_IDS[list.color];
        circle.setBackgroundTintList(context.getColorStateList(color));
    }
    //endregion

    //region Dates
    // Different calendar days (a missing date counts as different).
    public static boolean a(Date date, Date other) {
        if (date == null || other == null) {
            return true;
        }
        Calendar first = Calendar.getInstance();
        first.setTime(date);
        Calendar second = Calendar.getInstance();
        second.setTime(other);
        return first.get(Calendar.YEAR) != second.get(Calendar.YEAR) || first.get(Calendar.DAY_OF_YEAR) != second.get(Calendar.DAY_OF_YEAR);
    }

    // The start of the date's day.
    public static Date m0(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTime();
    }

    // Time pattern by the 24-hour setting.
    public static String H(Context context) {
        return context.getSharedPreferences("OperationSettings", Context.MODE_PRIVATE).getInt("Oper_24Hour_Format", 0) == 1 ? "HH:mm" : "h:mm a";
    }

    // Date only, e.g. the end of a repeat.
    public static String A(Date date) {
        return DateFormat.getDateInstance(DateFormat.MEDIUM).format(date);
    }

    // Weekday and date, e.g. a section header.
    public static String formatDayAndDate(Date date) {
        return new SimpleDateFormat("EEE, ", Locale.getDefault()).format(date) + A(date);
    }

    // Date and time.
    public static String i0(Date date, Context context) {
        return A(date) + " " + new SimpleDateFormat(H(context), Locale.getDefault()).format(date);
    }

    // Weekday, date and time.
    public static String B(Date date, Context context) {
        return new SimpleDateFormat("EEE, ", Locale.getDefault()).format(date) + i0(date, context);
    }

    // Short weekday names from Sunday.
    public static String[] I() {
        String[] names = new String[7];
        System.arraycopy(DateFormatSymbols.getInstance().getShortWeekdays(), 1, names, 0, 7);
        return names;
    }
    //endregion

    //region Views, theme and keyboard
    public static int t(float dp, Context context) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    // Enlarges the view's touch area by the given dp on each side.
    public static void w(View view, int left, int top, int right, int bottom) {
        View parent = (View) view.getParent();
        if (parent == null) {
            return;
        }
        parent.post(() -> {
            Rect area = new Rect();
            view.getHitRect(area);
            area.left -= t(left, view.getContext());
            area.top -= t(top, view.getContext());
            area.right += t(right, view.getContext());
            area.bottom += t(bottom, view.getContext());
            parent.setTouchDelegate(new TouchDelegate(area, view));
        });
    }

    // Blinks the view count times.
    public static void e0(View view, long duration, int count) {
        AlphaAnimation blink = new AlphaAnimation(1f, 0.2f);
        blink.setDuration(duration);
        blink.setRepeatMode(Animation.REVERSE);
        blink.setRepeatCount(count * 2 - 1);
        view.startAnimation(blink);
    }

    // Unfolds the view to its natural height.
    public static void v(View view) {
        int width = view.getParent() instanceof View ? ((View) view.getParent()).getWidth() : 0;
        view.measure(width > 0 ? View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY) : View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        animateHeight(view, 0, view.getMeasuredHeight(), true);
    }

    // Folds the view and hides it.
    public static void l(View view) {
        animateHeight(view, view.getHeight(), 0, false);
    }

    private static void animateHeight(View view, int from, int to, boolean show) {
        if (view.getLayoutParams() == null) {
            view.setVisibility(show ? View.VISIBLE : View.GONE);
            return;
        }
        ValueAnimator animator = ValueAnimator.ofInt(from, to);
        view.getLayoutParams().height = from;
        view.setVisibility(View.VISIBLE);
        animator.addUpdateListener(a -> {
            view.getLayoutParams().height = (Integer) a.getAnimatedValue();
            view.requestLayout();
            if (a.getAnimatedFraction() == 1f) {
                view.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                view.setVisibility(show ? View.VISIBLE : View.GONE);
            }
        });
        animator.setDuration(250L);
        animator.start();
    }

    public static void s(Context context, boolean show) {
        InputMethodManager manager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        View focus = context instanceof Activity ? ((Activity) context).getCurrentFocus() : null;
        if (show) {
            if (focus != null) {
                manager.showSoftInput(focus, InputMethodManager.SHOW_IMPLICIT);
            }
        } else if (context instanceof Activity) {
            manager.hideSoftInputFromWindow(((Activity) context).getWindow().getDecorView().getWindowToken(), 0);
        }
    }

    public static void j(Activity activity) {
        s(activity, false);
    }

    // Icon on a background tinted with the colour.
    public static void h0(Context context, TextView view, int drawable, int color) {
        view.setBackgroundResource(drawable);
        view.setBackgroundTintList(context.getColorStateList(color));
    }

    private static final int[] THEME_COLORS = {0, R.color.grey_100, R.color.grey_800, R.color.grey_400, R.color.red_200, R.color.green_200, R.color.blue_200, R.color.yellow_200};
    private static final int[] THEME_PANELS = {R.drawable.rounded_rectangle_with_shadow, R.drawable.rounded_rectangle_with_shadow, R.drawable.rounded_rectangle_with_shadow,
            R.drawable.rounded_rectangle_with_shadow_grey, R.drawable.rounded_rectangle_with_shadow_red, R.drawable.rounded_rectangle_with_shadow_green,
            R.drawable.rounded_rectangle_with_shadow_blue, R.drawable.rounded_rectangle_with_shadow_yellow};

    /**
     * Tints the layout with the colour theme (Oper_AppColorTheme). Theme 0 and variant 99 leave
     * the plain background; variants other than 0 (rows, inner panels) get a lighter shade.
     */
    public static void c0(Context context, View view, int theme, int variant) {
        if (view == null) {
            return;
        }
        if (theme <= 0 || theme >= THEME_COLORS.length || variant == 99) {
            view.setBackgroundTintList(null);
            return;
        }
        int color = context.getColor(THEME_COLORS[theme]);
        if (variant != 0) {
            color = (color & 0x00FFFFFF) | 0x80000000;
        }
        if (view.getBackground() == null) {
            view.setBackgroundColor(color);
        } else {
            view.setBackgroundTintList(ColorStateList.valueOf(color));
        }
    }

    /**
     * In two-pane mode a screen's top layout becomes a themed panel with a margin of margin dp,
     * whose own colour shows (no tint), as the theme spinner's panels do; in single-pane mode it is
     * left as it is.
     */
    public static void d0(q_2 fragment, Activity activity, int margin, View view) {
        if (view == null || !ReminderStore.getInstance().twoPane) {
            return;
        }
        int theme = activity.getSharedPreferences("OperationSettings", Context.MODE_PRIVATE).getInt("Oper_AppColorTheme", 0);
        view.setBackgroundResource(THEME_PANELS[theme >= 0 && theme < THEME_PANELS.length ? theme : 0]);
        view.setBackgroundTintList(null);
        int px = t(margin, activity);
        view.setPadding(px, px, px, px);
    }

    // Applies the stored theme to the layout again.
    public static void f0(Context context, View view) {
        c0(context, view, context.getSharedPreferences("OperationSettings", Context.MODE_PRIVATE).getInt("Oper_AppColorTheme", 0), 0);
    }

    private static final int[] ROW_THEMES = {R.style.AppTheme, R.style.AppTheme_Rows3, R.style.AppTheme_Rows4};

    /**
     * The activity theme: the app's theme with the smart-list tiles per row (Oper_Smartlist_Rows
     * 0, 1, 2 give 2, 3, 4), which the dashboard layout reads; the pane mode changes nothing.
     */
    public static int C(Context context, int rows, boolean twoPane) {
        return ROW_THEMES[rows >= 0 && rows < ROW_THEMES.length ? rows : 0];
    }
    //endregion

    //region Files
    // The backup folder.
    public static String F(Context context) {
        File base = context.getExternalFilesDir(null);
        return new File(base == null ? context.getFilesDir() : base, "Backup").getPath();
    }

    // Typeface file helpers: a temp file, copies into it, and a quiet close.
    public static File E(Context context) {
        try {
            return File.createTempFile(".font" + Process.myPid() + "-" + Process.myTid() + "-", "", context.getCacheDir());
        } catch (IOException e) {
            return null;
        }
    }

    public static boolean p(File file, InputStream in) {
        try (FileOutputStream out = new FileOutputStream(file, false)) {
            byte[] buffer = new byte[1024];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    public static boolean o(File file, Resources resources, int id) {
        InputStream in = null;
        try {
            in = resources.openRawResource(id);
            return p(file, in);
        } finally {
            k(in);
        }
    }

    public static void k(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException e) {
                // ignored
            }
        }
    }
    //endregion
}
