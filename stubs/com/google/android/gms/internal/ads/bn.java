// Stand-in for IOnInitializationCompleteListener (Google Mobile Ads): Y1 gets the adapter statuses.
package com.google.android.gms.internal.ads;

import java.util.List;

public interface bn {
    void Y1(List statuses);
}
