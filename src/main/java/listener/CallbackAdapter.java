package listener;

import com.garveno.android.mreminder.MainActivity;
import com.google.android.ump.ConsentInformation;

/**
 * Merged callback; the code creates kind 2 (i_2 kind 18): the success listener of the consent-info
 * update at start, which starts the ads once consent allows ad requests.
 */
public final class CallbackAdapter implements ConsentInformation.OnConsentInfoUpdateSuccessListener {
    public final Object owner;
    public final int kind;
    public final Object target;

    public CallbackAdapter(Object owner, int kind, Object target) {
        this.owner = owner;
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onConsentInfoUpdateSuccess() {
        switch (kind) {
            case 2:
                MainActivity activity = (MainActivity) target;
                if (activity.consentForm.a()) {
                    activity.initMobileAds();
                }
                return;
        }
    }
}
