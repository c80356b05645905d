// Stand-in for timing values of the ads SDK (Google Mobile Ads).
package com.google.android.gms.internal.ads;

public class ns {
    public long j, k;
}
