// Stand-in for a timeout exception of the ads SDK (Google Mobile Ads).
package com.google.android.gms.internal.ads;

public final class x71 extends Exception {
    public final int code;

    public x71(int code, String message) {
        super(message);
        this.code = code;
    }
}
