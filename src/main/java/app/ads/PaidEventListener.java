/*
 * Binder interface with a boolean query and a SwipeState callback.
 */
package app.ads;

import android.os.IInterface;

public interface PaidEventListener extends IInterface {
  boolean hasPaidEvent();

  void onPaidEvent(SwipeState state);
}
