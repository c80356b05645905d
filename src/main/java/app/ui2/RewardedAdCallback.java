/*
 * Handles the outcome of a rewarded-ad load by updating the shared TypedWrapper: C() clears its
 * target on failure and D() stores the loaded ad there. Only with showError set does the user see
 * anything: a failure opens a message dialog and logs the code with the coin balance, and a
 * success shows the ad at once.
 */
package app.ui2;

import android.app.Activity;

import androidx.fragment.app.t_2;

import com.garveno.android.mreminder.R;
import com.bumptech.glide.c_2;
import com.google.android.gms.internal.ads.rt;

import app.ui.ActionRunner;
import app.dispatch2.TypedWrapper;

public final class RewardedAdCallback extends v4.b_2
{
    public final TypedWrapper adHolder;
    public final boolean showError;
    public final Activity activity;

    public RewardedAdCallback(TypedWrapper adHolder, boolean showError, t_2 fragmentActivity) {
        this.adHolder = adHolder;
        this.showError = showError;
        this.activity = fragmentActivity;
    }

    @Override
    public final void C(j4.l_2 adError) {
        this.adHolder.target = null;
        if (this.showError) {
            String message;
            // Code 3 gets the no-video message; every other code gets the generic load failure
            // text.
            if (adError.E == 3) {
                message = this.activity.getString(R.string.NoVideoAd);
            } else {
                message = this.activity.getString(R.string.CannotLoad);
            }
            c_2.X(this.activity, true, "", message, 0, new ActionRunner(adError, 6, this.activity), false, false);
            c_2.z("c_myRewardsErrorCode:" + adError.E);
            c_2.y("RewardsErrorCode:" + adError.E,
                    String.valueOf(CoinBalance.getInstance().coins), "", "", CoinBalance.getInstance().coins);
        }
    }

    @Override
    public final void D(Object obj) {
        rt rewardedAd = (rt) obj;
        this.adHolder.target = rewardedAd;
        if (this.showError) {
            this.adHolder.showRewardedAd(this.activity);
        }
    }
}
