// Stand-in for com.android.billingclient.api.SkuDetails (Play Billing): a = original JSON,
// b = parsed JSON (price under "price").
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

public class SkuDetails {
    public final String a;
    public final JSONObject b;

    public SkuDetails(String json) throws JSONException {
        a = json;
        b = new JSONObject(json);
    }
}
