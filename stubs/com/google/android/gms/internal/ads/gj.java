// Stand-in for flags of the ads SDK (Google Mobile Ads): init on a background thread (a) or a serial one (b); both off.
package com.google.android.gms.internal.ads;

public final class gj {
    public static final wh a = new wh(false), b = new wh(false);
}
