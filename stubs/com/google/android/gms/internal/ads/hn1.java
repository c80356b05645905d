// Stand-in for a provider/future of the ads SDK (Google Mobile Ads).
package com.google.android.gms.internal.ads;

public class hn1 {
    public Object d() {
        return null;
    }

    public boolean b() {
        return false;
    }
}
