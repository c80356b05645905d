/*
 * Client side of the IOnPaidEventListener binder interface: onPaidEvent sends code 1 and
 * hasPaidEvent sends code 2.
 */
package app.ads;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.internal.ads.nd;
import com.google.android.gms.internal.ads.pd;

public final class PaidEventListenerProxy extends nd implements PaidEventListener {

  public PaidEventListenerProxy(IBinder binder) {
    super(binder, "com.google.android.gms.ads.internal.client.IOnPaidEventListener", 0);
  }

  @Override
  public final boolean hasPaidEvent() {
    Parcel parcel = k2(this.T(), 2);
    // The reply holds one int, and any nonzero value counts as true; the parcel is recycled only
    // after it has been read.
    boolean result = parcel.readInt() != 0;
    parcel.recycle();
    return result;
  }

  @Override
  public final void onPaidEvent(SwipeState state) {
    Parcel parcel = this.T();
    // The state goes through pd.c before the parcel is passed to R2.
    pd.c(parcel, state);
    this.R2(parcel, 1);
  }
}
