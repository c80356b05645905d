// Stand-in for an internal singleton of the ads SDK (Google Mobile Ads).
package adservices;

import adutil.UrlLauncher;

public final class AppServices {
    public static final AppServices instance = new AppServices();
    public final UrlLauncher urlLauncher = new UrlLauncher();
}
