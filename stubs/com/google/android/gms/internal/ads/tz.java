// Stand-in for a native-ad graph field holder of the ads SDK (Google Mobile Ads).
package com.google.android.gms.internal.ads;

public class tz {
    public Object d;
}
