/*
 * Handles three buttons of RewardsCoinsDialog, chosen by kind: 0 opens RewardsCoinsAlertFragment
 * with the stored alert setting, 1 shows or loads a rewarded ad, and any other value opens
 * RewardsFragment. Outside two-pane mode, kinds 0 and 2 set isRewardedFlow and call h0(false,
 * false) before navigating.
 */
package app.ui2;

import android.content.Context;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.animation.DispatchReceiver;
import app.broadcast.LocalBroadcastHelper;
import app.dispatch2.TypedWrapper;
import com.garveno.android.mreminder.R;
import com.bumptech.glide.c_2;
import com.google.android.gms.internal.ads.rt;

public final class RewardsCoinsClickListener implements View.OnClickListener {
    public final int kind;
    public final RewardsCoinsDialog dialog;


    public RewardsCoinsClickListener(RewardsCoinsDialog rewardsCoinsDialog, int i) {
        this.kind = i;
        this.dialog = rewardsCoinsDialog;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        RewardsCoinsDialog rewardsCoinsDialog = this.dialog;
        switch (i) {
            case 0:
                // Only outside two-pane mode is the flow flagged and h0 called before
                // navigating.
                if (!ReminderStore.getInstance().twoPane) {
                    rewardsCoinsDialog.isRewardedFlow = true;
                    rewardsCoinsDialog.h0(false, false);
                }
                c_2.z("c_RewardsCoinsDialogSettings");
                // The stored "Oper_Rewards&CoinsAlert" value, 0 when unset, is passed to the new
                // fragment together with false.
                int option = rewardsCoinsDialog.X().getSharedPreferences("OperationSettings", Context.MODE_PRIVATE).getInt("Oper_Rewards&CoinsAlert", 0);
                RewardsCoinsAlertFragment rewardsCoinsAlertFragment = new RewardsCoinsAlertFragment();
                Bundle re = new Bundle();
                re.putInt("internal_parameter_Int", option);
                re.putBoolean("internal_parameter_Boolean", false);
                rewardsCoinsAlertFragment.c0(re);
                c_2.h(rewardsCoinsDialog.X(), rewardsCoinsAlertFragment, null);
                return;
            case 1:
                FragmentActivity X = rewardsCoinsDialog.X();
                TypedWrapper typedWrapper = rewardsCoinsDialog.rewardedAdHolder;
                // An ad already held in the wrapper is shown at once; otherwise c_2.M decides
                // between loading one and the offline branch.
                if (((rt) typedWrapper.target) != null) {
                    typedWrapper.showRewardedAd(X);
                    c_2.z("f_RewardsCoinsDialogRewardAds");
                } else if (c_2.M(rewardsCoinsDialog.k())) {
                    // Registered only while coinsReceiver is null, so repeated clicks do not add
                    // duplicate receivers for "GiveFreeCoinsBecauseNoAds".
                    if (rewardsCoinsDialog.coinsReceiver == null) {
                        rewardsCoinsDialog.coinsReceiver = new DispatchReceiver(rewardsCoinsDialog);
                        LocalBroadcastHelper.getInstance(rewardsCoinsDialog.X()).registerReceiver(rewardsCoinsDialog.coinsReceiver, new IntentFilter("GiveFreeCoinsBecauseNoAds"));
                    }
                    typedWrapper.loadRewardedAd(X, true);
                } else {
                    c_2.e(rewardsCoinsDialog.k(), rewardsCoinsDialog.q(R.string.OfflineStatus));
                }

                return;
            default:
                // Same condition as kind 0, but here h0 runs before isRewardedFlow is set, and no
                // c_2.z tag is passed.
                if (!ReminderStore.getInstance().twoPane) {
                    rewardsCoinsDialog.h0(false, false);
                    rewardsCoinsDialog.isRewardedFlow = true;
                }
                c_2.h(rewardsCoinsDialog.X(), new RewardsFragment(), null);
                return;
        }
    }
}
