/*
 * Thin nd subclass that hands a binder, descriptor and int straight to nd's constructor.
 */
package app.ads;

import android.os.IBinder;

import com.google.android.gms.internal.ads.nd;

public final class AdConnectionProxy extends nd {
  public AdConnectionProxy(IBinder binder, String descriptor, int i) {
    super(binder, descriptor, i);
  }
}
