// Stand-in for a merged component of the ads SDK (Google Mobile Ads).
package com.google.android.gms.internal.ads;

public class s_2 {
    public s_2(Object value, int kind, Object task) {
    }
}
