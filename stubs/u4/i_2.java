// Stand-in for the client logger (Google Mobile Ads).
package u4;

import app.sdk.util.AdLog;

public final class i_2 extends AdLog {
    public static void i(String message, Throwable t) {
        logFailure(message, t);
    }
}
