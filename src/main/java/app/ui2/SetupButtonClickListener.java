/*
 * Click handler that loads or shows an interstitial only while there are no coins, the dialog is
 * time-based, the time has not expired and c_2.M is true; otherwise it calls h0(false, false).
 */
package app.ui2;

import android.view.View;

public final class SetupButtonClickListener implements View.OnClickListener {
    public final RewardsCoinsDialog fragment;

    public SetupButtonClickListener(RewardsCoinsDialog fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        CoinBalance coinState = this.fragment.coinState;
        if ((coinState.coins < 1) && this.fragment.isTimeBased && !coinState.isTimeExpired() && com.bumptech.glide.c_2.M(this.fragment.Z())) {
            //no ad loaded yet: load it first
            if (this.fragment.interstitialAd == null) {
                this.fragment.cancelButton.setTag(1);
                this.fragment.loadInterstitialAd();
            } else {
                RewardsCoinsDialog.showInterstitialAd(this.fragment);
            }
        } else {
            this.fragment.h0(false, false);
        }
    }
}
