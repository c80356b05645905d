// Stand-in for Play Billing's shaded IInAppBillingService interface. Library-only.
package com.google.android.gms.internal.play_billing;

public interface c_2 {
}
