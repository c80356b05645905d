// Stand-in for ExoPlayer Util (Google Mobile Ads): a = SDK_INT.
package com.google.android.gms.internal.ads;

import android.os.Build;

public final class tl0 {
    public static final int a = Build.VERSION.SDK_INT;
}
