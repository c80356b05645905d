/*
 * A successful setup starts the subscription details query and, without waiting for it, the
 * purchase refresh, so the two results may arrive in either order.
 */
package app.billing;

import android.app.Activity;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.SkuDetailsParams;

import java.util.Collections;

/**
 * Store connection result: once connected, the remove-ads subscription's details are cached and
 * the owned purchases read again.
 */
public final class PurchaseCallback implements BillingClientStateListener {
    public final BillingManager manager;
    public final Activity activity;

    public PurchaseCallback(BillingManager manager, Activity activity) {
        this.manager = manager;
        this.activity = activity;
    }

    @Override
    public final void onBillingSetupFinished(BillingResult result) {
        // After a failed setup neither details nor purchases are read, and nothing retries here.
        if (result.getResponseCode() != BillingClient.BillingResponseCode.OK) {
            return;
        }
        SkuDetailsParams params = SkuDetailsParams.newBuilder()
                .setSkusList(Collections.singletonList(BillingManager.SKU_REMOVE_ADS))
                .setType(BillingClient.SkuType.SUBS).build();
        ((BillingClient) manager.storeClient).querySkuDetailsAsync(params, (r, list) -> {
            // A failed details query keeps any list cached earlier.
            if (r.getResponseCode() == BillingClient.BillingResponseCode.OK && list != null) {
                manager.skuDetailsList = list;
                manager.cachedItems = list;
            }
        });
        manager.refreshPurchases(activity);
    }

    @Override
    public final void onBillingServiceDisconnected() {
    }
}
