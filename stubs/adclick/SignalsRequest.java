// Stand-in for a signals request of the ads SDK (Google Mobile Ads).
package adclick;

import android.content.Context;

public class SignalsRequest {
    public Context context;
}
