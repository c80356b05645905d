// Stand-in for the content-hash Thread of the ads SDK (Google Mobile Ads).
package com.google.android.gms.internal.ads;

public final class ee extends Thread {
    public final Object F = new Object();
    public boolean D;
}
