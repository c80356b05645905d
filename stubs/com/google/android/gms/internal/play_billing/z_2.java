// Stand-in for Play Billing's shaded immutable-list internal. Library-only.
package com.google.android.gms.internal.play_billing;

public class z_2 {
}
