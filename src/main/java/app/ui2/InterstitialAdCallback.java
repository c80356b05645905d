/*
 * Receives the two outcomes of loading an interstitial for a RewardsCoinsDialog: C handles a load
 * error and D handles a loaded ad. Both write into the dialog's shared state (interstitialAd,
 * retryCount, lastShownDate, claimedAndHidden and coinState), which the dialog reads when it shows
 * the ad or refreshes its claim state.
 */
package app.ui2;

import android.app.Dialog;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.garveno.android.mreminder.R;
import com.bumptech.glide.c_2;

import java.util.Date;

public final class InterstitialAdCallback extends v4.b_2 {
    public final RewardsCoinsDialog fragment;
    public final Dialog dialog;

    public InterstitialAdCallback(RewardsCoinsDialog fragment, Dialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void C(j4.l_2 loadAdError) {
        Date now = new Date();

        // lastShownDate is set here only while it is null, so the 6000 ms test below measures from
        // the earliest time recorded: a third failure 7 s after it grants a coin.
        if (fragment.lastShownDate == null)
            fragment.lastShownDate = now;

        fragment.retryCount++;
        fragment.interstitialAd = null;
        String message = "InterstitialFailedErrorCode:" + loadAdError.E;
        c_2.z("c_" + message);
        c_2.y(message, String.valueOf(fragment.coinState.coins), "", "", (long) fragment.coinState.coins);

        // error code 3 with a small coin need, or still failing after three tries and 6 s: count the coin and close
        if (loadAdError.E == 3 && fragment.Y().getInt("intArg_CoinNeeded") < 5) {
            FragmentActivity activity = fragment.X();
            fragment.coinState.coins++;
            fragment.coinState.save(activity);
            fragment.refreshClaimState(false, false);

        } else if (fragment.retryCount >= 3 && (now.getTime() - fragment.lastShownDate.getTime()) > 6000) {
            FragmentActivity activity = fragment.X();
            fragment.coinState.coins++;
            fragment.coinState.save(activity);
            fragment.refreshClaimState(false, false);

        } else if (fragment.claimedAndHidden && fragment.retryCount > 1) {
            if (dialog != null) {
                // Resetting retryCount to 1 and restoring the cancel text and the hidden sections
                // reopens the dialog in its unclaimed state.
                fragment.retryCount = 1;
                fragment.claimedAndHidden = false;
                fragment.bindCoinsView(fragment.rootView);
                fragment.cancelButton.setText(fragment.q(R.string.cancel));
                fragment.rootView.findViewById(R.id.dialogRewards_Claim_layout).setVisibility(View.GONE);
                fragment.rootView.findViewById(R.id.dialogRewards_notice).setVisibility(View.GONE);
                dialog.show();
            }
        }
    }

    @Override
    public void D(Object object) {
        fragment.interstitialAd = (v4.a_2) object;
        // A non-null tag on cancelButton means the ad should be shown as soon as it loads;
        // clearing the tag first ensures that it is shown only once.
        if (fragment.cancelButton.getTag() != null) {
            fragment.cancelButton.setTag(null);
            RewardsCoinsDialog.showInterstitialAd(fragment);
        }
    }
}
