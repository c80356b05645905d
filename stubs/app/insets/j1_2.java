// Stand-in for UMP's requestConsentInfoUpdate task (merged Runnable, kind 4): the answer is always
// "consent not required". It stores consent_status 1, marks the info updated and calls the success
// listener on the main thread.
package app.insets;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import com.google.android.ump.ConsentInformation;
import w5.d1_2;
import w5.z0_2;

public final class j1_2 implements Runnable {
    final d1_2 requester;
    final ConsentInformation.OnConsentInfoUpdateSuccessListener success;

    public j1_2(d1_2 requester, Activity activity, b7.b_2 params, ConsentInformation.OnConsentInfoUpdateSuccessListener success, ConsentInformation.OnConsentInfoUpdateFailureListener failure, int kind) {
        this.requester = requester;
        this.success = success;
    }

    @Override
    public void run() {
        z0_2 info = requester.a;
        info.storage.preferences.edit().putInt("consent_status", 1).putString("privacy_options_requirement_status", "NOT_REQUIRED").apply();
        synchronized (info.lock) {
            info.e = true;
            info.infoUpdated = true;
            info.ready = true;
        }
        new Handler(Looper.getMainLooper()).post(success::onConsentInfoUpdateSuccess);
    }
}
