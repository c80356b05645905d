// Stand-in for the RewardedAd implementation (Google Mobile Ads): a = load (never fills), b = show, c.D = content callback.
package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.content.Context;

import j4.f_2;
import v4.b_2;

public final class rt {
    public final Callbacks c = new Callbacks();

    public static void a(Context context, String adUnitId, f_2 request, b_2 callback) {
        b_2.noFill(callback);
    }

    public void b(Activity activity, Object rewardListener) {
    }

    public static final class Callbacks {
        public Object D;
    }
}
