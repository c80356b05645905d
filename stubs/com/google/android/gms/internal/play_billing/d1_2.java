// Stand-in for Guava's AbstractFuture.Failure (shaded in Play Billing). Library-only.
package com.google.android.gms.internal.play_billing;

public final class d1_2 {
    public static final d1_2 b = new d1_2(new Throwable());
    public final Throwable a;

    public d1_2(Throwable t) {
        a = t;
    }
}
