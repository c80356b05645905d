// Stand-in for Play Billing's internal BillingResult constants (obfuscated name).
package y2;

public final class s_2 {
    public static final g_2 n = new com.android.billingclient.api.BillingResult(-3, "Timeout");
}
