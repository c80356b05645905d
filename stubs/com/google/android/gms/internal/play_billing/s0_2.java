// Stand-in for Play Billing's shaded immutable list; H = the empty list.
package com.google.android.gms.internal.play_billing;

import java.util.Collections;
import java.util.List;

public final class s0_2 {
    public static final List H = Collections.emptyList();
}
