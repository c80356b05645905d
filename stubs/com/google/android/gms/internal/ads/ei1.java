// Stand-in for a Handler holder of the ads SDK (Google Mobile Ads).
package com.google.android.gms.internal.ads;

public final class ei1 {
    public ei1(int unused) {
    }
}
