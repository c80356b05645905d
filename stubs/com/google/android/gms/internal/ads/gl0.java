// Stand-in for a native-ad exception of the ads SDK (Google Mobile Ads).
package com.google.android.gms.internal.ads;

public class gl0 extends Exception {
    public gl0(String message, int code) {
        super(message);
    }
}
