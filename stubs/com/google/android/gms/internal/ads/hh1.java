// Stand-in for R8 string outlines (string concatenation and StringBuilder creation).
package com.google.android.gms.internal.ads;

public final class hh1 {
    public static String f(String a, Object b) {
        return a + b;
    }

    public static String h(String a, String b) {
        return a + b;
    }

    public static StringBuilder i(String s) {
        return new StringBuilder(s);
    }

    public static void o(Object o) {
    }

    public static String q(String a, Object b) {
        return a + b;
    }
}
