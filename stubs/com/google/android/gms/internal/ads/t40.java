// Stand-in for the request Bundles of the ads SDK (Google Mobile Ads).
package com.google.android.gms.internal.ads;

import android.os.Bundle;

public class t40 {
    public Bundle a, b;
}
