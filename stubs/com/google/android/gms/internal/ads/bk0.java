// Stand-in for a native-ad builder input of the ads SDK (Google Mobile Ads).
package com.google.android.gms.internal.ads;

public class bk0 {
    public Object a;
}
