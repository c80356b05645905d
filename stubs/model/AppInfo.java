// Stand-in for Play Billing's AcknowledgePurchaseParams.
package model;

public class AppInfo {
    public String purchaseToken;
}
