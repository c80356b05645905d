// Stand-in for AdErrorParcel (Google Mobile Ads).
package app.ads;

import android.os.Parcel;
import android.os.Parcelable;

import ads.IndexedCreator;
import parcelable.BaseParcelable;

public final class BridgeError extends BaseParcelable {
    public static final Parcelable.Creator<BridgeError> CREATOR = new IndexedCreator(0);

    public BridgeError(int code, String message, String domain, BridgeError cause, Object responseInfo) {
    }

    /**
     * Writes nothing here, so the parcel stays empty.
     */
    @Override
    public void writeToParcel(Parcel p, int flags) {
    }
}
