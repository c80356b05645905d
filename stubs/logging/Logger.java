// Stand-in for the debug logger of Google Play services.
package logging;

import android.util.Log;

public final class Logger {
    public static void debug(String message) {
        Log.d("GmsLooper", message);
    }
}
