// Stand-in for the flag set of the ads SDK (Google Mobile Ads).
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class ei {
    public static final wh Ka = new wh(false), Cb = new wh(false), E6 = new wh(false), b2 = new wh(false);

    public static void a(Context context) {
    }
}
