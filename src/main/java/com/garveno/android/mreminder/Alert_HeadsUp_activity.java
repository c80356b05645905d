package com.garveno.android.mreminder;

import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.activity.i_2;

import com.bumptech.glide.c_2;

import java.util.UUID;

import animation.AppRaterDialogFragment;
import app.ui2.AlarmHeadsUpClickListener;
import app.ui2.AlarmHeadsUpTask;
import app.ui2.MultiClickListener;
import app.ui2.Reminder;
import app.ui2.ReminderStore;
import app.ui2.TaskRepository;
import app.widget.DelayedRunnable;

/**
 * The heads-up alarm alert, opened by Alert_Receiver's full-screen intent while the screen is on.
 * A reminder with alarm or flash gets Stop and Snooze and the blink, vibrate and smartwatch loop
 * (AlarmHeadsUpTask); any other, or one silenced by do not disturb, gets OK only. headsUpActive
 * stays true while it is shown, so further alarms only post their notification; once the
 * notification's Stop or Snooze (Alert_Receiver's dismiss block) clears it, the alert ends.
 */
public class Alert_HeadsUp_activity extends AppRaterDialogFragment {
    public static boolean headsUpActive = false;
    public boolean userResponded = false;
    public View dismissButton;
    public Reminder reminder;
    public int notificationId;
    public final Handler alarmHandler = new Handler();
    public final Handler repeatHandler = new Handler();
    public final Runnable dismissWatch = new Runnable() {
        @Override
        public void run() {
            if (headsUpActive) {
                repeatHandler.postDelayed(this, 500);
            } else if (!isFinishing()) {
                userResponded = true;
                repeatHandler.removeCallbacksAndMessages(null);
                if (reminder.hasFlash) {
                    c_2.o0(getApplication(), false);
                }
                finish();
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        UUID taskId = (UUID) getIntent().getSerializableExtra("MyFlagCode_Change_this_later");
        notificationId = getIntent().getIntExtra("alertReceiver_noti_ID", 0);
        TaskRepository.initDatabase(this);
        reminder = taskId == null ? null : TaskRepository.findTask(taskId);
        if (reminder == null) {
            userResponded = true;
            finish();
            return;
        }
        headsUpActive = true;
        repeatHandler.postDelayed(dismissWatch, 500);
        setContentView(R.layout.activity_alert_headsup);
        getWindow().setGravity(Gravity.TOP);
        ((TextView) findViewById(R.id.alertheadsup_title)).setText(reminder.title);
        ((TextView) findViewById(R.id.alertheadsup_note)).setText(reminder.note);

        if (!(reminder.hasAlarm || reminder.hasFlash) || (c_2.K(this) && !c_2.O(this))) {
            findViewById(R.id.alertheadsup_bottomlayout).setVisibility(View.GONE);
            Runnable close = new i_2(16, this);
            alarmHandler.postDelayed(close, 600000);
            findViewById(R.id.alertheadsup_ok).setOnClickListener(new MultiClickListener(this, alarmHandler, close, 0));
            return;
        }
        findViewById(R.id.alertheadsup_okLayout).setVisibility(View.GONE);
        SharedPreferences sp = getSharedPreferences("OperationSettings", Context.MODE_PRIVATE);
        AlarmHeadsUpTask repeatTask = new AlarmHeadsUpTask(this, reminder.hasFlash, sp.getInt("Oper_Alarm_Vibration", 1) == 1,
                sp.getInt("Oper_Alarm_Duration", 1200), repeatHandler, sp.getInt("Oper_Smartwatch_Alarm", 0) == 1, reminder);
        repeatHandler.postDelayed(repeatTask, 500);
        DelayedRunnable timeout = new DelayedRunnable(this, repeatHandler, repeatTask);
        alarmHandler.postDelayed(timeout, 600000);
        dismissButton = findViewById(R.id.alertheadsup_stop);
        dismissButton.setOnClickListener(new AlarmHeadsUpClickListener(this, reminder, alarmHandler, timeout, repeatHandler, repeatTask, 0));
        findViewById(R.id.alertheadsup_snooze).setOnClickListener(new AlarmHeadsUpClickListener(this, reminder, alarmHandler, timeout, repeatHandler, repeatTask, 1));
    }

    /**
     * Ends the alert as the notification's Dismiss does: the tone stops, the torch goes off, and
     * the alarm notification is replaced by the reminder's regular one.
     */
    public static void stopAlert(Alert_HeadsUp_activity activity) {
        headsUpActive = false;
        if (ReminderStore.getInstance().alarmRingtone != null) {
            ReminderStore.getInstance().alarmRingtone.stop();
        }
        if (activity.reminder.hasFlash) {
            c_2.o0(activity.getApplication(), false);
        }
        ((NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE)).cancel("lkw_NOTIFICATION_MESSAGE", activity.notificationId);
        c_2.d(activity, activity.reminder);
    }

    public static void handleOkClick(Alert_HeadsUp_activity activity) {
        activity.userResponded = true;
        stopAlert(activity);
    }

    @Override
    public void onBackPressed() {
        if (!headsUpActive) {
            super.onBackPressed();
        }
    }

    // Leaving the alert unanswered ends it too, so nothing keeps ringing or blinking.
    @Override
    protected void onDestroy() {
        super.onDestroy();
        alarmHandler.removeCallbacksAndMessages(null);
        repeatHandler.removeCallbacksAndMessages(null);
        if (!userResponded) {
            stopAlert(this);
        }
    }
}
