// Stand-in for a provider utility of the ads SDK (Google Mobile Ads).
package com.google.android.gms.internal.ads;

public final class bn1 {
    public static hn1 b(Object provider) {
        return new hn1();
    }
}
