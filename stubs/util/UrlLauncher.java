// Stand-in for a URL launcher of the ads SDK (Google Mobile Ads).
package util;

public class UrlLauncher {
}
