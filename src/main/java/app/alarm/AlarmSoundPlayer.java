package app.alarm;

import android.os.Handler;

import com.garveno.android.mreminder.Alert_broadcast_activity;

import app.ui2.AlarmNotifier;

/**
 * The full-screen alert's timeout (also named alerts.DelayedAction and i0.a_2): posted for ten
 * minutes after the alert starts, it stops the alert that nobody answered. Stop and Snooze remove
 * it first. kind 10 is the only kind the code creates.
 */
public final class AlarmSoundPlayer implements Runnable {
    public final int kind;
    public final Alert_broadcast_activity activity;
    public final Handler handler;
    public final AlarmNotifier notifier;

    public AlarmSoundPlayer(Alert_broadcast_activity activity, Handler handler, AlarmNotifier notifier, int kind) {
        this.activity = activity;
        this.handler = handler;
        this.notifier = notifier;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 10:
                activity.stopAlert(handler, notifier);
                return;
        }
    }
}
