// Stand-in for the click-URL signals handler of the ads SDK (Google Mobile Ads).
package adclick;

import android.content.Context;
import android.net.Uri;

import com.google.android.gms.internal.ads.nu0;

import java.util.List;

public class ClickUrlHandler {
    public Context context;
    public nu0 urlSignalsProcessor, clickSignals;
    public List allowedHosts, allowedPaths;

    public static boolean isGoogleUrl(Uri uri, List hosts, List paths) {
        return false;
    }

    public static Uri appendParameter(Uri uri, String name, String value) {
        return uri.buildUpon().appendQueryParameter(name, value).build();
    }
}
