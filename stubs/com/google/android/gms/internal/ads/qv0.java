// Stand-in for merged static helpers (Google Mobile Ads, Material, UMP).
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.preference.PreferenceManager;
import android.util.Log;

import java.util.Set;

public final class qv0 {
    /** MaterialResources.getColorStateList. */
    public static ColorStateList q(Context context, TypedArray a, int index) {
        // Ignores context; Material first resolves the resource id through AppCompatResources.
        return a.getColorStateList(index);
    }

    /** UMP: removes the consent values written to the default preferences. */
    public static void x1(Context context, Set<String> keys) {
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        for (String key : keys) editor.remove(key);
        editor.apply();
    }

    public static void X2(String message, boolean condition) {
        if (!condition) throw new IllegalStateException(message);
    }

    public static void D0(String message, Throwable t) {
        Log.e("Ads", message, t);
    }

    public static void A1(Object o) {
    }
}
