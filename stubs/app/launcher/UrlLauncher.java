// Stand-in for the user-present flag holder of the ads SDK (Google Mobile Ads).
package app.launcher;

public class UrlLauncher {
    public boolean userPresent;
}
