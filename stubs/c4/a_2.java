// Stand-in for datatransport's Logging (u = error).
package c4;

import android.util.Log;

public final class a_2 {
    public static void u(String tag, String message, Throwable t) {
        Log.e("TransportRuntime." + tag, message, t);
    }
}
