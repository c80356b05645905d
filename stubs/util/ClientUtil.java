// Stand-in for ClientUtil (Google Mobile Ads): the main-looper handler.
package util;

import android.os.Looper;

import looper.LooperHandler;

public final class ClientUtil {
    public static final LooperHandler mainHandler = new LooperHandler(Looper.getMainLooper());
}
