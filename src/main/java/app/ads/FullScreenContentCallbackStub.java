/*
 * Receives IFullScreenContentCallback transactions and forwards them to a c_2 callback. Y3 maps
 * code 1 to a failed show, reading a BridgeError through pd.a with its CREATOR, code 2 to shown
 * and code 3 to dismissed. Each listener method does nothing when the callback is null.
 */
package app.ads;

import android.os.Parcel;

import com.bumptech.glide.c_2;
import com.google.android.gms.internal.ads.od;
import com.google.android.gms.internal.ads.pd;

public final class FullScreenContentCallbackStub extends od implements OnDayValueListener {
  public final c_2 callback;

  public FullScreenContentCallbackStub(c_2 callback) {
    super("com.google.android.gms.ads.internal.client.IFullScreenContentCallback");
    this.callback = callback;
  }

  @Override
  public final boolean Y3(int code, Parcel data, Parcel reply) {
    boolean handled = false;
    if (code != 1) {
      if (code != 2) {
        if (code != 3) {
          // Codes 4 and 5 are acknowledged with writeNoException but trigger nothing; unknown
          // codes return false and leave reply empty.
          if (code != 4 && code != 5) {
            return false;
          }
        } else {
          this.onAdDismissedFullScreenContent();
        }
      } else {
        this.onAdShowedFullScreenContent();
      }
    } else {
      BridgeError error = (BridgeError) pd.a(data, BridgeError.CREATOR);
      pd.b(data);
      this.onAdFailedToShowFullScreenContent(error);
    }

    reply.writeNoException();
    handled = true;
    return handled;
  }

  @Override
  public final void onAdDismissedFullScreenContent() {
    c_2 listener = this.callback;
    if (listener != null) {
      listener.Q();
    }
  }

  @Override
  public final void onAdShowedFullScreenContent() {
    c_2 listener = this.callback;
    if (listener != null) {
      listener.S();
    }
  }

  @Override
  public final void onAdFailedToShowFullScreenContent(BridgeError error) {
    c_2 listener = this.callback;
    if (listener != null) {
      // Only R() is called; the BridgeError read in Y3 is not passed to the callback.
      listener.R();
    }
  }

  @Override
  public final void onAdImpression() {}

  @Override
  public final void onAdClicked() {}
}
