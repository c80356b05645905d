// Stand-in for UMP's consent-form load-success listener (activity, dismissed listener).
package app.consent;

import android.app.Activity;

public final class FormSuccessHandler {
    public final Activity activity;
    public final Object listener;

    public FormSuccessHandler(Activity activity, Object listener) {
        this.activity = activity;
        this.listener = listener;
    }
}
