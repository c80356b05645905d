package callback;

import android.content.Intent;
import android.util.Log;

import com.garveno.android.mreminder.MainActivity;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;

import app.ui2.SwipeCallback;

/**
 * Merged callback of the start (i_2 kind 18). Kind 2 (target MainActivity): the consent-info update
 * failed; it is logged and the app goes on. Kind 3 (target the i_2 kind 18): OK on the
 * notifications-off prompt opens the app's notification settings.
 */
public final class ActionCallback implements ConsentInformation.OnConsentInfoUpdateFailureListener, SwipeCallback {
    public final int kind;
    public final Object target;

    public ActionCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onConsentInfoUpdateFailure(FormError error) {
        Log.w("ActionCallback", "Consent info update failed: " + error);
    }

    @Override
    public final void onSwiped() {
        MainActivity activity = (MainActivity) ((androidx.fragment.app.f_2) ((androidx.activity.i_2) target).E).I;
        Intent intent = new Intent("android.settings.APP_NOTIFICATION_SETTINGS").addFlags(268435456);
        intent.putExtra("android.provider.extra.APP_PACKAGE", activity.getPackageName());
        activity.startActivity(intent);
    }
}
