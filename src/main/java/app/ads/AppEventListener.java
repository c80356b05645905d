/*
 * Binder interface that receives a named app event with an info string.
 */
package app.ads;

import android.os.IInterface;

public interface AppEventListener extends IInterface {
  void onAppEvent(String name, String info);
}
