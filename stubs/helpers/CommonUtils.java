// Stand-in for internal helpers of the ads SDK (Google Mobile Ads).
package helpers;

import com.google.android.gms.internal.ads.hn1;

public final class CommonUtils {
    public static String concat(String a, String b, String c) {
        return a + b + c;
    }

    public static hn1 cached(Object provider, int size) {
        return new hn1();
    }
}
