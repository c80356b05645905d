// Stand-in for RequestConfiguration (Google Mobile Ads); -1 = unspecified.
package admob;

public class RequestConfig {
    public int childDirectedTag = -1, underAgeTag = -1;
}
