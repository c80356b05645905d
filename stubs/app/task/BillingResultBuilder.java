// Stand-in for Play Billing's BillingResult.Builder.
package app.task;

/**
 * Builds a result from the two fields.
 */
public final class BillingResultBuilder {
    public int responseCode;
    public String debugMessage = "";

    public BillingResult build() {
        return new com.android.billingclient.api.BillingResult(responseCode, debugMessage);
    }
}
