// Stand-in for the full-screen AdLoadCallback (Google Mobile Ads): C = failed to load, D = loaded.
package v4;

import android.os.Handler;
import android.os.Looper;

import j4.l_2;

public abstract class b_2 {
    public void C(l_2 error) {
    }

    public void D(Object ad) {
    }

    /** Nothing ever fills: the failure is posted on the main looper with code 3. */
    public static void noFill(b_2 callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.C(new l_2(3, "No fill.")));
    }
}
