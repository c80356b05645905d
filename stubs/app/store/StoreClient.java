// Stand-in for Play Billing's BillingClient (connect = startConnection); a name on the client chain
// ending in com.android.billingclient.api.BillingClient.
package app.store;

import com.android.billingclient.api.BillingClientStateListener;

public abstract class StoreClient extends app.task.BillingFlowLauncher {
    public abstract void connect(BillingClientStateListener listener);
}
