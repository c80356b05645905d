// Stand-in for AdRequest (Google Mobile Ads) under another name; see j4.f_2.
package app.adquery;

public class AdQuery extends j4.f_2 {
    public AdQuery(AdQueryBuilder builder) {
        super(builder);
    }
}
