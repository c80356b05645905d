// Stand-in for the click-signal appender of the ads SDK (Google Mobile Ads).
package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.view.View;

public class nu0 {
    public qb b;

    public Uri a(Uri uri, Context context, View view, Activity activity) throws vb {
        return uri;
    }
}
