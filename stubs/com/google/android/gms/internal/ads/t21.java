// Stand-in for AbstractMapBasedMultimap.AsMap (Google Mobile Ads Guava fork); G is the multimap, H its size.
package com.google.android.gms.internal.ads;

import java.util.HashMap;
import java.util.Map;

public class t21 {
    public Map F = new HashMap();
    public Multimap G;

    public Object c(Map.Entry entry) {
        return entry;
    }

    public static class Multimap {
        public int H;
    }
}
