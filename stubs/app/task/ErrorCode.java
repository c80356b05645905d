// Stand-in for Play Billing's internal BillingResult constants.
package app.task;

import com.android.billingclient.api.BillingResult;

/**
 * Fixed result constants; newResult takes the message before the code.
 */
public final class ErrorCode {
    public static final BillingResult OK = new BillingResult(0, "");
    public static final BillingResult SERVICE_DISCONNECTED = new BillingResult(-1, "Service connection is disconnected.");
    public static final BillingResult INTERNAL_ERROR = new BillingResult(6, "An internal error occurred.");
    public static final BillingResult OVERRIDE_ERROR = new BillingResult(6, "Billing override error.");

    public static BillingResult newResult(String debugMessage, int code) {
        return new BillingResult(code, debugMessage);
    }
}
