// Stand-in for Play Billing's BillingResult (obfuscated name on the chain ending in
// com.android.billingclient.api.BillingResult).
package y2;

public abstract class g_2 extends task.BillingResult {
}
