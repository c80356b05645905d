// Stand-in for AbstractMapBasedMultimap.WrappedCollection (Google Mobile Ads Guava fork).
package com.google.android.gms.internal.ads;

import java.util.Collection;

public class b31 {
    public Collection E;
    public t21.Multimap H;

    public void e() {
    }

    public void h() {
    }
}
