package app.ui2;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.LinearLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.fragment.app.a_2;
import androidx.fragment.app.m_2;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import app.animation.DispatchReceiver;
import app.broadcast.LocalBroadcastHelper;
import app.colors.ColorStateHelper;
import app.compat.ColorResolver;
import app.dialogs.RemoveAdsListener;
import app.dispatch2.TypedWrapper;
import com.garveno.android.mreminder.R;
import com.bumptech.glide.c_2;

public class RewardsFragment extends m_2 {

    public View rootView;
    public TextView coinsText;
    public TextSwitcher coinsSwitcher;
    /**
     * N unregisters this receiver and then nulls it, so null means nothing is registered.
     */
    public DispatchReceiver claimListener;
    public int lastCoins;
    public CoinBalance rewardsData;
    public final TypedWrapper typedWrapper = new TypedWrapper(27);

    /**
     * days picks the message: 1 gives the one-day text, 3 gives the three-day text, and any other
     * value falls through to the seven-day text. The analytics event names embed days, and the
     * current coin count is logged as both a string and a long.
     */
    public static void showRemoveAdsDialog(RewardsFragment fragment, int days, int indicator) {
        final String removeAds1Day = days == 1 ? fragment.q(R.string.Rewards_RemoveAds1Day)
                : days == 3 ? fragment.q(R.string.Rewards_RemoveAds3Day)
                : fragment.q(R.string.Rewards_RemoveAds7Day);
        c_2.z("c_RewardsCoinsRemoveAds" + days + "days");
        c_2.y("RewardsBannerRemove" + days + "Day",
                String.valueOf(fragment.rewardsData.coins), "", "", (long) fragment.rewardsData.coins);
        Calendar calendar = Calendar.getInstance();
        final Date now = new Date();
        // The ad-free period starts at the next reset date if that date is still ahead, otherwise
        // at now, and days is then added. For example, with a reset two days ahead and days 3, ads
        // resume five days from now; if the reset has passed, they resume three days from now.
        if (fragment.rewardsData.getNextResetDate().after(now)) {
            calendar.setTime(fragment.rewardsData.getNextResetDate());
        }
        calendar.add(Calendar.DATE, days);
        String message = removeAds1Day
                + "\n\n" + fragment.s(R.string.Rewards_adsResume, c_2.i0(calendar.getTime(),
                fragment.Z()));
        // The dialog has an empty title. RemoveAdsListener gets the indicator and days so it can
        // act on confirmation.
        c_2.W(fragment.k(), "", message,
                R.drawable.ic_common_restore, new RemoveAdsListener(fragment, indicator, days));
    }

    @Override
    public final void H(Bundle savedInstanceState) {
        super.H(savedInstanceState);
    }

    @Override
    public final View I(final LayoutInflater inflater, final ViewGroup container) {
        c_2.z("f_RewardsCoins");
        // Seeding lastCoins here means the first P shows the plain count unless the balance
        // changed in between.
        rewardsData = CoinBalance.getInstance();
        lastCoins = rewardsData.coins;
        final View view = inflater.inflate(R.layout.fragment_rewards_coins, container, false);
        rootView = view;
        coinsText = view.findViewById(R.id.rewards_tvNumberOfCoints);
        coinsSwitcher = view.findViewById(R.id.rewards_tsNumberOfCoints);
        coinsSwitcher.setFactory(new TextSwitcherFactory(this, 1));
        // The ads-resume notice is filled in only while the next reset date lies in the future;
        // otherwise the layout text is left as it is.
        if (rewardsData.getNextResetDate().after(new Date())) {
            ((TextView) view.findViewById(R.id.rewards_ads_notice)).setText(s(R.string.Rewards_adsResume,
                    c_2.i0(rewardsData.getNextResetDate(), Z())));
        }
        view.findViewById(R.id.rewards_removeAdv).setOnClickListener(new RewardsClickListener(this, 1));
        view.findViewById(R.id.rewards_removeAdv3Days).setOnClickListener(new RewardsClickListener(this, 2));
        boolean verifyReminderAsset = false;
        // The settings button is active only when the back stack is non-empty and its top record
        // has a null field i. An empty stack or a non-null i hides the button.
        final ArrayList<a_2> backStackRecords = X().V.s().d;
        final int backStackEntryCount = backStackRecords != null ? backStackRecords.size() : 0;
        if (backStackEntryCount > 0) {
            final a_2 eachFragment = (a_2) X().V.s().d.get(backStackEntryCount - 1);
            if (eachFragment.i == null) {
                verifyReminderAsset = true;
            }
        }
        if (verifyReminderAsset) {
            view.findViewById(R.id.rewards_settings).setOnClickListener(new RewardsClickListener(this, 3));
        } else {
            view.findViewById(R.id.rewards_settings).setVisibility(View.GONE);
        }
        view.findViewById(R.id.rewards_goBack).setOnClickListener(new RewardsClickListener(this, 4));
        view.findViewById(R.id.rewards_ok).setOnClickListener(new RewardsClickListener(this, 5));
        view.findViewById(R.id.rewards_help).setOnClickListener(new RewardsClickListener(this, 6));
        view.findViewById(R.id.rewards_explain).setOnClickListener(new RewardsClickListener(this, 7));

        final TextView textStarCoins = view.findViewById(R.id.rewards_UseStarCoins);
        Calendar calendar = Calendar.getInstance();
        // This value is the anchor's epoch milliseconds modulo 10000. Above 2, the cutoff is the
        // anchor day at 00:00:01 plus 6 days; otherwise it is plus 4. For example, a value of 1
        // gives the anchor's midnight plus 4 days and 1 second.
        final int dayOfWeek = (int) (((Date) rewardsData.anchor).getTime() % 10000);
        calendar.setTime((Date) rewardsData.anchor);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 1);
        calendar.add(Calendar.DATE, dayOfWeek > 2 ? 6 : 4);
        final Date now = new Date();
        // Between the next reset date and the cutoff, the star-coins option is greyed out and the
        // cutoff date is appended after "* ".
        if (now.before(calendar.getTime()) && now.after(rewardsData.getNextResetDate())) {
            textStarCoins.setEnabled(false);
            textStarCoins.setClickable(false);
            textStarCoins.setTextColor(ColorResolver.getColor(Z(), R.color.shadow_4));
            textStarCoins.setText(textStarCoins.getText() + "\n* " + c_2.A(calendar.getTime()));
        }
        textStarCoins.setOnClickListener(new RewardsClickListener(this, 8));

        // Code 0 goes to the remove-all-ads entry; the other listeners above use 1 to 8.
        view.findViewById(R.id.rewards_RemoveAllAds).setOnClickListener(new RewardsClickListener(this, 0));

        return view;
    }

    @Override
    public final void N() {
        g0 = true;
        // Capturing the balance here means that when P runs on return, only a change made while
        // away brings up the TextSwitcher.
        lastCoins = rewardsData.coins;
        coinsSwitcher.setVisibility(View.GONE);
        coinsText.setVisibility(View.VISIBLE);
        if (claimListener != null) {
            // Unregistering and nulling the receiver keeps it from staying registered after this
            // point and lets a later registration start fresh.
            LocalBroadcastHelper.getInstance(X()).unregister(claimListener);
            claimListener = null;
        }
    }

    @Override
    public final void P() {
        g0 = true;
        final android.view.View view = rootView;
        LinearLayout claim1 = view.findViewById(R.id.rewards_1stClaim);
        LinearLayout claim2 = view.findViewById(R.id.rewards_2ndClaim);
        LinearLayout claim3 = view.findViewById(R.id.rewards_3rdClaim);
        // The blink fades from 0 to 1 in 190 ms after a 20 ms offset, then reverses for 8 repeats.
        // That makes 9 runs, about 1.7 s in total.
        final AlphaAnimation animation = new AlphaAnimation(0, 1);
        animation.setDuration(190);
        animation.setStartOffset(20);
        animation.setRepeatMode(Animation.REVERSE);
        animation.setRepeatCount(8);
        Date now = new Date();
        final Context context = Z();
        // c_2.a is tried with cache, then backgroundTint, then supportTint, each against now; the
        // first that returns true picks the state. In this first state, slot 1 is untinted and
        // blinking and gets the click listener with codes 1 and 4.
        if (c_2.a((Date) rewardsData.cache, now)) {
            claim2.setBackgroundTintList(ColorStateHelper.getColorStateList(context, R.color.shadow_3a));
            claim3.setBackgroundTintList(ColorStateHelper.getColorStateList(context, R.color.shadow_3a));
            view.findViewById(R.id.rewards_1stClaim_Inner).startAnimation(animation);
            view.findViewById(R.id.rewards_1stClaim_Inner).setBackgroundResource(R.drawable.rectangle_grey_entry);
            view.findViewById(R.id.rewards_1stClaim_icon_tickLock).setVisibility(View.GONE);
            claim1.setOnClickListener(new DashboardClickListener3(this, 1, 4));

        } else if (c_2.a((Date) rewardsData.backgroundTint, now)) {
            // Second state: slot 2 becomes the active, blinking slot. Slot 1 loses its animation
            // and its listener and shows its tick icon.
            view.findViewById(R.id.rewards_1stFree).setVisibility(View.GONE);
            view.findViewById(R.id.rewards_2ndFree).setVisibility(View.VISIBLE);
            claim1.setBackgroundTintList(ColorStateHelper.getColorStateList(context, R.color.shadow_3a));
            claim2.setBackgroundTintList(null);
            claim3.setBackgroundTintList(ColorStateHelper.getColorStateList(context, R.color.shadow_3a));
            LinearLayout claim1_Inner = view.findViewById(R.id.rewards_1stClaim_Inner);
            LinearLayout claim2_Inner = view.findViewById(R.id.rewards_2ndClaim_Inner);
            claim1_Inner.clearAnimation();
            claim2_Inner.startAnimation(animation);
            claim1_Inner.setBackgroundResource(R.drawable.rectangle_borderless);
            claim2_Inner.setBackground(p().getDrawable(R.drawable.rectangle_grey_entry));
            view.findViewById(R.id.rewards_1stClaim_icon_tickLock).setVisibility(View.VISIBLE);
            view.findViewById(R.id.rewards_2ndClaim_icon_tickLock).setVisibility(View.GONE);
            claim1.setOnClickListener(null);
            claim2.setOnClickListener(new DashboardClickListener3(this, 2, 4));

        } else if (c_2.a((Date) rewardsData.supportTint, now)) {
            // Third state: slot 3 is active. Slot 2 loses its listener and shows the blue check,
            // and slot 1 keeps its borderless look.
            view.findViewById(R.id.rewards_1stFree).setVisibility(View.GONE);
            view.findViewById(R.id.rewards_2ndFree).setVisibility(View.GONE);
            view.findViewById(R.id.rewards_3rdFree).setVisibility(View.VISIBLE);
            claim1.setBackgroundTintList(ColorStateHelper.getColorStateList(context, R.color.shadow_3a));
            claim2.setBackgroundTintList(ColorStateHelper.getColorStateList(context, R.color.shadow_3a));
            claim3.setBackgroundTintList(null);
            LinearLayout claim1_Inner = view.findViewById(R.id.rewards_1stClaim_Inner);
            LinearLayout claim2_Inner = view.findViewById(R.id.rewards_2ndClaim_Inner);
            LinearLayout claim3_Inner = view.findViewById(R.id.rewards_3rdClaim_Inner);
            claim2_Inner.clearAnimation();
            claim3_Inner.startAnimation(animation);
            claim1_Inner.setBackgroundResource(R.drawable.rectangle_borderless);
            claim2_Inner.setBackgroundResource(R.drawable.rectangle_borderless);
            claim3_Inner.setBackground(p().getDrawable(R.drawable.rectangle_grey_entry));
            view.findViewById(R.id.rewards_2ndClaim_icon_tickLock).setVisibility(View.VISIBLE);
            view.findViewById(R.id.rewards_3rdClaim_icon_tickLock).setVisibility(View.GONE);
            view.findViewById(R.id.rewards_2ndClaim_icon_tickLock).setBackground(p().getDrawable(R.drawable.ic_common_check_blue_24dp));
            claim2.setOnClickListener(null);
            claim3.setOnClickListener(new DashboardClickListener3(this, 3, 4));

        } else {
            // When no date matches, all three slots are tinted and slots 2 and 3 show blue checks.
            // The notice asks to claim again, and no slot gets a listener in this pass.
            claim1.setBackgroundTintList(ColorStateHelper.getColorStateList(context, R.color.shadow_3a));
            claim2.setBackgroundTintList(ColorStateHelper.getColorStateList(context, R.color.shadow_3a));
            claim3.setBackgroundTintList(ColorStateHelper.getColorStateList(context, R.color.shadow_3a));
            view.findViewById(R.id.rewards_1stFree).setVisibility(View.GONE);
            view.findViewById(R.id.rewards_3rdFree).setVisibility(View.GONE);
            LinearLayout claim1_Inner = view.findViewById(R.id.rewards_1stClaim_Inner);
            LinearLayout claim3_Inner = view.findViewById(R.id.rewards_3rdClaim_Inner);
            claim3_Inner.clearAnimation();
            claim1_Inner.setBackgroundResource(R.drawable.rectangle_borderless);
            claim3_Inner.setBackgroundResource(R.drawable.rectangle_borderless);
            view.findViewById(R.id.rewards_3rdClaim_icon_tickLock).setVisibility(View.VISIBLE);
            view.findViewById(R.id.rewards_2ndClaim_icon_tickLock).setBackground(p().getDrawable(R.drawable.ic_common_check_blue_24dp));
            view.findViewById(R.id.rewards_3rdClaim_icon_tickLock).setBackground(p().getDrawable(R.drawable.ic_common_check_blue_24dp));
            final TextView textView = view.findViewById(R.id.rewards_notice);
            textView.setText(q(R.string.Rewards_ClaimAgain));
            claim3.setOnClickListener(null);
        }

        // Both views receive the new count, but the switcher is shown only when the balance
        // differs from lastCoins.
        coinsText.setText(String.valueOf(rewardsData.coins));
        coinsSwitcher.setText(String.valueOf(rewardsData.coins));
        if (lastCoins != rewardsData.coins) {
            coinsSwitcher.setVisibility(View.VISIBLE);
            coinsText.setVisibility(View.GONE);
        }
    }

    @Override
    public final void R() {
        super.R();
        // Same theming as the ad-removal screen, except the main layout gets 4 as its last
        // argument.
        SharedPreferences sharedPreferences = k().getSharedPreferences("OperationSettings", Context.MODE_PRIVATE);
        final int colorScheme = sharedPreferences.getInt("Oper_AppColorTheme", 0);
        c_2.c0(Z(), a0().findViewById(R.id.rewards_topMainLayout), colorScheme, 4);
        c_2.c0(Z(), a0().findViewById(R.id.rewards_topLayout), colorScheme, 0);
        c_2.d0(this, X(), 3, a0().findViewById(R.id.rewards_topMainLayout));
    }
}
