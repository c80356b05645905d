// Stand-in for Guava's AbstractFuture.Cancellation (shaded in Play Billing). Library-only.
package com.google.android.gms.internal.play_billing;

public final class c1_2 {
    public boolean a;
}
