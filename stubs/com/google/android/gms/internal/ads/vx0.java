// Stand-in for an OMID static flag (Google Mobile Ads).
package com.google.android.gms.internal.ads;

public final class vx0 {
    public static final Boolean a = Boolean.FALSE;
}
