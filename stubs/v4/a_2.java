// Stand-in for InterstitialAd (Google Mobile Ads): a = load (never fills), b = show.
package v4;

import android.app.Activity;
import android.content.Context;

import j4.f_2;

public abstract class a_2 {
    public static void a(Context context, String adUnitId, f_2 request, b_2 callback) {
        b_2.noFill(callback);
    }

    public void b(Activity activity) {
    }
}
