package androidx.fragment.app;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.garveno.android.mreminder.MainActivity;

import app.ui2.ReminderStore;

/**
 * MainActivity's start-up task, run on its executor. The code creates kind 1 only: it hands the
 * first screen (androidx.activity.i_2 kind 18, which reads the fields below) to the main thread,
 * and keeps the Handler and Runnable on the activity so onDestroy can remove them.
 */
public final class f_2 implements Runnable {
    public final int D;
    public final boolean E;
    public final Object F;
    public final Object G;
    public final Object H;
    public final Object I;

    public f_2(MainActivity activity, ReminderStore store, Bundle savedInstanceState, boolean hasSubs, SharedPreferences prefs, int kind) {
        this.D = kind;
        this.I = activity;
        this.F = store;
        this.G = savedInstanceState;
        this.E = hasSubs;
        this.H = prefs;
    }

    @Override
    public final void run() {
        switch (this.D) {
            case 1:
                MainActivity activity = (MainActivity) this.I;
                activity.handler = new Handler(Looper.getMainLooper());
                activity.pendingRunnable = new androidx.activity.i_2(18, this);
                activity.handler.post(activity.pendingRunnable);
                return;
        }
    }
}
