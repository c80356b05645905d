// Stand-in for Play Billing's BillingResult (a name on the chain ending in
// com.android.billingclient.api.BillingResult), with its builder.
package app.task;

public abstract class BillingResult extends y2.g_2 {
    public static BillingResultBuilder newBuilder() {
        return new BillingResultBuilder();
    }
}
