/*
 * ReadyNotifier over a binder: signalReady passes T()'s parcel to R2 with code 1, adding no
 * fields.
 */
package app.ads;

import android.os.IBinder;

import com.google.android.gms.internal.ads.nd;

public final class ReadyNotifierProxy extends nd implements ReadyNotifier {
    public ReadyNotifierProxy(IBinder iBinder, String str, int i) {
        super(iBinder, str, i);
    }

    @Override
    public final void signalReady() {
        R2(T(), 1);
    }
}
