/*
 * Drives a heads-up alarm by reposting itself on a Handler: each run may call c_2.o0 with the
 * current blink phase and c_2.p0 on the on phase, then flips the phase and reposts after 500 ms
 * until tickCount reaches maxTicks, when it clicks the activity's dismiss button instead. With
 * notifyEnabled, every sixth run also posts a silent notification with the reminder's title and
 * note in place of the one before. A caller starts the cycle by running or posting the instance
 * once, and all state lives in its fields.
 */
package app.ui2;

import android.content.Context;
import android.app.NotificationManager;
import android.os.Handler;

import com.garveno.android.mreminder.Alert_HeadsUp_activity;
import com.garveno.android.mreminder.R;
import com.bumptech.glide.c_2;

import app.notification.NotificationBuilder;

public final class AlarmHeadsUpTask implements Runnable {
    public final Reminder task;
    /**
     * Id of the last posted notification, 0 while none exists; ids equal tickCount, which is at
     * least 6 when posted, so they never clash with 0.
     */
    public int lastNotificationId;
    public boolean blinkOn;
    public int tickCount;
    public final boolean soundEnabled;
    public final boolean repeatEnabled;
    public final int maxTicks;
    public final Handler handler;
    public final boolean notifyEnabled;
    public final NotificationManager notificationManager;
    public final Alert_HeadsUp_activity activity;

    public AlarmHeadsUpTask(Alert_HeadsUp_activity activity, boolean soundEnabled, boolean repeatEnabled,
                            int maxTicks, Handler handler, boolean notifyEnabled, Reminder task) {
        this.activity = activity;
        this.soundEnabled = soundEnabled;
        this.repeatEnabled = repeatEnabled;
        this.maxTicks = maxTicks;
        this.handler = handler;
        this.notifyEnabled = notifyEnabled;
        this.task = task;
        this.lastNotificationId = 0;
        this.notificationManager = (NotificationManager) activity.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
    }

    @Override
    public final void run() {
        if (this.soundEnabled) {
            c_2.o0(this.activity.getApplication(), this.blinkOn);
        }

        if (this.repeatEnabled && this.blinkOn) {
            c_2.p0(this.activity.getApplication(), true);
        }

        // The limit is checked before the increment, so with maxTicks 4 the runs see counts 0 to 3
        // and repost, and the fifth run, at 4, clicks dismiss.
        this.blinkOn = !this.blinkOn;
        if (this.tickCount < this.maxTicks) {
            this.handler.postDelayed(this, 500);
        } else {
            this.activity.dismissButton.callOnClick();
        }

        this.tickCount = this.tickCount + 1;
        if (this.notifyEnabled && this.tickCount % 6 == 0) {
            int length = (this.tickCount % 10) + 1;

            // Pads the two-character alarm text with leading spaces to width (tickCount % 10) + 1:
            // at count 6 the width is 7, giving five spaces; at 30 the width is 1 and nothing is
            // added.
            String str = String.format("%" + length + "s", "⏰\n");

            NotificationBuilder builder = new NotificationBuilder(this.activity.getApplication(), "channel_1111");
            builder.notification.icon = R.drawable.ic_baseline_alarm_alarm_20;
            builder.silent = true;
            Reminder ReminderItem = this.task;
            builder.contentTitle = NotificationBuilder.limitText(ReminderItem.title);
            StringBuilder sb = new StringBuilder();
            sb.append("⌚ ").append(this.activity.getString(R.string.TaskDetail_Alarm)).append(str).append(ReminderItem.note);
            builder.contentText = NotificationBuilder.limitText(sb.toString());
            NotificationManager manager = this.notificationManager;
            int i = this.lastNotificationId;
            if (i != 0) {
                manager.cancel(i);
            }
            manager.notify(this.tickCount, builder.build());
            this.lastNotificationId = this.tickCount;
        }
    }
}
