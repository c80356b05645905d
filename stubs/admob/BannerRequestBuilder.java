// Stand-in for AdRequest.Builder (Google Mobile Ads) under another name; see j4.e_2.
package admob;

public class BannerRequestBuilder extends j4.e_2 {
    public BannerRequestBuilder(int unused) {
        super(unused);
    }
}
