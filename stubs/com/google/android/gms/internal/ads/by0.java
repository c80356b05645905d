// Stand-in for the OMID JavaScriptSessionService (Google Mobile Ads); d maps session ids to sessions.
package com.google.android.gms.internal.ads;

import java.util.HashMap;
import java.util.Map;

public class by0 {
    public final Map<String, Object> d = new HashMap<>();

    public static void a(by0 service, String adSessionId) {
    }
}
