// Stand-in for Play Billing's PurchasesResponseListener (onPurchasesResponse) that the code also
// uses as AcknowledgePurchaseResponseListener (onResponse).
package billing;

import app.task.BillingResult;
import java.util.List;

public interface PurchasesResponseListener {
    void onPurchasesResponse(BillingResult result, List purchases);

    default void onResponse(BillingResult result) {
    }
}
