// Stand-in for AdRequest (Google Mobile Ads) under another name; see j4.f_2.
package admob;

public class BannerRequest extends j4.f_2 {
    public BannerRequest(BannerRequestBuilder builder) {
        super(builder);
    }
}
