// Stand-in for a native-ad component graph of the ads SDK (Google Mobile Ads).
package com.google.android.gms.internal.ads;

public class zz {
    public tz d;
    public zz e;
    public Object o, l0, r0, s0, G0, J0, K0, L0, M0, N0, W0, X0, Y0, Z0, a1, b1;
}
