// Stand-in for a flag of the ads SDK (Google Mobile Ads): content hashing, off.
package com.google.android.gms.internal.ads;

public final class bj {
    public static final wh b = new wh(false);
}
