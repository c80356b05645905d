// Stand-in for a feature flag of the ads SDK (Google Mobile Ads).
package util;

public class FlagsProvider {
    public boolean isFeatureEnabled() {
        return false;
    }
}
