// Stand-in for signals parameters of the ads SDK (Google Mobile Ads).
package adclick;

public class SignalsParams {
}
