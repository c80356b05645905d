// Stand-in for the lite-SDK AdLoader (Google Mobile Ads).
package app.ads;

public class AdLoader {
    public AdEventListener listener;
}
