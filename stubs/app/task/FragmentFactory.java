// Stand-in for Play Billing's BillingClientImpl internals (root of the client chain ending in
// com.android.billingclient.api.BillingClient). Library-only members, plainest form.
package app.task;

import android.content.Context;
import billing.PurchasesResponseListener;
import com.google.android.gms.internal.measurement.x4_2;

/**
 * purchasesFailure ignores its code, message and exception, logFailure does nothing, and
 * reportFailure only passes the result to the listener's onResponse.
 */
public abstract class FragmentFactory {
    public Context context;
    public final Object serviceLock = new Object();
    public com.google.android.gms.internal.play_billing.c_2 service;
    public boolean pendingPurchasesSupported;
    public boolean subsPendingPurchasesSupported;
    public FeatureFlags pendingPurchasesParams = new FeatureFlags();
    public Long timeout = 30000L;
    public String versionName = "";

    public x4_2 purchasesFailure(BillingResult result, int code, String message, Exception e) {
        return new x4_2(result, null, 16);
    }

    public void logFailure(int reason, int type, BillingResult result) {
    }

    public void reportFailure(PurchasesResponseListener listener, BillingResult result, int code, Exception e) {
        listener.onResponse(result);
    }
}
