// Stand-in for the signals collector of the ads SDK (Google Mobile Ads).
package adquery;

import android.content.Context;

import adclick.SignalsParams;
import adrequest.AdRequestInfo;

public final class SignalsCollector {
    public static void collect(Context context, AdRequestInfo info, SignalsParams params) {
    }
}
