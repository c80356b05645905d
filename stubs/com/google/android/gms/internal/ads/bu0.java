// Stand-in for an ad response config of the ads SDK (Google Mobile Ads).
package com.google.android.gms.internal.ads;

public class bu0 {
    public boolean M;
    public Object E;
}
