// Stand-in for UMP's consent-form failure listener.
package app.consent;

import com.google.android.ump.FormError;

public interface ConsentResultCallback {
    void onFailure(FormError error);
}
