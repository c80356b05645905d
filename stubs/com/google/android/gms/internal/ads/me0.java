// Stand-in for the ExoPlayer display-info TelephonyCallback (Google Mobile Ads).
package com.google.android.gms.internal.ads;

import android.telephony.TelephonyCallback;

public final class me0 extends TelephonyCallback {
    public me0(vf0 observer) {
    }
}
