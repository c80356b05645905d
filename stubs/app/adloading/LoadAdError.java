// Stand-in for LoadAdError (Google Mobile Ads).
package app.adloading;

import app.ads.AdError;

public class LoadAdError extends AdError {
    public LoadAdError(int code, String message) {
        super(code, message);
    }
}
