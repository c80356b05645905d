// Stand-in for ExoPlayer AudioCapabilitiesReceiver (Google Mobile Ads).
package com.google.android.gms.internal.ads;

public class vy0 {
    public Object i, j;

    public void c(wq1 capabilities) {
    }
}
