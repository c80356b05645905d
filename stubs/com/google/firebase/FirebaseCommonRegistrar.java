// Stand-in for com.google.firebase.FirebaseCommonRegistrar (a = safeValue).
package com.google.firebase;

public class FirebaseCommonRegistrar {
    public static String a(String s) {
        return s.replace(' ', '_').replace('/', '_');
    }
}
