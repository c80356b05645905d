// Stand-in for an ad dictionary of the ads SDK (Google Mobile Ads).
package com.google.android.gms.internal.ads;

import org.json.JSONObject;

public class qh0 {
    public qh0(JSONObject json, ns timing) {
    }
}
