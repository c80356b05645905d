// Stand-in for AbstractMapBasedMultimap.KeySet (Google Mobile Ads Guava fork).
package com.google.android.gms.internal.ads;

public class u21 {
    public t21.Multimap E;
}
