// Stand-in for R8 API outlines: f/g = Activity.setShowWhenLocked(true)/setTurnScreenOn(true),
// h/i = the same set false.
package com.google.android.gms.internal.ads;

import android.app.Activity;

public final class om {
    public static void f(Activity a) {
        a.setShowWhenLocked(true);
    }

    public static void g(Activity a) {
        a.setTurnScreenOn(true);
    }

    public static void h(Activity a) {
        a.setShowWhenLocked(false);
    }

    public static void i(Activity a) {
        a.setTurnScreenOn(false);
    }
}
