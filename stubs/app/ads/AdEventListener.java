// Stand-in for IAdListener (Google Mobile Ads binder interface).
package app.ads;

public interface AdEventListener {
    void onAdFailedToLoad(int code);
}
