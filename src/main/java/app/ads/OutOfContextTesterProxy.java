/*
 * Client side of the IOutOfContextTester binder interface. runOutOfContextTest writes a string and
 * two ObjectWrapper values into the parcel from T() and passes it to R2 with code 1.
 */
package app.ads;

import android.os.IBinder;
import android.os.Parcel;

import app.dynamic.ObjectWrapper;

import com.google.android.gms.internal.ads.nd;
import com.google.android.gms.internal.ads.pd;

public final class OutOfContextTesterProxy extends nd implements OutOfContextTester {

  public OutOfContextTesterProxy(IBinder binder) {
    super(binder, "com.google.android.gms.ads.internal.client.IOutOfContextTester", 0);
  }

  @Override
  public final void runOutOfContextTest(
      String value, ObjectWrapper firstWrapper, ObjectWrapper secondWrapper) {
    Parcel parcel = this.T();
    parcel.writeString(value);
    // Both wrappers go through pd.e in argument order, and the receiver must read them in that
    // order.
    pd.e(parcel, firstWrapper);
    pd.e(parcel, secondWrapper);
    this.R2(parcel, 1);
  }
}
