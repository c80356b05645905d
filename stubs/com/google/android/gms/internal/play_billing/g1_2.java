// Stand-in for Guava's AbstractFuture.SetFuture (shaded in Play Billing). Library-only.
package com.google.android.gms.internal.play_billing;

public final class g1_2 implements Runnable {
    public final l1_2 a;
    public final v1_2 b;

    public g1_2(l1_2 owner, v1_2 future) {
        a = owner;
        b = future;
    }

    @Override
    public void run() {
    }
}
