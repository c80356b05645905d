// Stand-in for a lookup result of the ads SDK (Google Mobile Ads).
package app.sdk.util;

public class Resolution {
}
