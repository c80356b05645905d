// Stand-in for the native-ad object of the ads SDK (Google Mobile Ads).
package com.google.android.gms.internal.ads;

public class ea0 {
    public int a;
    public String u, y;
    public double r;

    public int g() {
        return a;
    }

    public String a() {
        return u;
    }

    public void d(String key, String value) {
    }
}
