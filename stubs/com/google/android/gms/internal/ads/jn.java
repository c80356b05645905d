// Stand-in for the InterstitialAd implementation (Google Mobile Ads); c is its ad manager.
package com.google.android.gms.internal.ads;

import q4.j0_2;
import v4.a_2;

public final class jn extends a_2 {
    public j0_2 c;
}
