// Stand-in for AdView (Google Mobile Ads): a plain View; a load never fills and the app registers no banner listener.
package j4;

import android.content.Context;
import android.util.Log;
import android.view.View;

import admob.BannerSize;

public class i_2 extends View {
    public String adUnitId;
    public BannerSize adSize;

    public i_2(Context context) {
        super(context);
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdUnitId(String id) {
        adUnitId = id;
    }

    public BannerSize getAdSize() {
        return adSize;
    }

    public void setAdSize(BannerSize size) {
        adSize = size;
    }

    // Takes the height of its ad size (none set: none), as a banner place does.
    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        int height = adSize == null ? 0 : Math.round(adSize.height * getResources().getDisplayMetrics().density);
        setMeasuredDimension(getDefaultSize(0, widthSpec), height);
    }

    public void loadAd(f_2 request) {
        Log.i("Ads", "Banner " + adUnitId + ": no fill");
    }
}
