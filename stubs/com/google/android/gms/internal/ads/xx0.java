// Stand-in for an OMID AdSession (Google Mobile Ads).
package com.google.android.gms.internal.ads;

public class xx0 {
    public void a() {
    }
}
