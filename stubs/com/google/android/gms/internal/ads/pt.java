// Stand-in for a load callback of the ads SDK (Google Mobile Ads).
package com.google.android.gms.internal.ads;

public interface pt {
    void C(int code);
}
