/*
 * Runs a repeating alarm tick that reposts itself on the handler every 500 ms, flipping flashOn
 * each time and using it for the sound and light calls. It keeps going until the activity's
 * stopTimeout counter reaches maxRepeats, then clicks the activity's stop view instead. The
 * counter lives on the activity, so it is shared state. When enabled, every sixth tick replaces
 * the previous notification with a new one.
 */
package app.ui2;

import android.content.Context;
import android.app.NotificationManager;
import android.os.Handler;

import com.garveno.android.mreminder.Alert_broadcast_activity;
import com.garveno.android.mreminder.R;

public final class AlarmNotifier implements Runnable {
    public final NotificationManager notificationManager;
    public final Reminder task;
    public int lastNotificationId;
    public final boolean soundEnabled;
    public boolean flashOn;
    public final boolean lightEnabled;
    public final Alert_broadcast_activity activity;
    public final int maxRepeats;
    public final Handler handler;
    public final boolean showNotification;

    /**
     * lastNotificationId starts at 0, which means no notification is up yet; the
     * NotificationManager is fetched once here from the application.
     */
    public AlarmNotifier(Alert_broadcast_activity activity, boolean soundEnabled, boolean lightEnabled, int maxRepeats, Handler handler, boolean showNotification, Reminder task) {
        this.activity = activity;
        this.soundEnabled = soundEnabled;
        this.lightEnabled = lightEnabled;
        this.maxRepeats = maxRepeats;
        this.handler = handler;
        this.showNotification = showNotification;
        this.task = task;
        this.lastNotificationId = 0;
        this.notificationManager = (NotificationManager) activity.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
    }

    @Override
    public final void run() {
        // Sound gets the current flashOn value, so it alternates from tick to tick; light is
        // called only on ticks where flashOn is true, which is every other tick.
        if (this.soundEnabled) {
            com.bumptech.glide.c_2.o0(this.activity.getApplication(), this.flashOn);
        }
        if (this.lightEnabled && this.flashOn) {
            com.bumptech.glide.c_2.p0(this.activity.getApplication(), true);
        }
        this.flashOn = !this.flashOn;
        // The check uses the count from before this tick's increment. With maxRepeats 4, ticks
        // that see 0 to 3 repost, and the tick that sees 4 clicks stop while still raising the
        // counter to 5.
        if (this.activity.stopTimeout < this.maxRepeats) {
            this.handler.postDelayed(this, 500L);
        } else {
            this.activity.stopAlarmView.callOnClick();
        }
        int count = this.activity.stopTimeout + 1;
        this.activity.stopTimeout = count;
        // Ticks are 500 ms apart, so count % 6 == 0 posts about every three seconds, at counts 6,
        // 12, 18 and so on.
        if (this.showNotification && count % 6 == 0) {
            // The padding width cycles with the count. At 6 the pattern is %7s, so the
            // two-character string gets five leading spaces; at 12 it is %3s, giving one.
            StringBuilder sb = new StringBuilder("%");
            sb.append((this.activity.stopTimeout % 10) + 1);
            sb.append("s");
            String format = String.format(sb.toString(), "⏰\n");
            b0.p_2 builder = new b0.p_2(this.activity.getApplication(), "channel_1111");
            builder.u.icon = R.drawable.ic_baseline_alarm_alarm_20;
            builder.v = true;
            builder.e = b0.p_2.b(this.task.title);
            StringBuilder sb2 = new StringBuilder("\u231a ");
            sb2.append(this.activity.getString(R.string.TaskDetail_Alarm));
            sb2.append(format);
            sb2.append(this.task.note);
            builder.f = b0.p_2.b(sb2.toString());
            // The notification id is the tick count, so each id is new. The previous one is
            // cancelled first so only one stays up, and 0 means none has been posted.
            int previousId = this.lastNotificationId;
            NotificationManager notificationManager = this.notificationManager;
            if (previousId != 0) {
                notificationManager.cancel(previousId);
            }
            notificationManager.notify(this.activity.stopTimeout, builder.a());
            this.lastNotificationId = this.activity.stopTimeout;
        }
    }
}
