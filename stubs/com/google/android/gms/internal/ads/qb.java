// Stand-in for the click-string source of the ads SDK (Google Mobile Ads).
package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.content.Context;
import android.view.View;

public class qb {
    public String e(Context context, View view, Activity activity) {
        return "";
    }
}
