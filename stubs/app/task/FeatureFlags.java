// Stand-in for Play Billing's PendingPurchasesParams.
package app.task;

public final class FeatureFlags {
    public boolean oneTimeProductsEnabled;
    public boolean subscriptionsEnabled;
}
