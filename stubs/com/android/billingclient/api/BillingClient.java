// Stand-in for com.android.billingclient.api.BillingClient (Play Billing). It answers unpaid:
// startConnection reports setup OK, queries report no purchases and no product details, and a
// purchase flow ends USER_CANCELED. Listeners are called on the main thread.
// TEST SWITCH: BillingClient.testPurchase. Only test code may set it (no app or start-up code
// does; a test sets it back to null when done). When it is non-null, queryPurchasesAsync reports
// it as owned and a purchase flow ends OK with it. Likewise testSkuDetails, when set, is the
// product details query's answer.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import billing.PurchasesResponseListener;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class BillingClient extends app.store.StoreClient {
    public static Purchase testPurchase;
    public static SkuDetails testSkuDetails;
    final PurchasesUpdatedListener listener;
    boolean ready;

    BillingClient(Context context, PurchasesUpdatedListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public interface SkuType {
        String INAPP = "inapp";
        String SUBS = "subs";
    }

    public interface BillingResponseCode {
        int SERVICE_DISCONNECTED = -1;
        int OK = 0;
        int USER_CANCELED = 1;
        int ERROR = 6;
        int ITEM_ALREADY_OWNED = 7;
    }

    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    public static final class Builder {
        final Context context;
        PurchasesUpdatedListener listener;

        Builder(Context context) {
            this.context = context;
        }

        public Builder setListener(PurchasesUpdatedListener l) {
            listener = l;
            return this;
        }

        public Builder enablePendingPurchases() {
            return this;
        }

        public BillingClient build() {
            return new BillingClient(context, listener);
        }
    }

    static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    static List<Purchase> owned() {
        List<Purchase> l = new ArrayList<>();
        if (testPurchase != null) l.add(testPurchase);
        return l;
    }

    public void startConnection(BillingClientStateListener l) {
        ready = true;
        post(() -> l.onBillingSetupFinished(new BillingResult(0, "")));
    }

    @Override
    public void connect(BillingClientStateListener l) {
        startConnection(l);
    }

    public void endConnection() {
        ready = false;
    }

    public boolean isReady() {
        return ready;
    }

    public void queryPurchasesAsync(String skuType, PurchasesResponseListener l) {
        post(() -> l.onPurchasesResponse(new BillingResult(0, ""), owned()));
    }

    public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener l) {
        post(() -> l.onSkuDetailsResponse(new BillingResult(0, ""), testSkuDetails == null ? Collections.emptyList() : List.of(testSkuDetails)));
    }

    @Override
    public BillingResult launchBillingFlow(Activity activity, app.task.BillingFlowParams params) {
        post(() -> {
            if (listener == null) return;
            if (testPurchase != null) listener.onPurchasesUpdated(new BillingResult(0, ""), owned());
            else listener.onPurchasesUpdated(new BillingResult(1, "User canceled"), null);
        });
        return new BillingResult(0, "");
    }
}
