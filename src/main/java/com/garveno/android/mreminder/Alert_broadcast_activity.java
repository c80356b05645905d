/*
 * Shows a full-screen alert for the reminder task whose ID arrives in the launching intent, along
 * with every other pending scheduled reminder due at the same time. onCreate loads those
 * reminders, counts their alarm and flash flags, collects their photos and builds the list and
 * photo pager. It then wakes and unlocks the screen and either shows a single Ok button or starts
 * the ringtone, a delayed AlarmNotifier and an AlarmSoundPlayer posted ten minutes later, all
 * wired to the Stop and Snooze buttons. stopAlert and onDestroy undo that state. The static
 * alertActive flag, true from creation until a stop, blocks Back and makes focus loss press Stop.
 */
package com.garveno.android.mreminder;

import android.app.KeyguardManager;
import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.hardware.display.DisplayManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.c_2;
import com.google.android.gms.internal.ads.om;

import app.animation.AppRaterDialogFragment;
import app.animation.FragmentFactory;

import app.alarm.AlarmSoundPlayer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.UUID;

import app.ui2.AlarmNotifier;
import app.ui2.AlertImagePagerAdapter;
import app.ui2.MultiActionClickListener;
import app.ui2.MultiViewAdapter;
import app.ui2.Reminder;
import app.ui2.ReminderStore;
import app.ui2.TaskRepository;
import app.ui2.TaskSelectionClickListener;

public class Alert_broadcast_activity extends AppRaterDialogFragment {

    /**
     * Stays null when only the Ok button is shown, so focus loss must check it before clicking.
     */
    public TextView stopAlarmView;
    public static Date alertDate;
    /**
     * Set only when the alarm started in alarms-only mode; stopAlert then puts back
     * savedInterruptionFilter, the filter read at that moment.
     */
    public boolean interruptionFilterChanged = false;
    public int savedInterruptionFilter = 0;
    /**
     * Static, so it outlives this instance; every early exit in onCreate and every stopAlert call
     * resets it.
     */
    public static boolean alertActive = false;
    // Written by the dashboard on resume; nothing reads it.
    public static boolean bringAppToFront;
    /**
     * Set to 0 when the alarm starts and to 99999 in onStop; nothing in this class reads it.
     */
    public int stopTimeout = 9999;
    /**
     * Both handlers are kept so onDestroy can drop anything still queued on them.
     */
    private Handler alertHandler;
    private Handler soundHandler;

    @Override
    public final void onStart() {
        super.onStart();

        //cancel the specific notification
        int alertNotificationId = getIntent().getIntExtra("alertReceiver_noti_ID", 0);
        // Zero means the extra is absent, so nothing is cancelled; the tag must match the one the
        // notification was posted with.
        if (alertNotificationId != 0) {
            NotificationManager nm = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            nm.cancel("lkw_NOTIFICATION_MESSAGE", alertNotificationId);
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        stopTimeout = 99999;
    }

    public final ArrayList<String> photoPaths = new ArrayList<>();
    public ArrayList reminders;
    public MultiViewAdapter reminderAdapter;
    public RecyclerView reminderRecyclerView;

    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        //focus lost while a display is on: stop the alarm and close
        DisplayManager dm = (DisplayManager) getSystemService(Context.DISPLAY_SERVICE);
        boolean displayOn = false;
        // Any single display in STATE_ON is enough.
        for (Display display : dm.getDisplays()) {
            if (display.getState() == Display.STATE_ON) {
                displayOn = true;
            }
        }
        super.onWindowFocusChanged(hasFocus);
        // Losing focus while every display is off, as on a locked screen, is ignored, so the alert
        // stays up until the user returns.
        if (!hasFocus && displayOn && alertActive) {
            if (stopAlarmView != null) {
                stopAlarmView.callOnClick();
            }
            finish();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Raised before any early return below, and each of those returns lowers it again.
        alertActive = true;

        requestWindowFeature(Window.FEATURE_NO_TITLE);

        WindowManager.LayoutParams layoutParams = this.getWindow().getAttributes();
        layoutParams.gravity = Gravity.CENTER;

        // get the height of the screen
        DisplayMetrics displaymetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        int height = displaymetrics.heightPixels;

        Bundle extras = getIntent().getExtras();
        UUID alarmTaskID = null;
        if (extras != null) {
            alarmTaskID = UUID.fromString(extras.getString("MyFlagCode_Change_this_later")); //get the task ID that was sent for notification
        }

        if (alarmTaskID != null) {

            TaskRepository.initDatabase(this);
            Reminder currrentReminderObj = TaskRepository.findTask(alarmTaskID);
            // No task exists for this ID: nothing is shown and the task is closed.
            if (currrentReminderObj == null) {
                alertActive = false;
                finishAndRemoveTask();
                return;
            }

            alertDate = currrentReminderObj.dueDate;
            TaskRepository.initDatabase(this);
            // Selects reminders that are not deleted (no delete time, or one older than creation),
            // not completed and scheduled, whose stored time matches this reminder's due time in
            // milliseconds, so alerts due at the same moment appear together.
            reminders = TaskRepository.queryTasks("(deletetime IS NULL OR deletetime < creationtime) AND datetime LIKE ? AND isCompleted != 1 AND isScheduled == 1", new String[]{Long.toString(currrentReminderObj.dueDate.getTime())});
            if (reminders.size() <= 0) {
                alertActive = false;
                finishAndRemoveTask();
                return;
            }


            SharedPreferences sp1 = getSharedPreferences("OperationSettings", Context.MODE_PRIVATE);

            // Settings are stored as ints where 1 means on; photos and vibration default on, the
            // watch alarm defaults off, and the duration defaults to 1200.
            boolean showPhotosOnNotification = (sp1.getInt("Oper_RemindWithPhotos", 1) == 1 ? true : false);
            boolean shouldSendToSmartWatch = (sp1.getInt("Oper_Smartwatch_Alarm", 0) == 1 ? true : false);
            boolean shouldAlarmVibrate = (sp1.getInt("Oper_Alarm_Vibration", 1) == 1 ? true : false);
            int alarmDuration = sp1.getInt("Oper_Alarm_Duration", 1200);


            //collect all the alerts here
            int alarmTones = 0;
            int slowVibration = 0;

            // alarmTones counts reminders with hasAlarm and slowVibration those with hasFlash; one
            // reminder can add to both.
            Iterator iterator = reminders.iterator();
            while (iterator.hasNext()) {
                Reminder currentReminder = (Reminder) iterator.next();
                c_2.d(this, currentReminder);

                //loop through reminders to populate some values for later
                if (currentReminder.hasAlarm || currentReminder.hasFlash) {
                    if (currentReminder.hasAlarm) alarmTones += 1;
                    if (currentReminder.hasFlash) slowVibration += 1;
                }

                if (showPhotosOnNotification) {
                    if (currentReminder.photos != null && currentReminder.photos.trim().length() > 0) {
                        // Photo paths are stored as one comma-space list, so "a.jpg, b.jpg" adds
                        // two entries; a blank string adds none.
                        Collections.addAll(photoPaths, currentReminder.photos.split(", "));
                    }
                }
            }
            setContentView(R.layout.activity_alert_broadcast);
            RelativeLayout mainLayout = findViewById(R.id.alertbroadcast_mainLayout);

            ViewGroup.LayoutParams mainLayout_layoutparams = mainLayout.getLayoutParams();
            //lock the orientation and widen the layout in two-pane mode
            if (ReminderStore.getInstance().twoPane) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LOCKED);
                mainLayout_layoutparams.width = c_2.t(500.0F, getApplication());
            } else if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LOCKED);
            }

            reminderRecyclerView = findViewById(R.id.alertbroadcast_recyclerView);
            reminderRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
            ViewPager mViewPager = findViewById(R.id.alertbroadcast_viewphoto_viewpager);
            // With photos, the pager is filled, and three or fewer reminders let the list wrap its
            // content instead of using its layout size.
            if (photoPaths.size() > 0) {
                AlertImagePagerAdapter MyPhotoViewPagerAdapter = new AlertImagePagerAdapter(this, getApplicationContext(), photoPaths);
                mViewPager.setAdapter(MyPhotoViewPagerAdapter);
                if (reminders.size() <= 3) {
                    LinearLayout.LayoutParams recycler_param = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    reminderRecyclerView.setLayoutParams(recycler_param);
                }
            } else {
                View photoFrame = findViewById(R.id.alertbraodcast_frameLayout);
                photoFrame.setVisibility(View.GONE);//hide photoLayout
                // Example: on a 1920-pixel-high screen with four reminders and no photos, the main
                // layout becomes 640 pixels high.
                if (reminders.size() > 3) {
                    mainLayout_layoutparams.height = height / 3; //expand/extend if everything is hidden
                }
            }


            //handle screen unlocking here
            KeyguardManager myKM = (KeyguardManager) getSystemService(Context.KEYGUARD_SERVICE);

            // Level 27 and up asks the KeyguardManager to dismiss the keyguard; older levels use
            // window flags that show the activity over the lock screen, turn the screen on and
            // dismiss the keyguard.
            if (Build.VERSION.SDK_INT >= 27) {
                om.f(this);
                om.g(this);
                if (myKM != null)
                    myKM.requestDismissKeyguard(this, null);
            } else {
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED |
                        WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON |
                        WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD |
                        WindowManager.LayoutParams.FLAG_ALLOW_LOCK_WHILE_SCREEN_ON |
                        WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
                );
            }
            if (myKM != null)
                myKM.requestDismissKeyguard(this, null);


            // When c_2.K is true and c_2.O is false, both counts are zeroed, which forces the
            // silent Ok-button layout below.
            if (c_2.K(this)) {
                if (!c_2.O(this)) {
                    alarmTones = 0;
                    slowVibration = 0;
                }
            }

            //nothing to ring or vibrate: just show the Ok button
            if (alarmTones <= 0 && slowVibration <= 0) {
                findViewById(R.id.alertbroadcast_bottomlayout).setVisibility(View.GONE);
                // In this branch stopAlarmView stays null, so focus loss only finishes the
                // activity.
                findViewById(R.id.alertbroadcast_ok).setOnClickListener(new FragmentFactory(2, Alert_broadcast_activity.this));
            } else {
                //hide the Ok button
                findViewById(R.id.alertbroadcast_okLayout).setVisibility(View.GONE);

                // The ringtone lives in the shared ReminderStore, so stopAlert can stop it later
                // from the same instance.
                ReminderStore.getInstance().loadRingtone(this);

                //leave alarms-only mode and play the alarm tone if there are tones
                if (alarmTones > 0) {
                    NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                    savedInterruptionFilter = notificationManager.getCurrentInterruptionFilter();
                    // The changed flag is raised even when policy access is denied; the restore in
                    // stopAlert is gated by the same access check, so without access neither
                    // change happens.
                    if (savedInterruptionFilter == NotificationManager.INTERRUPTION_FILTER_ALARMS) {
                        interruptionFilterChanged = true;
                        NotificationManager nm = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                        if (nm.isNotificationPolicyAccessGranted()) {
                            nm.setInterruptionFilter(NotificationManager.INTERRUPTION_FILTER_ALL);
                        }
                    }
                    // play() is skipped when the ringtone is missing, already playing, or c_2.N is
                    // false.
                    if (ReminderStore.getInstance().alarmRingtone != null && !ReminderStore.getInstance().alarmRingtone.isPlaying() && c_2.N(this)) {
                        ReminderStore.getInstance().alarmRingtone.play();
                    }
                }

                final boolean Oper_View_vibrate = (slowVibration > 0 ? true : false);//Set up to vibrate

                // This one handler runs the notifier and is handed to the sound player and both
                // buttons so each can cancel it.
                final Handler inAlertHandler = new Handler();//Remember to remove this handler(if you press 'Stop')
                alertHandler = inAlertHandler;
                final AlarmNotifier inAppAlert = new AlarmNotifier(Alert_broadcast_activity.this, Oper_View_vibrate, shouldAlarmVibrate, alarmDuration, inAlertHandler, shouldSendToSmartWatch, currrentReminderObj);
                stopTimeout = 0;//initialize stoptimeout
                // With no vibration, watch or flash reason, the notifier is still built and passed
                // to the buttons but never posted.
                if (shouldAlarmVibrate || shouldSendToSmartWatch || Oper_View_vibrate) {
                    inAlertHandler.postDelayed(inAppAlert, 500);
                }

                Handler handler = new Handler();
                soundHandler = handler;
                final AlarmSoundPlayer alarmSoundPlayer = new AlarmSoundPlayer(Alert_broadcast_activity.this, inAlertHandler, inAppAlert, 10);
                // The sound player only runs if nothing removes it from this handler within ten
                // minutes; onDestroy clears the handler outright.
                handler.postDelayed(alarmSoundPlayer, 600000/*10 mins in milliseconds*/);


                Window window = this.getWindow();//Keep Screen Lit
                window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

                stopAlarmView = findViewById(R.id.alertbroadcast_stopAlarm);
                // Both listeners get both handlers and their runnables, so Stop or Snooze can
                // cancel whatever is still pending.
                stopAlarmView.setOnClickListener(new TaskSelectionClickListener(Alert_broadcast_activity.this, handler, alarmSoundPlayer, inAlertHandler, inAppAlert));
                View snoozeAlarm = findViewById(R.id.alertbroadcast_snoozeAlarm);
                snoozeAlarm.setOnClickListener(new MultiActionClickListener(Alert_broadcast_activity.this, handler, alarmSoundPlayer, inAlertHandler, inAppAlert, currrentReminderObj));
            }

        } else {
            alertActive = false;
            finishAndRemoveTask();
        }

    }


    /**
     * Removes the given runnable when both arguments are present, then silences the shared
     * ringtone, restores the saved interruption filter if it was changed and closes the task;
     * passing nulls skips only the removal.
     */
    public final void stopAlert(Handler handler, Runnable runnable) {
        if (handler != null && runnable != null) {
            handler.removeCallbacks(runnable);
        }

        c_2.o0(getApplication(), false);

        alertActive = false;

        if (ReminderStore.getInstance().alarmRingtone != null) {
            ReminderStore.getInstance().alarmRingtone.stop();
        }
        // Restores the filter that was active before the alarm, not a fixed mode.
        if (interruptionFilterChanged) {
            NotificationManager nm = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            if (nm.isNotificationPolicyAccessGranted()) {
                nm.setInterruptionFilter(savedInterruptionFilter);
            }
        }

        finishAndRemoveTask();
    }


    @Override
    public final void onDestroy() {
        super.onDestroy();
        // A null token removes every pending callback and message on the handler.
        if (alertHandler != null) {
            alertHandler.removeCallbacksAndMessages(null);
        }
        if (soundHandler != null) {
            soundHandler.removeCallbacksAndMessages(null);
        }
        // Runs the stop path with no runnable, so leaving by any route also silences the ringtone
        // and restores the filter.
        stopAlert(null, null);

        // Same level-27 threshold as the unlock branch in onCreate.
        if (Build.VERSION.SDK_INT >= 27) {
            om.h(this);
            om.i(this);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The adapter is built on the first resume and reused afterwards; notifyDataSetChanged
        // redraws the list from the reminders list.
        if (reminderAdapter == null) {
            reminderAdapter = new MultiViewAdapter(Alert_broadcast_activity.this, Alert_broadcast_activity.this, reminders);
            reminderRecyclerView.setAdapter(reminderAdapter);
        } else {
            reminderRecyclerView.setAdapter(reminderAdapter);
            reminderAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public final void onBackPressed() {
        // While the alert is active, Back does nothing, so it cannot close the alert without Stop,
        // Snooze or Ok.
        if (!alertActive) { //back is blocked while the alert is active
            super.onBackPressed();
        }
    }

}
