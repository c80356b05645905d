package app.ui2;

import android.os.AsyncTask;
import android.widget.TextView;

import com.garveno.android.mreminder.R;
import com.android.billingclient.api.SkuDetails;

/**
 * SkuLoadTask is responsible for asynchronously loading SKU details
 * It interacts with billingHelper to fetch data in the background.
 * This task is used to retrieve and load in-app product details (SKU) and update the UI accordingly.
 */
public final class SkuLoadTask extends AsyncTask {

    //region Fields
    public final RemoveAdsFragment owner;           // The fragment associated with this task
    public final String taskName;             // The task name (used to identify the specific task)
    //endregion

    /**
     * Constructor for initializing the SkuLoadTask.
     */
    public SkuLoadTask(RemoveAdsFragment owner) {
        this.owner = owner;
        this.taskName = "getSkuList";
    }

    //region Override Methods

    /**
     * This method executes the task in the background.
     * If the taskName asks for it, it loads the SKU list.
     */
    @Override
    public final Object doInBackground(Object[] voidParams) {
        // The task name is fixed in the constructor, so this branch always runs and the result is
        // always true.
        Boolean success = false;

        // If the task is to load the SKU list
        if (this.taskName.equals("getSkuList")) {
            // Use billingHelper to fetch the SKU list (a part of RemoveAdsFragment)
            owner.billingHelper.getSkuDetails();
            success = true; // Mark the task as successful
        }
        return success;
    }

    /**
     * This method updates the UI based on the result of the background task.
     */
    @Override
    public final void onPostExecute(Object successObj) {
        Boolean success = (Boolean) successObj;

        // If the task was successful and it was the SKU list load task
        if (success && this.taskName.equals("getSkuList")) {
            // Retrieve SKU details using billingHelper
            SkuDetails skuDetails = owner.billingHelper.getSkuDetails();

            // Without details the fee text is left unchanged.
            if (skuDetails != null) {
                // Format the subscription fee string with pricing and subscription duration
                int years = 1;
                // The fee reads as the price, then " / ", then the years plural chosen for
                // quantity 1.
                String subscriptionFee = skuDetails.b.optString("price") + " / " +
                        owner.p().getQuantityString(R.plurals.years, years);

                // Update the subscription fee text in the UI
                TextView subscriptionFeeText = owner.rootView.findViewById(R.id.removeAds_subscriptionFee);
                subscriptionFeeText.setText(subscriptionFee);
            }
        }
    }

    //endregion
}
