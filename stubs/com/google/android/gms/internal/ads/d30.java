// Stand-in for a native-ad component of the ads SDK (Google Mobile Ads).
package com.google.android.gms.internal.ads;

public class d30 {
    public d30(s_2 module) {
    }
}
