/*
 * Decides, once consent handling finishes, whether to wipe stored consent and relaunch the host
 * screen or to start ads. resetConsent reads the controller's ready flag under its lock, then
 * combines it with the saved consent_status and the two ad-consent checks; proceed only forwards
 * to it. A wipe clears the form state, the written-values set and the consent preference keys, and
 * marks the controller not ready. It then finishes the host and starts its launch intent again.
 */
package app.ui2;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;

import com.garveno.android.mreminder.MainActivity;
import com.google.android.gms.internal.ads.qv0;

import java.util.HashSet;

import consent.ConsentController;
import consent.ConsentStorage;

public final class ConsentResetHelper {
    public final Activity hostActivity;
    public final MainActivity activity;

    public ConsentResetHelper(MainActivity activity, Activity hostActivity){
        this.activity = activity;
        this.hostActivity = hostActivity;
    }

    // The name DialogButtonListener calls once the consent form is done (or not needed).
    public final void proceed() {
        resetConsent();
    }

    public final void resetConsent(){
        ConsentController consentForm = activity.consentForm;
        boolean ready;
        synchronized (consentForm.lock) {
            ready = consentForm.ready;
        }
        // Wipe only when consent is unsettled (not ready, or consent_status other than 1) and
        // either ad-consent check fails; for example, ready with status 1 goes straight to the ad
        // branch.
        if ((!ready || (consentForm.storage.preferences.getInt("consent_status", 0) != 1))
                && (!MainActivity.hasBasicAdConsent(hostActivity) || !MainActivity.hasFullAdConsent(hostActivity))) {
            activity.consentForm.formState.reference.set(null);

            ConsentStorage cs = activity.consentForm.storage;
            HashSet writtenValuesView = cs.writtenValues;
            qv0.x1(cs.context, writtenValuesView);
            writtenValuesView.clear();

            //remove SharedPreferences values
            SharedPreferences.Editor editor = cs.preferences.edit();
            editor.remove("stored_info").remove("consent_status").remove("consent_type").remove(
                    "privacy_options_requirement_status"). remove("is_pub_misconfigured").remove("written_values").apply();

            synchronized (activity.consentForm.lock) {
                activity.consentForm.ready = false;
            }

            //restart the activity
            Intent intent = hostActivity.getIntent();
            hostActivity.finish();
            activity.startActivity(intent);
        } else if (activity.consentForm.canRequestAds()) {
            activity.initMobileAds();
        }
    }
}
