// Stand-in for a native-ad component of the ads SDK (Google Mobile Ads).
package com.google.android.gms.internal.ads;

public class e30 {
    public e30(s_2 module) {
    }
}
