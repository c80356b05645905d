// Stand-in for the binder BaseProxy of the ads SDK (Google Mobile Ads); no transaction is sent.
package com.google.android.gms.internal.ads;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public class nd implements IInterface {
    public final IBinder binder;

    public nd(IBinder binder, String descriptor, int unused) {
        this.binder = binder;
    }

    @Override
    public IBinder asBinder() {
        return binder;
    }

    public final Parcel T() {
        return Parcel.obtain();
    }

    public final void R2(Parcel data, int code) {
        data.recycle();
    }

    public final Parcel k2(Parcel data, int code) {
        data.recycle();
        return Parcel.obtain();
    }
}
