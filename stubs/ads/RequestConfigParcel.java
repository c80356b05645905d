// Stand-in for the RequestConfiguration parcel (Google Mobile Ads).
package ads;

import admob.RequestConfig;

public final class RequestConfigParcel {
    public RequestConfigParcel(RequestConfig config) {
    }
}
