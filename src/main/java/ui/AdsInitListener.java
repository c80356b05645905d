package ui;

import java.util.List;

import com.google.android.gms.internal.ads.bn;

/** MainActivity's listener for the end of the ads start-up (MobileAds.initialize); the start needs nothing from it. */
public final class AdsInitListener implements bn {
    @Override
    public final void Y1(List statuses) {
    }
}
