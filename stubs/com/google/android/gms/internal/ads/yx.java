// Stand-in for AdWebView (Google Mobile Ads).
package com.google.android.gms.internal.ads;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

public interface yx {
    ViewGroup.LayoutParams getLayoutParams();

    ViewParent getParent();

    Object n0();

    View I();

    void M0(boolean b);
}
