// Stand-in for Guava's TimeoutFuture (shaded in Play Billing). Library-only.
package com.google.android.gms.internal.play_billing;

import java.util.concurrent.Delayed;

public class c2_2 extends l1_2 {
    public v1_2 K;
    public Delayed L;

    public boolean e(Object failure) {
        return L0(this, null, failure);
    }
}
