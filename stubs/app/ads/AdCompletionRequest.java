// Stand-in for the lite-SDK settings manager (Google Mobile Ads).
package app.ads;

import com.google.android.gms.internal.ads.bn;

public class AdCompletionRequest {
    public bn callback;
}
