/*
 * Receiving side of the app event binder interface: Y3 handles only code 1. It reads name then
 * info in the order the proxy writes them, calls pd.b, and dispatches onAppEvent through a zd
 * cast.
 */
package app.ads;

import android.os.Parcel;

import com.google.android.gms.internal.ads.od;
import com.google.android.gms.internal.ads.pd;
import com.google.android.gms.internal.ads.zd;

public abstract class AppEventListenerStub extends od implements AppEventListener {
  public static final int TRANSACTION_onAppEvent = 0;

  @Override
  public final boolean Y3(int code, Parcel data, Parcel reply) {
    if (code == 1) {
      String name = data.readString();
      String info = data.readString();
      pd.b(data);
      ((zd) this).onAppEvent(name, info);
      reply.writeNoException();
      return true;
    } else {
      // Any other code returns false and leaves reply untouched.
      return false;
    }
  }

  public AppEventListenerStub(String descriptor) {
    super(descriptor);
  }
}
