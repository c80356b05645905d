// Stand-in for the lite-SDK ad loader (Google Mobile Ads).
package app.ads;

public class AdLoadRequest {
    public AdEventListener listener;
}
