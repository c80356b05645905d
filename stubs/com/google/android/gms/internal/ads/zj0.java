// Stand-in for an R8-merged holder of three values (Google Mobile Ads); the app also uses it for the coin-dialog result.
package com.google.android.gms.internal.ads;

public final class zj0 {
    public int D;
    public Object E, F;
}
