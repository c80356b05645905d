package app.ui2;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.m_2;
import androidx.fragment.app.t_2;

import com.garveno.android.mreminder.R;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.bumptech.glide.c_2;

import app.billing.BillingManager;
import app.billing.PurchaseCallback;
import app.store.StoreClient;

public class RemoveAdsFragment extends m_2 implements Enableable, BillingAware {

    public BillingManager billingHelper;
    public LinearLayout subscribeButton;
    public View rootView;
    /**
     * While true, isEnabled shows a wait toast and returns true.
     */
    public boolean purchaseInProgress = false;

    @Override
    public final View I(LayoutInflater inflater, ViewGroup container) {
        c_2.z("f_RemoveAllAds");
        final View view = inflater.inflate(R.layout.fragment_remove_all_ads, container, false);
        rootView = view;
        // Each button gets its own integer code in ButtonClickListener: 0 to 2 here, and 3 for the
        // subscribe button further down.
        view.findViewById(R.id.removeAds_goBack).setOnClickListener(new ButtonClickListener(this, 0));
        view.findViewById(R.id.removeAds_ok).setOnClickListener(new ButtonClickListener(this, 1));
        view.findViewById(R.id.removeAds_freePlan).setOnClickListener(new ButtonClickListener(this, 2));

        subscribeButton = view.findViewById(R.id.removeAds_subscribeButton);
        final t_2 activity = X();
        final BillingManager helper = BillingManager.fromActivity(activity);
        billingHelper = helper;
        // A null purchase sends the screen down the sign-up path; otherwise it shows the
        // subscribed state.
        Purchase purchase = (Purchase) helper.purchase;
        if (purchase == null) {
            final SkuDetails skuDetails = helper.getSkuDetails();
            // The fee text is the "price" value from the SkuDetails JSON, then " / ", then the
            // singular quantity string of the years plural.
            if (skuDetails != null) {
                // fill the UI with the cached subscription details
                String fee = skuDetails.b.optString("price") + " / " + p().getQuantityString(R.plurals.years, 1);
                ((TextView) view.findViewById(R.id.removeAds_subscriptionFee)).setText(fee);
            } else {
                // details not cached yet, load them in the background
                new SkuLoadTask(this).execute();
            }
            // The subscribe button gets a listener only when no purchase exists.
            subscribeButton.setOnClickListener(new ButtonClickListener(this, 3));

        } else {
            // user has subscribed already
            final boolean autoRenew = purchase.c.optBoolean("autoRenewing");
            // optBoolean defaults to false, so a purchase whose JSON has no "autoRenewing" key is
            // shown as cancelled, with the resubscribe button visible.
            if (!autoRenew) {
                c_2.z("f_RemoveAllAds_ChkResub");
                final TextView textView1 = view.findViewById(R.id.removeAds_subscribedHeader);
                final TextView textView2 = view.findViewById(R.id.removeAds_subscribedDescription);
                final TextView textView3 = view.findViewById(R.id.removeAds_subscribedDetails);
                textView1.setText(q(R.string.RemoveAds_SubsCanceled));
                textView2.setText(q(R.string.RemoveAds_WontBeCharged));
                textView3.setText(q(R.string.RemoveAds_TillEndOfBilling));
                final Button button = view.findViewById(R.id.removeAds_reSubscribe);
                button.setVisibility(View.VISIBLE);
                button.setOnClickListener(new ActionClickListener2(this, 2, activity));
            } else {
                c_2.z("f_RemoveAllAds_ChkState");
            }

            // The store client is connected only while skuDetailsList is still null;
            // refreshPurchases below runs in either case.
            if (helper.skuDetailsList == null) {
                ((StoreClient) helper.storeClient).connect(new PurchaseCallback(helper, activity));
            }
            // refresh the purchase state
            helper.refreshPurchases(activity);
        }

        return view;
    }

    @Override
    public final void R() {
        super.R();
        // The theme index comes from the "OperationSettings" preferences under
        // "Oper_AppColorTheme", defaulting to 0. The two layouts are themed with different last
        // arguments, 3 and 0.
        SharedPreferences sharedPreferences = k().getSharedPreferences("OperationSettings", Context.MODE_PRIVATE);
        final int colorScheme = sharedPreferences.getInt("Oper_AppColorTheme", 0);
        c_2.c0(Z(), a0().findViewById(R.id.removeAds_topMainLayout), colorScheme, 3);
        c_2.c0(Z(), a0().findViewById(R.id.removeAds_topLayout), colorScheme, 0);
        c_2.d0(this, X(), 3, rootView.findViewById(R.id.removeAds_topMainLayout));
    }

    @Override
    public final void P() {
        g0 = true;
        final android.view.View view = rootView;
        Purchase purchase = (Purchase) billingHelper.purchase;
        if (purchase != null) {
            // The default here is true, so a purchase with no "acknowledged" key is treated as
            // acknowledged and shows the subscribed layout. When there is no purchase at all, P
            // changes nothing.
            boolean acknowledged = purchase.c.optBoolean("acknowledged", true);
            if (acknowledged) {
                // already subscribed.

                view.findViewById(R.id.removeAds_layoutAsk2Subscribe).setVisibility(View.GONE);
                view.findViewById(R.id.removeAds_layoutSubscribed).setVisibility(View.VISIBLE);
                view.findViewById(R.id.removeAds_prograssBar).setVisibility(View.GONE);

            } else {
                // purchase not acknowledged yet

                view.findViewById(R.id.removeAds_freePlan).setVisibility(View.GONE);
                final TextView textView = view.findViewById(R.id.removeAds_subscriptionFee);
                // The subscribe button stays hidden while the fee text still equals the
                // RemoveAds_SubscNow string, meaning no price has been filled in; any other text
                // shows it.
                subscribeButton.setVisibility(textView.getText().equals(q(R.string.RemoveAds_SubscNow)) ? View.GONE : View.VISIBLE);
            }
        }
    }

    @Override
    public final boolean isEnabled() {
        // Returns true only while a purchase is in progress, after showing the toast; otherwise it
        // returns false with no side effect.
        if (purchaseInProgress) {
            final t_2 activity = X();
            Toast.makeText(k(), activity.getString(R.string.PleaseWaitAWhile), Toast.LENGTH_SHORT).show();
            return true;
        }
        return false;
    }
}
