// Stand-in for the parcel helpers of the ads SDK (Google Mobile Ads).
package com.google.android.gms.internal.ads;

import android.os.Parcel;
import android.os.Parcelable;

public final class pd {
    public static Object a(Parcel p, Parcelable.Creator creator) {
        return p.readInt() == 0 ? null : creator.createFromParcel(p);
    }

    public static void b(Parcel p) {
    }

    public static void c(Parcel p, Parcelable value) {
    }

    public static void e(Parcel p, Object binder) {
    }
}
