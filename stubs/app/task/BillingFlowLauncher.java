// Stand-in for Play Billing's BillingClient (launchBillingFlow); a name on the client chain ending
// in com.android.billingclient.api.BillingClient.
package app.task;

import android.app.Activity;

public abstract class BillingFlowLauncher extends y2.b_2 {
    public abstract BillingResult launchBillingFlow(Activity activity, BillingFlowParams params);
}
