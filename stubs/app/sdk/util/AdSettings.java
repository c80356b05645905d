// Stand-in for a client utility of the ads SDK (Google Mobile Ads): the main handler and a float value.
package app.sdk.util;

import android.os.Handler;
import android.os.Looper;

public final class AdSettings {
    public static final Handler handler = new Handler(Looper.getMainLooper());
    public float value;
}
