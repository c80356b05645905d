package app.dialogs;

import com.bumptech.glide.c_2;
import com.garveno.android.mreminder.MainActivity;
import com.garveno.android.mreminder.R;

import java.util.Date;

import android.view.View;
import android.widget.TextView;

import app.ui2.CoinBalance;
import app.ui2.RewardsFragment;
import app.ui2.SelectionChangeListener;
import app.ui2.SwipeCallback;

/**
 * OK on the rewards screen's "remove ads for some days" prompt: the coins are spent (or, when too
 * few, the coin dialog opens and the purchase waits for its result), then the ads-free period
 * grows by the days. The period is kept in the comeback date (CoinBalance.anchor): its
 * milliseconds modulo 10000 hold the number of days from it, as getNextResetDate reads them.
 */
public final class RemoveAdsListener implements SwipeCallback, SelectionChangeListener {
    public final RewardsFragment fragment;
    public final int cost;
    public final int days;

    public RemoveAdsListener(RewardsFragment fragment, int cost, int days) {
        this.fragment = fragment;
        this.cost = cost;
        this.days = days;
    }

    @Override
    public final void onSwiped() {
        if (CoinBalance.getInstance().requestCoinsOrAsk(fragment.X(), "RemoveAds" + days, cost, this)) {
            removeAds();
        }
    }

    @Override
    public final void onStateChanged(boolean completed, boolean rewardedFlow) {
        if (completed && !rewardedFlow && fragment.k() != null) {
            removeAds();
        }
    }

    public final void removeAds() {
        CoinBalance balance = CoinBalance.getInstance();
        long now = System.currentTimeMillis();
        long base = Math.max(now, balance.getNextResetDate().getTime());
        int total = days + (int) ((base - now + 43200000L) / 86400000L);
        balance.anchor = new Date((now / 10000 - 1) * 10000 + total);
        balance.spendCoins(fragment.X(), cost);
        balance.saveToDatabase(fragment.X());
        MainActivity.setAdViewVisibility(View.GONE);
        ((TextView) fragment.rootView.findViewById(R.id.rewards_ads_notice)).setText(fragment.s(R.string.Rewards_adsResume, c_2.i0(balance.getNextResetDate(), fragment.Z())));
        fragment.P();
    }
}
