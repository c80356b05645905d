// Stand-in for Guava's AbstractFuture (shaded in Play Billing): D = value; I.L0 = compare-and-set.
// Library-only, plainest form.
package com.google.android.gms.internal.play_billing;

public class l1_2 {
    public static final l1_2 I = new l1_2();
    public volatile Object D;

    public final boolean L0(l1_2 f, Object expect, Object update) {
        synchronized (f) {
            if (f.D != expect) return false;
            f.D = update;
            return true;
        }
    }

    public static Object f(v1_2 future) {
        return null;
    }

    public static void i(l1_2 future) {
    }
}
