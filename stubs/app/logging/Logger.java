// Stand-in for androidx.work.Logger (WorkManager), readable names.
package app.logging;

import android.util.Log;

public class Logger {
    private static final Logger INSTANCE = new Logger();

    public static Logger get() { return INSTANCE; }

    public final void debug(String tag, String message) { Log.d(tag, message); }
}
