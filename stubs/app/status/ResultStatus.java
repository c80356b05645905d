// Stand-in for Play Billing's BillingResult (root of the chain ending in
// com.android.billingclient.api.BillingResult).
package app.status;

public abstract class ResultStatus {
    public int a;
    public int code;
    public int responseCode;
    public String debugMessage;
}
