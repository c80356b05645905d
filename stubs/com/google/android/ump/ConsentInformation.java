// Stand-in for com.google.android.ump.ConsentInformation's listener interfaces (UMP consent SDK),
// the types app.insets.j1_2 (the info-update request) calls back.
package com.google.android.ump;

public interface ConsentInformation {
    interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    interface OnConsentInfoUpdateFailureListener {
        void onConsentInfoUpdateFailure(FormError error);
    }
}
