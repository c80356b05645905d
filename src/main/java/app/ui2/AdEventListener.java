/*
 * Dispatches three overridden callbacks, R, Q and S, by eventType. Type 0 works on a
 * RewardsCoinsDialog target. Any other type uses the rewarded-ad event names and touches its
 * target only in Q, where it is a TypedWrapper. Each branch passes a fixed event name to z, and
 * the type 0 branches also pass the dialog's current coin count to y, as text and as a number.
 */
package app.ui2;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.c_2;

import app.dispatch2.TypedWrapper;

public final class AdEventListener extends c_2 {
    /**
     * Selects the branch in every callback: 0 for the coins dialog case, any other value for the
     * rewarded case.
     */
    public final int eventType;
    /**
     * Untyped so that one class serves both cases; its runtime class must match eventType, or the
     * casts below throw ClassCastException.
     */
    public final Object target;

    public AdEventListener(int eventType, Object target) {
        this.eventType = eventType;
        this.target = target;
    }

    @Override
    public void R() {
        switch (eventType) {
            case 0:
                z("c_InterstitialAdsFailed");
                RewardsCoinsDialog rewardsDialogFragment = (RewardsCoinsDialog) target;
                y("InterstitialAdsFailed", String.valueOf(rewardsDialogFragment.coinState.coins), "", "", (long) rewardsDialogFragment.coinState.coins);
                break;

            default:
                z("c_myRewardedAdFailedtoShow");
                break;
        }
    }

    @Override
    public void Q() {
        switch (eventType) {
            case 0:
                z("c_InterstitialAdsDismissed");
                break;

            default:
                z("c_myRewardedAdDismissed");
                ((TypedWrapper) target).target = null;
                break;
        }
    }

    @Override
    public void S() {
        switch (eventType) {
            case 0:
                RewardsCoinsDialog rewardsDialogFragment = (RewardsCoinsDialog) target;
                rewardsDialogFragment.interstitialAd = null;
                FragmentActivity activity = rewardsDialogFragment.X();
                // The coins are granted before the save and before y, so y reports the new total:
                // 10 coins become 14.
                rewardsDialogFragment.coinState.coins += 4;
                rewardsDialogFragment.coinState.save(activity);
                z("c_InterstitialAdsShowed");
                y("InterstitialAdsShowed", String.valueOf(rewardsDialogFragment.coinState.coins), "", "", (long) rewardsDialogFragment.coinState.coins);
                SharedPreferences sp = rewardsDialogFragment.X().getSharedPreferences("OperationSettings", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = sp.edit();
                // Resets the offline counter in the OperationSettings preferences to 0 after a
                // shown ad; apply writes it asynchronously.
                editor.putInt("Oper_OfflineCount", 0);
                editor.apply();
                rewardsDialogFragment.refreshClaimState(false, false);
                break;

            default:
                z("c_myRewardedAdShown");
                break;
        }
    }
}
