// Stand-in for the main-looper Handler of the ads SDK (Google Mobile Ads).
package looper;

import android.os.Handler;
import android.os.Looper;

public class LooperHandler extends Handler {
    public LooperHandler(Looper looper) {
        super(looper);
    }
}
