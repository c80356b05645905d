// Stand-in for a flag of the ads SDK (Google Mobile Ads); every flag keeps its default, off.
package com.google.android.gms.internal.ads;

public final class wh {
    public final Object value;

    public wh(Object value) {
        this.value = value;
    }

    public Object l() {
        return value;
    }
}
