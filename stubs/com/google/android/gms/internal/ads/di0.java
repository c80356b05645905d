// Stand-in for a RemoteCreator of the ads SDK (Google Mobile Ads).
package com.google.android.gms.internal.ads;

public final class di0 {
    public di0(String className) {
    }
}
