// Stand-in for an ad response body of the ads SDK (Google Mobile Ads).
package com.google.android.gms.internal.ads;

import java.util.Collection;

public class lu0 {
    public Collection<String> g, h;

    public ol a() {
        return null;
    }
}
