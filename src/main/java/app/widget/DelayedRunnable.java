package app.widget;

import android.os.Handler;

import com.garveno.android.mreminder.Alert_HeadsUp_activity;

import app.ui2.AlarmHeadsUpTask;

/**
 * The heads-up alert's timeout: posted for ten minutes after the alert starts, it stops the blink
 * and vibrate loop and the alert that nobody answered. Stop and Snooze remove it first.
 */
public final class DelayedRunnable implements Runnable {
    public final Alert_HeadsUp_activity activity;
    public final Handler repeatHandler;
    public final AlarmHeadsUpTask repeatTask;

    public DelayedRunnable(Alert_HeadsUp_activity activity, Handler repeatHandler, AlarmHeadsUpTask repeatTask) {
        this.activity = activity;
        this.repeatHandler = repeatHandler;
        this.repeatTask = repeatTask;
    }

    @Override
    public final void run() {
        repeatHandler.removeCallbacks(repeatTask);
        new androidx.activity.i_2(16, activity).run();
    }
}
