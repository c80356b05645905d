/*
 * State arrives by two paths: PurchaseCallback caches the details and calls refreshPurchases once
 * the store connects, and store-screen changes reach onPurchasesUpdated because this object is the
 * client's listener.
 */
package app.billing;

import android.app.Activity;
import android.content.Context;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;

import java.util.List;

import app.compat.wrapper.ContentInfoWrapper;
import app.task.BillingFlowParams;
import task.TaskRunner;

/**
 * The app's Play Billing wrapper (one instance). It keeps the store client, the remove-ads
 * subscription's details and the owned purchase, and mirrors that purchase into the
 * OperationSettings value Oper_Subscription (1 = ads removed) that the screens read.
 */
public final class BillingManager implements PurchasesUpdatedListener {
    public static final String SKU_REMOVE_ADS = "remove_all_ads_yearly";
    public static BillingManager instance;

    public Object storeClient;
    public Object executor;
    public Object purchase;
    public List skuDetailsList;
    public Object cachedItems;
    public List productList;
    public String purchaseToken;
    public Object requestKey;
    public Activity activity;

    public BillingManager(Context context) {
        // The application context is used, so the long-lived client holds no activity.
        storeClient = BillingClient.newBuilder(context.getApplicationContext()).setListener(this).enablePendingPurchases().build();
        // The executor calls run on each task directly, on the calling thread.
        executor = (TaskRunner) Runnable::run;
    }

    /**
     * Synchronized so concurrent first calls build one client; any later context is ignored.
     */
    public static synchronized BillingManager getInstance(Context context) {
        if (instance == null) {
            instance = new BillingManager(context);
        }
        return instance;
    }

    public static BillingManager fromActivity(Activity activity) {
        return getInstance(activity);
    }

    public final void attach(Activity activity) {
        this.activity = activity;
    }

    public final SkuDetails getSkuDetails() {
        // Only the first detail is used; null until the details query has succeeded.
        return skuDetailsList == null || skuDetailsList.isEmpty() ? null : (SkuDetails) skuDetailsList.get(0);
    }

    /** Reads the owned subscriptions again; a pending purchase (state 4) does not count. */
    public final void refreshPurchases(Activity activity) {
        ((BillingClient) storeClient).queryPurchasesAsync(BillingClient.SkuType.SUBS, (result, list) -> {
            // On a failed query, purchase and the stored flag keep their old values.
            if (result.responseCode != BillingClient.BillingResponseCode.OK || list == null) {
                return;
            }
            Purchase owned = null;
            for (Object p : list) {
                // A purchase without a purchaseState entry defaults to 1 and counts as owned; with
                // several owned, the last in the list wins.
                if (((Purchase) p).c.optInt("purchaseState", 1) != 4) {
                    owned = (Purchase) p;
                }
            }
            purchase = owned;
            // With no owned purchase the flag is written as 0, so a lapsed subscription clears it.
            activity.getSharedPreferences("OperationSettings", Context.MODE_PRIVATE).edit().putInt("Oper_Subscription", owned != null ? 1 : 0).apply();
        });
    }

    /** Starts the store's purchase screen for the remove-ads subscription. */
    public final void launchPurchase(Activity activity) {
        BillingFlowParams params = new BillingFlowParams();
        // Before the details are cached this is null.
        params.skuDetails = getSkuDetails();
        ((BillingClient) storeClient).launchBillingFlow(activity, params);
    }

    @Override
    public final void onPurchasesUpdated(BillingResult result, List<Purchase> purchases) {
        // Each store result is handled by a new ContentInfoWrapper of kind 0.
        new ContentInfoWrapper(0, this).handlePurchaseUpdate(result, purchases);
    }
}
