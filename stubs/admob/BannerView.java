// Stand-in for AdView (Google Mobile Ads) under its second name; the code is in j4.i_2.
package admob;

import android.content.Context;

public class BannerView extends j4.i_2 {
    public BannerView(Context context) {
        super(context);
    }
}
