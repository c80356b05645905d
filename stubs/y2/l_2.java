// Stand-in for Play Billing's setup-listener wrapper (holds the client and the
// BillingClientStateListener).
package y2;

import com.android.billingclient.api.BillingClientStateListener;

public final class l_2 {
    public b_2 E;
    public BillingClientStateListener F;

    public void a(g_2 result) {
        if (F != null) F.onBillingSetupFinished((com.android.billingclient.api.BillingResult) result);
    }
}
