// Stand-in for the binder BaseStub of the ads SDK (Google Mobile Ads); Y3 handles a transaction.
package com.google.android.gms.internal.ads;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public abstract class od extends Binder implements IInterface {
    public od(String descriptor) {
        attachInterface(this, descriptor);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    public abstract boolean Y3(int code, Parcel data, Parcel reply);
}
