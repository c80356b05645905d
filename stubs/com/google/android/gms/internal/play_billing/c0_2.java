// Stand-in for Play Billing's shaded immutable-list internal. Library-only.
package com.google.android.gms.internal.play_billing;

public class c0_2 extends z_2 {
    public static final z_2 E = new c0_2();
}
