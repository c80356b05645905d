// Stand-in for an ad response of the ads SDK (Google Mobile Ads).
package com.google.android.gms.internal.ads;

public class hu0 {
    public bu0 a;
}
