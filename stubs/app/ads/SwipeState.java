// Stand-in for AdValueParcel (Google Mobile Ads).
package app.ads;

import android.os.Parcel;

import parcelable.BaseParcelable;

public final class SwipeState extends BaseParcelable {
    @Override
    public void writeToParcel(Parcel p, int flags) {
    }
}
