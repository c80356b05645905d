// Stand-in for ContentFetchTask (Google Mobile Ads).
package app.sdk.core;

import com.google.android.gms.internal.ads.ee;

/**
 * Both status checks always report false here.
 */
public class ContentFetcher {
    public final Object lock = new Object();
    public boolean enabled;
    public ee thread;

    public boolean isReady() {
        return false;
    }

    public boolean isLoaded() {
        return false;
    }
}
