/*
 * Sends app events over the IAppEventListener binder interface. It writes name, then info, into
 * the parcel from T() and passes it to R2 with code 1.
 */
package app.ads;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.internal.ads.nd;

public final class AppEventListenerProxy extends nd implements AppEventListener {

  public AppEventListenerProxy(IBinder binder) {
    super(binder, "com.google.android.gms.ads.internal.client.IAppEventListener", 0);
  }

  @Override
  public final void onAppEvent(String name, String info) {
    Parcel parcel = this.T();
    // The stub reads these strings in this order, so the order must not change.
    parcel.writeString(name);
    parcel.writeString(info);
    this.R2(parcel, 1);
  }
}
