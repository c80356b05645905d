// Stand-in for Play Billing's BillingClientImpl (obfuscated name on the client chain ending in
// com.android.billingclient.api.BillingClient). Library-only members, plainest form.
package y2;

public abstract class b_2 extends app.task.FragmentFactory {
    public void l(int state) {
    }

    public void s(int reason, int type, g_2 result) {
    }
}
