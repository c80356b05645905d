// Stand-in for ExoPlayer NetworkTypeObserver (Google Mobile Ads).
package com.google.android.gms.internal.ads;

public class vf0 {
    public static void h(vf0 observer, int networkType) {
    }
}
