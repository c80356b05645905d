// Stand-in for Play Billing's BillingResult (a name on the chain ending in
// com.android.billingclient.api.BillingResult).
package task;

public abstract class BillingResult extends app.status.ResultStatus {
}
