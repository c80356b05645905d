// Stand-in for the ad request parcel of the ads SDK (Google Mobile Ads); P holds timing values.
package com.google.android.gms.internal.ads;

import android.os.Bundle;

public class ms {
    public Bundle P;

    public ms(Object... values) {
    }
}
