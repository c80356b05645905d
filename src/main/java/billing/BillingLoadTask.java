package billing;

import android.app.Activity;

import app.billing.BillingManager;
import app.billing.PurchaseCallback;
import app.store.StoreClient;

/**
 * Run on the billing executor when nothing is cached: connects to the store; the connection
 * callback then loads the product details and the owned purchases.
 */
public final class BillingLoadTask implements Runnable {
    public final BillingManager manager;
    public final Activity activity;

    public BillingLoadTask(BillingManager manager, Activity activity) {
        this.manager = manager;
        this.activity = activity;
    }

    @Override
    public final void run() {
        ((StoreClient) manager.storeClient).connect(new PurchaseCallback(manager, activity));
    }
}
