// Stand-in for a provider constant of the ads SDK (Google Mobile Ads).
package com.google.android.gms.internal.ads;

public final class ii1 {
    public static final Object n0 = null;
}
