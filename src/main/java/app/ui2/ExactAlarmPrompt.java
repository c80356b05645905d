package app.ui2;

import android.content.Context;

import app.insets.ViewRefs;

/** State of the dashboard's exact-alarm prompt, read by DispatchingCallback kind 16. */
public final class ExactAlarmPrompt {
    public Context context;
    public ViewRefs owner;
}
