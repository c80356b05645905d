// Stand-in for a native-ad component of the ads SDK (Google Mobile Ads).
package com.google.android.gms.internal.ads;

public class x30 {
    public x30(ib info) {
    }
}
