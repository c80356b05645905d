// Stand-in for the flag reader holder of the ads SDK (Google Mobile Ads).
package ads;

import com.google.android.gms.internal.ads.ci;

public final class AdFlagConfig {
    public static final AdFlagConfig instance = new AdFlagConfig();
    public final ci flags = new ci();
}
