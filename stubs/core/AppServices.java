// Stand-in for an internal singleton of the ads SDK (Google Mobile Ads).
package core;

import android.content.res.Resources;

import util.UrlLauncher;

public final class AppServices {
    public static final AppServices INSTANCE = new AppServices();
    public final UrlLauncher urlLauncher = new UrlLauncher();
    public final Res resourceProvider = new Res();

    public static final class Res {
        public Resources b() {
            return null;
        }
    }
}
