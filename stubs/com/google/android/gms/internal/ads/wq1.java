// Stand-in for ExoPlayer AudioCapabilities (Google Mobile Ads).
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.content.Intent;

public final class wq1 {
    public static wq1 c(Context context, Intent intent, wh0 attributes, mu0 device) {
        return null;
    }
}
