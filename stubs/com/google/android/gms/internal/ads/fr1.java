// Stand-in for a merged Runnable of the ads SDK (Google Mobile Ads).
package com.google.android.gms.internal.ads;

public final class fr1 implements Runnable {
    public fr1(String action, String key, Object[] details, int kind) {
    }

    @Override
    public void run() {
    }
}
