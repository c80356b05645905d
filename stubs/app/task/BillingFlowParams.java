// Stand-in for Play Billing's BillingFlowParams.
package app.task;

public class BillingFlowParams {
    public Object skuDetails;
}
