// Stand-in for UMP's consent-form failure listener (merged with a kind; 17 = the form could not be
// loaded for the consent reset helper). It logs the error.
package app.handlers;

import android.util.Log;
import app.consent.ConsentResultCallback;
import com.google.android.ump.FormError;

public final class TypedHandler implements ConsentResultCallback {
    final int kind;
    final Object target;

    public TypedHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public void handle(FormError error) {
        onFailure(error);
    }

    @Override
    public void onFailure(FormError error) {
        Log.w("UserMessagingPlatform", "Consent form error " + error.errorCode + ": " + error.message);
    }
}
