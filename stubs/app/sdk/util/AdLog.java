// Stand-in for the client logger (Google Mobile Ads), writing to the Android log.
package app.sdk.util;

import android.util.Log;

/**
 * Each method writes to the Android log under the tag Ads, at info, debug, warning or error level.
 */
public class AdLog {
    public static void info(String message) {
        Log.i("Ads", message);
    }

    public static void debug(String message) {
        Log.d("Ads", message);
    }

    public static void log(String message) {
        Log.d("Ads", message);
    }

    public static void warn(String message) {
        Log.w("Ads", message);
    }

    public static void warn(String message, Throwable t) {
        Log.w("Ads", message, t);
    }

    public static void error(String message, Throwable t) {
        Log.e("Ads", message, t);
    }

    public static void logFailure(String message, Throwable t) {
        Log.w("Ads", message, t);
    }

    public static void logRemoteFailure(String message, Throwable t) {
        Log.w("Ads", message, t);
    }

    public static void logException(String message, Throwable t) {
        Log.e("Ads", message, t);
    }
}
