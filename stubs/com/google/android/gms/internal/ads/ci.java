// Stand-in for the flag reader of the ads SDK (Google Mobile Ads): a(flag) gives the flag's value.
package com.google.android.gms.internal.ads;

public final class ci {
    public Object a(wh flag) {
        return flag.l();
    }
}
