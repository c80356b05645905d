// Stand-in for com.android.billingclient.api.SkuDetailsResponseListener (Play Billing).
package com.android.billingclient.api;

import java.util.List;

/**
 * Product-details query callback.
 */
public interface SkuDetailsResponseListener {
    void onSkuDetailsResponse(BillingResult result, List<SkuDetails> details);
}
