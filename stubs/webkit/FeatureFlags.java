// Stand-in for WebViewFeatureInternal (androidx.webkit): no feature is supported.
package webkit;

public final class FeatureFlags {
    public static final FeatureFlags instance = new FeatureFlags();

    public boolean isSupported() {
        return false;
    }
}
