// Stand-in for androidx.work.Logger (WorkManager): d = get; b = debug, c = error, to the log.
package h2;

import android.util.Log;

public class o_2 {
    private static final o_2 INSTANCE = new o_2();

    public static o_2 d() { return INSTANCE; }

    public final void b(String tag, String message, Throwable... t) { Log.d(tag, message, t.length > 0 ? t[0] : null); }

    public final void c(String tag, String message) { Log.e(tag, message); }
}
