// Stand-in for a provider list of the ads SDK (Google Mobile Ads).
package com.google.android.gms.internal.ads;

import java.util.List;

public class jn1 {
    public static int c;

    public jn1(List single, List sets) {
    }
}
