// Stand-in for a receiver target of the ads SDK (Google Mobile Ads).
package com.google.android.gms.internal.ads;

public class wd {
    public void c(int event) {
    }
}
