// Stand-in for ad-request info for signals (Google Mobile Ads).
package adrequest;

public class AdRequestInfo {
}
