/*
 * Drives the settings screens of the running app under Robolectric and checks what they show,
 * which system pages or pickers they start, and what they store in the OperationSettings and
 * applicationrater preferences. Each test starts MainActivity through start(), which clears the
 * app's static holders first, so a restart inside a test gets fresh process state while
 * preferences and system shadows carry over. Screen helpers act on the fragment the activity
 * reports as current and drain the main looper after each click. Spinner and number-picker
 * listeners are called directly, and a NotificationManager shadow lets one test see full-screen
 * intents as allowed.
 */
package app.ui2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.UiModeManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Looper;
import android.os.PowerManager;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.NumberPicker;
import android.widget.RadioButton;
import android.widget.RatingBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.q_2;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Calendar;

import com.garveno.android.mreminder.MainActivity;
import com.garveno.android.mreminder.StartUp;
import com.garveno.android.mreminder.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowNotificationManager;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

// The settings screens, from the running app: the dashboard's settings button opens them.
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    /**
     * DEVICE_TONE becomes the default notification and alarm tone; PICKED_TONE is the one a picker
     * returns.
     */
    private static final Uri DEVICE_TONE = Uri.parse("content://media/internal/audio/media/1");
    private static final Uri PICKED_TONE = Uri.parse("content://media/internal/audio/media/7");
    /**
     * Kept so tests can tear the activity down and read the one it holds after a recreation.
     */
    private ActivityController<MainActivity> controller;
    private MainActivity activity;
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Granted up front, so the screens run as if the user had allowed notifications and
        // full-screen intents.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS, Manifest.permission.USE_FULL_SCREEN_INTENT);
        // The device's tones: a default notification and alarm tone, and one more to pick.
        for (Uri tone : new Uri[] {DEVICE_TONE, PICKED_TONE}) {
            // Each tone gets a 1000 ms duration and no preparation delay, so the shadow media
            // player can open it.
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, tone), new ShadowMediaPlayer.MediaInfo(1000, 0));
        }
        RingtoneManager.setActualDefaultRingtoneUri(app, RingtoneManager.TYPE_NOTIFICATION, DEVICE_TONE);
        RingtoneManager.setActualDefaultRingtoneUri(app, RingtoneManager.TYPE_ALARM, DEVICE_TONE);
        start();
    }

    // A fresh start of the app (the process state is dropped too).
    private void start() {
        // Preferences live in the application and survive this; only the static holders are reset.
        TaskRepository.database = null;
        ReminderStore.instance = null;
        CoinBalance.instance = null;
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        StartUp.finish(controller.get());
        // a stored Dark theme recreates the activity once its start-up task sets the night mode
        activity = StartUp.finish(controller.get());
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private q_2 current() {
        // Every lookup in the helpers goes through this fragment, so a click that changes screens
        // changes where find looks next.
        return activity.getCurrentFragment();
    }

    private View find(int id) {
        return current().a0().findViewById(id);
    }

    private void click(int id) {
        find(id).performClick();
        idle();
    }

    private SharedPreferences prefs(String name) {
        // Reads the same named preferences the screens write.
        return app.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    private Intent nextStarted() {
        // Takes the next intent the activity started off the shadow's queue, so each call sees the
        // following one.
        return shadowOf(activity).getNextStartedActivity();
    }

    private void openOperationSettings() {
        // The dashboard's settings button, then the settings row that opens the operation
        // settings.
        click(R.id.dashboard_settings);
        click(R.id.settings_settings);
    }

    private void select(int spinnerId, int position) {
        Spinner spinner = (Spinner) find(spinnerId);
        spinner.setSelection(position);
        // The listener is called by hand after setSelection, with the position as both position
        // and id.
        spinner.getOnItemSelectedListener().onItemSelected(spinner, null, position, position);
        idle();
        // a theme that changes the night mode recreates the activity
        activity = controller.get();
    }

    private static void confirmDialog() {
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
    }

    // The settings screen shows its version, sends the contact mail and opens its sub-screens.
    @Test
    public void settingsScreenLinksAndSubScreens() {
        click(R.id.dashboard_settings);
        assertTrue(current() instanceof SettingsFragment);
        // The version label is the string resource, a space and the version.
        assertEquals(app.getString(R.string.Settings_version) + " 2.1.4", ((TextView) find(R.id.settings_app_version)).getText().toString());

        click(R.id.settings_feedback);
        Intent mail = nextStarted();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("support@app.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        // The mail's subject ends with the version in brackets.
        assertTrue(mail.getStringExtra(Intent.EXTRA_SUBJECT).endsWith("(2.1.4)"));

        click(R.id.settings_privacy);
        assertEquals(Uri.parse("https://help.example/privacy"), nextStarted().getData());

        click(R.id.settings_settings);
        assertTrue(current() instanceof OperationSettingsFragment);
        // Each sub-screen opens from its row and is left with a back press, back to the operation
        // settings.
        click(R.id.oper_settings_daily_alerttime_layout);
        assertTrue(current() instanceof DailyReminderSettingsFragment);
        activity.onBackPressed();
        idle();
        click(R.id.oper_settings_rewardsCoinsNoti_layout);
        assertTrue(current() instanceof RewardsCoinsAlertFragment);
        activity.onBackPressed();
        idle();
        click(R.id.oper_settings_goBack);
        assertTrue(current() instanceof SettingsFragment);
        click(R.id.settings_backup);
        assertTrue(current() instanceof BackupRestoreFragment);
    }

    // The operation settings keep their values in OperationSettings, also after a restart;
    // a cancelled tone picker keeps the stored tone. Text is measured as drawn (native graphics).
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void operationSettingsAreKept() {
        openOperationSettings();
        ((CompoundButton) find(R.id.oper_settings_24hour_format_OnOff)).setChecked(true);
        // With 24-hour format on, the sample time reads 13:00.
        assertEquals("13:00", ((TextView) find(R.id.oper_settings_24hour_format)).getText().toString());
        ((CompoundButton) find(R.id.oper_settings_noti_vibration_OnOff)).setChecked(false);
        ((CompoundButton) find(R.id.oper_settings_select_reminder_type_OnOff)).setChecked(false);
        // Positions are not always stored as they are: time step position 3 is stored as 15 and
        // alarm duration position 2 as 120, while smart-list rows position 2 is stored as 2.
        select(R.id.oper_settings_time_step_spinner, 3);
        select(R.id.oper_settings_smartlist_rows_spinner, 2);
        select(R.id.oper_settings_alarm_duration_spinner, 2);

        click(R.id.oper_settings_noti_tone_layout);
        Intent picker = nextStarted();
        assertEquals(RingtoneManager.ACTION_RINGTONE_PICKER, picker.getAction());
        assertEquals(RingtoneManager.TYPE_NOTIFICATION, picker.getIntExtra(RingtoneManager.EXTRA_RINGTONE_TYPE, 0));
        // The OK result with PICKED_TONE reaches the activity as if the system picker had returned
        // it.
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra(RingtoneManager.EXTRA_RINGTONE_PICKED_URI, PICKED_TONE));
        idle();
        click(R.id.oper_settings_alarm_tone_layout);
        Intent alarmPicker = nextStarted();
        assertEquals(RingtoneManager.TYPE_ALARM, alarmPicker.getIntExtra(RingtoneManager.EXTRA_RINGTONE_TYPE, 0));
        // The alarm picker is cancelled with no data, which must leave Oper_Alarm_ToneUri unset.
        shadowOf(activity).receiveResult(alarmPicker, Activity.RESULT_CANCELED, null);
        idle();

        SharedPreferences p = prefs("OperationSettings");
        assertEquals(1, p.getInt("Oper_24Hour_Format", 0));
        assertEquals(0, p.getInt("Oper_Notification_Vibration", 1));
        assertEquals(0, p.getInt("Oper_Select_Reminder_Types", 1));
        assertEquals(15, p.getInt("Oper_Time_Step", 0));
        assertEquals(2, p.getInt("Oper_Smartlist_Rows", 0));
        assertEquals(120, p.getInt("Oper_Alarm_Duration", 0));
        assertEquals(PICKED_TONE.toString(), p.getString("Oper_Notification_ToneUri", null));
        assertNull(p.getString("Oper_Alarm_ToneUri", null));

        // A full teardown and start() make the restart; the stored values must come back in the
        // switches and spinners.
        controller.pause().stop().destroy();
        start();
        openOperationSettings();
        assertTrue(((CompoundButton) find(R.id.oper_settings_24hour_format_OnOff)).isChecked());
        assertTrue(!((CompoundButton) find(R.id.oper_settings_noti_vibration_OnOff)).isChecked());
        assertEquals(3, ((Spinner) find(R.id.oper_settings_time_step_spinner)).getSelectedItemPosition());
        assertEquals(2, ((Spinner) find(R.id.oper_settings_alarm_duration_spinner)).getSelectedItemPosition());

        // Each "per row" choice lays the dashboard's smart lists out that many per row after a
        // restart, and no tile's label breaks inside a word.
        for (int rows = 0; rows < 3; rows++) {
            // Rows positions 0, 1 and 2 must give 2, 3 and 4 tiles per row.
            select(R.id.oper_settings_smartlist_rows_spinner, rows);
            controller.pause().stop().destroy();
            start();
            // The tiles are the children of the today tile's parent.
            ViewGroup tiles = (ViewGroup) find(R.id.dashboard_layout_today).getParent();
            int perRow = 0;
            for (int i = 0; i < tiles.getChildCount(); i++) {
                // Tiles on the first row share the first tile's top, so counting them gives the
                // tiles per row.
                if (tiles.getChildAt(i).getTop() == tiles.getChildAt(0).getTop()) perRow++;
                TextView label = (TextView) ((ViewGroup) tiles.getChildAt(i)).getChildAt(1);
                for (int line = 1; line < label.getLineCount(); line++) {
                    // For each line after the first, the character just before the line starts
                    // must be whitespace, so the label wraps only between words; the message names
                    // the label and the per-row count.
                    assertTrue(label.getText() + " at " + (rows + 2), Character.isWhitespace(label.getText().charAt(label.getLayout().getLineStart(line) - 1)));
                }
            }
            assertEquals(rows + 2, perRow);
            openOperationSettings();
        }
    }

    // The daily alert time's wheel picker follows the 24-hour format and the time step; the
    // picked time and the rewards alert are kept and shown on the operation settings.
    @Test
    public void dailyAlertTimeAndRewardsAlert() throws Exception {
        openOperationSettings();
        ((CompoundButton) find(R.id.oper_settings_24hour_format_OnOff)).setChecked(true);
        // Time step position 3 makes the minute wheel step by 15, so its values end at 45.
        select(R.id.oper_settings_time_step_spinner, 3);
        click(R.id.oper_settings_daily_alerttime_layout);
        NumberPicker hour = (NumberPicker) find(R.id.datetimePicker_hour);
        NumberPicker minute = (NumberPicker) find(R.id.datetimePicker_minute);
        // In 24-hour format the hours run to 23 and the AM/PM wheel is gone.
        assertEquals(23, hour.getMaxValue());
        assertEquals(View.GONE, find(R.id.datetimePicker_ampm).getVisibility());
        assertEquals("45", minute.getDisplayedValues()[minute.getMaxValue()]);
        turn(hour, 18);
        // With the 15-minute step, the minute wheel's index 3 is 45, so the picked time is 18:45.
        turn(minute, 3);
        // Two seconds of looper time run any delayed update before the label is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals("18:45", ((TextView) find(R.id.oper_settings_dailyReminder_time)).getText().toString());
        activity.onBackPressed();
        idle();
        // Back on the operation settings, the daily alert row shows the same time.
        assertEquals("18:45", ((TextView) find(R.id.oper_settings_daily_alerttime)).getText().toString());

        click(R.id.oper_settings_rewardsCoinsNoti_layout);
        ((CompoundButton) find(R.id.oper_settings_rewardsCoinsNoti_onOff)).setChecked(true);
        ((RadioButton) find(R.id.oper_settings_rewardsCoinsNoti_rbutton2)).performClick();
        // Done stores the second option as 2 and shows that option's text on the operation
        // settings.
        click(R.id.oper_settings_rewardsCoinsNoti_done);
        assertEquals(app.getString(R.string.Settings_oper_settings_rewardsCoinsAlert_opn2), ((TextView) find(R.id.oper_settings_rewardsCoinsAlert)).getText().toString());
        assertEquals(2, prefs("OperationSettings").getInt("Oper_Rewards&CoinsAlert", 0));
        Calendar alert = Calendar.getInstance();
        // The alert time is stored in milliseconds; only its hour and minute are checked.
        alert.setTimeInMillis(prefs("OperationSettings").getLong("Oper_Daily_AlertTime", 0));
        assertEquals(18, alert.get(Calendar.HOUR_OF_DAY));
        assertEquals(45, alert.get(Calendar.MINUTE));
    }

    // A user's turn of a wheel: the value changes and the picker tells its listener.
    private static void turn(NumberPicker picker, int value) throws Exception {
        int old = picker.getValue();
        picker.setValue(value);
        // setValue does not call the change listener, so the listener is read from NumberPicker's
        // private field and called with the old and the new value.
        Field f = NumberPicker.class.getDeclaredField("mOnValueChangeListener");
        f.setAccessible(true);
        ((NumberPicker.OnValueChangeListener) f.get(picker)).onValueChange(picker, old, value);
    }

    // The rule the theme rests on: system default follows the system, light is day with light
    // screens, dark is night with dark ones whose text reads on them (the open screen is recreated
    // in the night resources, and so is the app at its next start), and the colour themes are day.
    @Test
    public void themeSetsNightMode() {
        openOperationSettings();
        select(R.id.oper_settings_theme_spinner, 2);
        // Theme position 2 is stored as 2 and switches the configuration to night.
        assertEquals(2, prefs("OperationSettings").getInt("Oper_AppColorTheme", 0));
        assertEquals(Configuration.UI_MODE_NIGHT_YES, night());
        // Each text on the operation settings panel must read on the dark panel.
        assertReadable(R.id.oper_settings_topMainLayout, R.id.oper_settings_ok, R.id.oper_settings_battery_layout);
        // A luminance under 0.2 shows the sub-screen is dark too.
        assertTrue(Color.luminance(subScreenBackground()) < 0.2);
        controller.pause().stop().destroy();
        start();
        // After a restart, the dashboard is dark and readable as well.
        assertReadable(R.id.dashboard_topMainLayout, R.id.dashboard_today_count, R.id.dashboard_add_list);
        openOperationSettings();
        select(R.id.oper_settings_theme_spinner, 1);
        assertEquals(Configuration.UI_MODE_NIGHT_NO, night());
        assertTrue(Color.luminance(subScreenBackground()) > 0.8);
        // Position 5, a colour theme, keeps day mode.
        select(R.id.oper_settings_theme_spinner, 5);
        assertEquals(Configuration.UI_MODE_NIGHT_NO, night());
        // Going to dark first means the switch to system default starts from night mode; it must
        // then match the system's own night bits, with the UiModeManager set to automatic.
        select(R.id.oper_settings_theme_spinner, 2);
        select(R.id.oper_settings_theme_spinner, 0);
        assertEquals(Resources.getSystem().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK, night());
        assertEquals(UiModeManager.MODE_NIGHT_AUTO, ((UiModeManager) app.getSystemService(Context.UI_MODE_SERVICE)).getNightMode());
    }

    // The colour a sub-screen (the daily reminder's) takes from the theme.
    private int subScreenBackground() {
        click(R.id.oper_settings_daily_alerttime_layout);
        View top = find(R.id.oper_settings_dailyReminder_topMainLayout);
        // A background tint list wins when one is set; otherwise the background must be a
        // ColorDrawable, whose colour is read.
        int color = top.getBackgroundTintList() != null ? top.getBackgroundTintList().getDefaultColor() : ((ColorDrawable) top.getBackground()).getColor();
        activity.onBackPressed();
        idle();
        return color;
    }

    // The WCAG contrast of each text, as drawn over its panel (the theme's tint), is 3 or more.
    private void assertReadable(int panelId, int... textIds) {
        // The panel's colour is its tint list's default colour.
        int panel = find(panelId).getBackgroundTintList().getDefaultColor();
        for (int id : textIds) {
            int text = ((TextView) find(id)).getCurrentTextColor();
            // The text is blended over the panel by its alpha, channel by channel: white text at
            // alpha 128 over black gives 128 in each channel.
            float a = Color.alpha(text) / 255f;
            int shown = Color.rgb(Math.round(Color.red(text) * a + Color.red(panel) * (1 - a)),
                    Math.round(Color.green(text) * a + Color.green(panel) * (1 - a)), Math.round(Color.blue(text) * a + Color.blue(panel) * (1 - a)));
            // WCAG ratio: the lighter luminance plus 0.05 over the darker plus 0.05, from 1 to 21;
            // white on black gives 1.05 / 0.05 = 21.
            double contrast = (Math.max(Color.luminance(shown), Color.luminance(panel)) + 0.05) / (Math.min(Color.luminance(shown), Color.luminance(panel)) + 0.05);
            assertTrue(activity.getResources().getResourceEntryName(id) + ": " + contrast, contrast >= 3);
        }
    }

    private int night() {
        // Keeps only the night bits of uiMode: UI_MODE_NIGHT_YES, NO or UNDEFINED.
        return activity.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
    }

    // The platform under Robolectric never grants full-screen intents; on this device it does.
    @Implements(NotificationManager.class)
    public static class FullScreenAllowed extends ShadowNotificationManager {
        @Implementation
        protected boolean canUseFullScreenIntent() {
            return true;
        }
    }

    // The alarm settings show the status and send each row to the right system page.
    @Test
    @Config(shadows = FullScreenAllowed.class)
    public void alarmSettingsStatusAndShortcuts() {
        // With exact alarms not allowed, the alarm reminder switch is off, and the default row
        // opens the exact-alarm request page for this package.
        ShadowAlarmManager.setCanScheduleExactAlarms(false);
        openOperationSettings();
        click(R.id.oper_settings_alarm_layout);
        assertTrue(current() instanceof AlarmSettingsFragment);
        assertTrue(!((CompoundButton) find(R.id.oper_settings_alarmReminder_OnOff)).isChecked());
        click(R.id.oper_settings_alarm_default);
        Intent exact = nextStarted();
        assertEquals(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM, exact.getAction());
        assertEquals("package:" + app.getPackageName(), exact.getDataString());

        ShadowAlarmManager.setCanScheduleExactAlarms(true);
        NotificationManager nm = app.getSystemService(NotificationManager.class);
        NotificationChannel channel = new NotificationChannel("channel_1111", "alarms", NotificationManager.IMPORTANCE_HIGH);
        channel.setBypassDnd(true);
        nm.createNotificationChannel(channel);
        // After a pause and resume, the screen must show the new status: exact alarms allowed and
        // the alarm channel in place.
        controller.pause().resume();
        idle();
        assertTrue(((CompoundButton) find(R.id.oper_settings_alarms_default_onOff)).isChecked());
        assertTrue(((CompoundButton) find(R.id.oper_settings_alarmReminder_OnOff)).isChecked());
        // The Do Not Disturb switch must match what the notification manager reports for the
        // channel.
        assertEquals(nm.getNotificationChannel("channel_1111").canBypassDnd(), ((CompoundButton) find(R.id.oper_settings_alarm_doNotDisturb_OnOff)).isChecked());
        // The pop-on row opens the notification settings of channel_1111 for this app.
        click(R.id.oper_settings_alarm_popon);
        Intent channelPage = nextStarted();
        assertEquals(Settings.ACTION_CHANNEL_NOTIFICATION_SETTINGS, channelPage.getAction());
        assertEquals("channel_1111", channelPage.getStringExtra(Settings.EXTRA_CHANNEL_ID));
        assertEquals(app.getPackageName(), channelPage.getStringExtra(Settings.EXTRA_APP_PACKAGE));

        click(R.id.oper_settings_alarm_goBack);
        assertTrue(current() instanceof OperationSettingsFragment);
    }

    // The battery screen's shortcuts open the battery-optimisation list and the settings.
    @Test
    public void batteryShortcuts() {
        openOperationSettings();
        click(R.id.oper_settings_battery_layout);
        assertTrue(current() instanceof BatterySettingsFragment);

        // Without the exemption each shortcut asks first; confirmDialog accepts the latest dialog
        // before the page starts.
        click(R.id.oper_settings_battery_optimization_layout);
        confirmDialog();
        assertEquals(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS, nextStarted().getAction());
        click(R.id.oper_settings_battery_saver_layout);
        confirmDialog();
        assertEquals(Settings.ACTION_SETTINGS, nextStarted().getAction());

        // Already exempt: the list opens without the dialog.
        shadowOf(app.getSystemService(PowerManager.class)).setIgnoringBatteryOptimizations(app.getPackageName(), true);
        click(R.id.oper_settings_battery_optimization_layout);
        assertEquals(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS, nextStarted().getAction());
    }

    // Leaving the settings when the prompt is due shows the rater; a good rating opens the
    // store page, a low one only thanks and asks again later.
    @Test
    public void rateTheApp() {
        // A launch count of 1 and a launch time of 1000 ms after the epoch, long past, make the
        // rater due when the settings are left.
        prefs("applicationrater").edit().putLong("apprater_launchcounts", 1L).putLong("datetime_to_launch", 1000L).commit();
        Intent store = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + app.getPackageName()));
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = "com.android.vending";
        info.activityInfo.name = "Store";
        // Registers an activity for the store intent, so that intent resolves on this device.
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(store, info);

        AppRaterFragment rater = showRater();
        // A rating of 2 only thanks with a toast, sets the count to 3 and moves the next prompt
        // time into the future.
        rate(rater, 2);
        assertEquals(app.getString(R.string.DoneGoBack), ShadowToast.getTextOfLatestToast());
        assertEquals(3L, prefs("applicationrater").getLong("apprater_launchcounts", 0));
        assertTrue(prefs("applicationrater").getLong("datetime_to_launch", 0) > System.currentTimeMillis());

        prefs("applicationrater").edit().putLong("apprater_launchcounts", 1L).putLong("datetime_to_launch", 1000L).commit();
        rater = showRater();
        // A rating of 4 opens the store page and sets the count to 50.
        rate(rater, 4);
        assertEquals(store.getData(), nextStarted().getData());
        assertEquals(50L, prefs("applicationrater").getLong("apprater_launchcounts", 0));
    }

    private AppRaterFragment showRater() {
        click(R.id.dashboard_settings);
        // The settings are opened and left with back; leaving is what shows the rater under
        // apprater_tag.
        activity.onBackPressed();
        idle();
        AppRaterFragment rater = (AppRaterFragment) activity.V.s().B("apprater_tag");
        assertNotNull(rater);
        return rater;
    }

    private void rate(AppRaterFragment rater, int stars) {
        View root = rater.a0();
        RatingBar bar = root.findViewById(R.id.rateapp_ratingBar);
        // Submit stays hidden until a rating is given.
        assertEquals(View.GONE, root.findViewById(R.id.rateapp_submit).getVisibility());
        bar.setRating(stars);
        // The rating bar reports a user's touch with fromUser = true.
        bar.getOnRatingBarChangeListener().onRatingChanged(bar, stars, true);
        assertEquals(stars + " / 5", ((TextView) root.findViewById(R.id.rateapp_numberOfstars)).getText().toString());
        // Submitting closes the rater, so its tag no longer finds a fragment.
        root.findViewById(R.id.rateapp_submit).performClick();
        idle();
        assertNull(activity.V.s().B("apprater_tag"));
    }
}
