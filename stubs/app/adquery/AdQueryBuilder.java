// Stand-in for AdRequest.Builder (Google Mobile Ads) under another name; see j4.e_2.
package app.adquery;

public class AdQueryBuilder extends j4.e_2 {
    public AdQueryBuilder(int unused) {
        super(unused);
    }
}
