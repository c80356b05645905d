// Stand-in for IFullScreenContentCallback (Google Mobile Ads binder interface).
package app.ads;

public interface OnDayValueListener {
    void onAdDismissedFullScreenContent();

    void onAdShowedFullScreenContent();

    void onAdFailedToShowFullScreenContent(BridgeError error);

    void onAdImpression();

    void onAdClicked();
}
