// Stand-in for Firebase measurement's flag accessor (a). Library-only.
package com.google.android.gms.internal.measurement;

public final class ca_2 {
    public static boolean a() {
        return false;
    }
}
