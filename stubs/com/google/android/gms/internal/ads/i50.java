// Stand-in for a native-ad component of the ads SDK (Google Mobile Ads).
package com.google.android.gms.internal.ads;

public class i50 {
    public i50(Object... modules) {
    }
}
