// Stand-in for ad-request inputs of the ads SDK (Google Mobile Ads).
package com.google.android.gms.internal.ads;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

import app.sdk.util.AdSdkVersion;

import java.util.List;

public class u40 {
    public AdSdkVersion b;
    public ApplicationInfo c;
    public String d, h;
    public List e;
    public PackageInfo f;
    public hn1 g, k;
    public Object j;
}
