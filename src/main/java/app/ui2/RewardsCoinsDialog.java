/*
 * Shows the current coin balance against a needed amount read from J and offers ways to earn
 * coins: a claim row, a rewards button and interstitial and rewarded ads. I() builds and wires the
 * views from the values in J, P() reloads ads and either binds the balance through bindCoinsView
 * or hides the dialog and closes it through the cancel button, N() stores the balance and drops
 * the coins receiver, and J() reports to resultHandler whether enough coins are now held.
 * lastCoins is the shared baseline: any difference from coinState.coins marks a change since I()
 * or the last N().
 */
package app.ui2;

import android.content.Context;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.fragment.app.m_2;

import com.bumptech.glide.c_2;
import com.google.android.gms.internal.ads.jn;
import com.google.android.gms.internal.ads.zj0;

import app.animation.DispatchReceiver;
import app.dispatch2.TypedWrapper;

import java.util.Date;
import java.util.Objects;

/**
 * A dialog fragment for managing rewards and coins.
 */
public class RewardsCoinsDialog extends m_2
{
    //region Fields
    public CoinBalance coinState;
    public TextView coinsText;
    public TextView cancelButton;
    public v4.a_2 interstitialAd;
    public View rootView;
    public DispatchReceiver coinsReceiver;
    public boolean isTimeBased;
    public final TypedWrapper rewardedAdHolder = new TypedWrapper(27);
    /**
     * Not assigned by this class's own methods; J() reports through it only when it is non-null.
     */
    public zj0 resultHandler;
    /**
     * Baseline balance, written in I() and N() and compared with coinState.coins in P() and
     * bindCoinsView to detect a change.
     */
    public int lastCoins;
    public boolean canShowAds = true;
    public Date lastShownDate = null;
    public int retryCount = 0;
    public boolean isRecreating = false;
    public TextSwitcher coinsSwitcher;
    public boolean claimedAndHidden = false;
    public boolean isRewardedFlow = false;
    public boolean unusedFlag = false;
    //endregion

    //region Override Methods

    @Override
    public final Dialog i0() {
        return new ModalDialog(this, k(), D0, 0);
    }

    @Override
    public final View I(LayoutInflater inflater, ViewGroup container) {
        // Only the exact caller tag "88" selects time-based mode, which keeps the settings row
        // clickable here and changes the paths taken in P() and bindCoinsView.
        this.isTimeBased = J.getString("strArg_CallerTag").equals("88");
        this.rootView = inflater.inflate(com.garveno.android.mreminder.R.layout.dialogfragment_rewards_coins, container);

        LinearLayout settingsLayout = rootView.findViewById(com.garveno.android.mreminder.R.id.dialogRewards_settings_layout);
        if (isTimeBased) {
            c_2.z("f_RewardsCoinsDialogTimeBase");

            settingsLayout.setOnClickListener(new RewardsCoinsClickListener(this, 0));
        } else {
            settingsLayout.setVisibility(View.GONE);
            c_2.z("f_RewardsCoinsDialogNonTimeBse");
        }

        this.coinState = CoinBalance.getInstance();
        this.lastCoins = this.coinState.coins;
        CheckBox showViewAgain = rootView.findViewById(com.garveno.android.mreminder.R.id.dialogRewards_donotShowAgain);
        TextView dialogTitle = rootView.findViewById(com.garveno.android.mreminder.R.id.dialogRewards_title);
        dialogTitle.setText(J.getString("textArg_Title"));

        // With enough coins outside time-based mode the title keeps its colour and the
        // do-not-show-again box is tinted to match; otherwise the title turns to the warning
        // colour and the box is hidden. Example: 40 coins with 50 needed, or any time-based call,
        // takes the else branch.
        if (coinState.coins >= J.getInt("intArg_CoinNeeded") && !isTimeBased) {
            showViewAgain.setTextColor(dialogTitle.getCurrentTextColor());
            showViewAgain.setButtonTintList(ColorStateList.valueOf(dialogTitle.getCurrentTextColor()));
        } else {
            dialogTitle.setTextColor(p().getColor(com.garveno.android.mreminder.R.color.RedOrYellow));
            showViewAgain.setVisibility(View.GONE);
        }

        this.coinsText = this.rootView.findViewById(com.garveno.android.mreminder.R.id.dialogRewards_tvNumberOfCoints);
        this.coinsSwitcher = this.rootView.findViewById(com.garveno.android.mreminder.R.id.dialogRewards_tsNumberOfCoints);
        // Fades 0 to 1 over 190 ms, reversing on each repeat; 8 repeats give 9 passes, so the
        // last pass runs forward and the views end fully opaque.
        Animation fadeAnim = new AlphaAnimation(0.0f, 1.0f);
        fadeAnim.setDuration(190L);
        fadeAnim.setStartOffset(20L);
        fadeAnim.setRepeatMode(Animation.REVERSE);
        fadeAnim.setRepeatCount(8);
        LinearLayout claimInnerLayout = rootView.findViewById(com.garveno.android.mreminder.R.id.dialogRewards_Claim_Inner);
        claimInnerLayout.setBackground(p().getDrawable(com.garveno.android.mreminder.R.drawable.rectangle_grey_entry));
        // One Animation instance drives both rows, so they blink in step; bindCoinsView later
        // stops it on the claim row with clearAnimation.
        claimInnerLayout.startAnimation(fadeAnim);
        settingsLayout.startAnimation(fadeAnim);
        // The factory has to be set before bindCoinsView calls setText on the switcher, since
        // TextSwitcher creates its child views through it.
        this.coinsSwitcher.setFactory(new TextSwitcherFactory(this, 0));

        LinearLayout claimLayout = rootView.findViewById(com.garveno.android.mreminder.R.id.dialogRewards_Claim_layout);
        SharedPreferences prefs = k().getSharedPreferences("DoNotShow", Context.MODE_PRIVATE);
        // A stored 1 under ShowView4Coins plus enough coins gives the compact layout: claim row,
        // title and top line hidden, title text moved into the notice, and the bottom block's top
        // margin set from c_2.t(30.0f, k()). In every other case the claim row gets its click
        // listener instead.
        if (prefs.getLong("ShowView4Coins", 0L) == 1L && this.coinState.coins >= J.getInt("intArg_CoinNeeded")) {
            claimLayout.setVisibility(View.GONE);
            dialogTitle.setVisibility(View.GONE);
            rootView.findViewById(com.garveno.android.mreminder.R.id.dialogRewards_top_line).setVisibility(View.GONE);
            ((TextView)rootView.findViewById(com.garveno.android.mreminder.R.id.dialogRewards_notice)).setText(dialogTitle.getText());
            LinearLayout bottomLayout = rootView.findViewById(com.garveno.android.mreminder.R.id.dialogRewards_layout_bottom);
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) bottomLayout.getLayoutParams();
            layoutParams.topMargin = c_2.t(30.0f, k());
            bottomLayout.setLayoutParams(layoutParams);
        } else {
            claimInnerLayout.setOnClickListener(new RewardsCoinsClickListener(this, 1));
        }
        showViewAgain.setOnCheckedChangeListener(new ShowView4CoinsListener(this));

        rootView.findViewById(com.garveno.android.mreminder.R.id.dialogRewards_rewards_coins).setOnClickListener(new RewardsCoinsClickListener(this, 2));

        this.cancelButton = rootView.findViewById(com.garveno.android.mreminder.R.id.dialogRewards_cancel);
        // P() also fires this listener through callOnClick to close the dialog without user input.
        this.cancelButton.setOnClickListener(new SetupButtonClickListener(this));
        return this.rootView;
    }

    @Override
    public final void R() {
        super.R();
        c_2.d0(this, X(), 3, rootView.findViewById(com.garveno.android.mreminder.R.id.dialogRewards_topMainLayout));
    }

    @Override
    public final void P() {
        g0 = true;
        isRecreating = false;
        // Runs on every P(), but loadInterstitialAd only sends a request while the balance is at
        // most zero and no ad is held.
        loadInterstitialAd();
        // Read the rewards alert setting and the offline counter
        SharedPreferences operSettings = Z().getSharedPreferences("OperationSettings", Context.MODE_PRIVATE);
        int requiredCoins = operSettings.getInt("Oper_Rewards&CoinsAlert", 0);
        int offlineCount = operSettings.getInt("Oper_OfflineCount", 0);
        // In time-based mode without a positive alert setting the dialog stays only when the
        // offline counter has reached 3 and c_2.M(Z()) is false. Example: offlineCount 2 hides it,
        // while 3 binds the views if c_2.M returns false.
        if (requiredCoins <= 0 && this.isTimeBased) {
            if (offlineCount >= 3 && !c_2.M(Z())) {
                bindCoinsView(rootView);
            } else {
                // Hide the dialog and trigger the cancel button click
                claimedAndHidden = true;
                // Objects.requireNonNull throws if J0 is null, so the cancel click below is then
                // not reached.
                Objects.requireNonNull(J0).hide();
                cancelButton.callOnClick();
                return;
            }
        } else {
            // A balance that differs from lastCoins puts the switcher in place of the plain text
            // view; N() swaps them back.
            if(lastCoins != coinState.coins) {
                coinsSwitcher.setVisibility(View.VISIBLE);
                coinsText.setVisibility(View.GONE);
            }
            bindCoinsView(rootView);
        }
    }

    @Override
    public final void J() {
        g0 = true;
        // Reports only when a handler exists and no state save is pending. Completion means the
        // coins of resultHandler.F, cast to CoinBalance, are at or above resultHandler.D: with D
        // at 50, 50 coins send true and 49 send false, together with isRewardedFlow.
        if (!isRecreating && this.resultHandler!=null) {
            boolean isFlowCompleted = (((CoinBalance) resultHandler.F).coins >= resultHandler.D);
            ((SelectionChangeListener) resultHandler.E).onStateChanged(isFlowCompleted,isRewardedFlow);
        }
    }

    @Override
    public final void Q(Bundle savedInstanceState) {
        // Set before super. P() resets it, so J() stops reporting only after a state save that is
        // not followed by a resume.
        isRecreating = true;
        super.Q(savedInstanceState);
    }

    @Override
    public final void N() {
        g0 = true;
        // Resets the baseline, so the next P() shows the switcher only for coins gained or spent
        // after this point.
        this.lastCoins = this.coinState.coins;
        this.coinsSwitcher.setVisibility(View.GONE);
        this.coinsText.setVisibility(View.VISIBLE);
        // The receiver is passed to j1.b_2.a(X()).d and dropped; the null check lets a repeated
        // call skip this step.
        if (this.coinsReceiver != null) {
            j1.b_2.a(X()).d(coinsReceiver);
            this.coinsReceiver = null;
        }
    }
    //endregion

    //region Methods


    /**
     * Loads an interstitial ad if appropriate conditions are met.
     */
    public final void loadInterstitialAd() {
        // Needs zero or fewer coins and no ad already held; the loaded result goes to
        // InterstitialAdCallback along with this dialog and J0.
        if (this.coinState.coins <= 0 && this.interstitialAd == null) {
            j4.e_2 adRequest = new j4.e_2(3);
            v4.a_2.a(Z(), q(com.garveno.android.mreminder.R.string.admob_interstitial_unitID), new j4.f_2(adRequest),
                    new InterstitialAdCallback(this, J0));
        }
    }

    /**
     * Binds the coins data to the view.
     * @param view The root view of the dialog.
     */
    public final void bindCoinsView(View view) {
        // A rewarded ad is requested into rewardedAdHolder on every bind, so each P() that reaches
        // this method starts a new load.
        this.rewardedAdHolder.loadRewardedAd(X(), false);
        TextView rewardPoints = view.findViewById(com.garveno.android.mreminder.R.id.dialogRewards_reward_points);
        Date currentDate = new Date();
        // If c_2.a is true for any of the three dates kept in coinState, compared with now, this
        // branch is taken before the coins check is looked at.
        if (c_2.a((Date) this.coinState.cache, currentDate) ||
                c_2.a((Date) this.coinState.backgroundTint, currentDate) ||
                c_2.a((Date) this.coinState.supportTint, currentDate)) {
            rewardPoints.setText("10");
        } else if (this.coinState.coins >= J.getInt("intArg_CoinNeeded") && this.coinState.coins >= -1) {
            int coinIncrement = this.coinState.coins - this.lastCoins;
            if (coinIncrement == 10) {
                rewardPoints.setText("10");
            } else {
                rewardPoints.setText("10");
            }

            // Hide unnecessary UI components and update the claim button styles
            LinearLayout claimInnerLayout = rootView.findViewById(com.garveno.android.mreminder.R.id.dialogRewards_Claim_Inner);
            claimInnerLayout.setBackgroundResource(0);
            // Stops the fade that I() started on this same row.
            claimInnerLayout.clearAnimation();
            view.findViewById(com.garveno.android.mreminder.R.id.dialogRewards_reward_free).setVisibility(View.GONE);
            view.findViewById(com.garveno.android.mreminder.R.id.dialogRewards_Claim_icon_tickLock).setVisibility(View.VISIBLE);

            LinearLayout claimLayout = view.findViewById(com.garveno.android.mreminder.R.id.dialogRewards_Claim_layout);
            claimLayout.setBackgroundTintList(p().getColorStateList(com.garveno.android.mreminder.R.color.grey_300));
            // Dropping the RewardsCoinsClickListener set in I() leaves the locked claim row with
            // no click action.
            claimInnerLayout.setOnClickListener(null);
            ((TextView) view.findViewById(com.garveno.android.mreminder.R.id.dialogRewards_notice)).setText(this.q(com.garveno.android.mreminder.R.string.Rewards_ClaimAgain));
        } else {
            rewardPoints.setText("10");
        }

        // Update coins text and switcher
        this.coinsText.setText(String.valueOf(this.coinState.coins));
        // Both views get the balance because P() and N() decide which of them is visible.
        this.coinsSwitcher.setText(String.valueOf(this.coinState.coins));

        // Uses the same >= as above. Example: with 50 needed and 50 coins, after a change, the
        // claim locks and the header and button switch.
        if (this.lastCoins != this.coinState.coins && this.coinState.coins >= J.getInt("intArg_CoinNeeded")) {
            TextView headerText = view.findViewById(com.garveno.android.mreminder.R.id.dialogRewards_title);
            headerText.setTextColor(p().getColor(com.garveno.android.mreminder.R.color.header0_textColor));
            headerText.setText(q(com.garveno.android.mreminder.R.string.Rewards_CoinsEnough));
            this.cancelButton.setText(q(com.garveno.android.mreminder.R.string.DoneGoBack));
        } else if (this.isTimeBased && !this.coinState.isTimeExpired()) {
            this.cancelButton.setText(q(com.garveno.android.mreminder.R.string.Settings_oper_settings_fullScreenAds));
        }
    }

    // Called after an interstitial was shown or a free coin was given: the dialog closes and J()
    // reports the new balance to the waiting action.
    public final void refreshClaimState(boolean allowStateLoss, boolean fromOnDismiss) {
        h0(allowStateLoss, fromOnDismiss);
    }

    /**
     * Displays the interstitial ad if it is loaded.
     */
    public static void showInterstitialAd(RewardsCoinsDialog dialog) {
        if (dialog.interstitialAd != null) {
            // The ad is shown on X() first; the success and not-ready outcomes are each logged
            // through c_2.z and c_2.y with the current balance.
            dialog.interstitialAd.b(dialog.X());
            c_2.z("c_InterstitialAdsSuccess");
            c_2.y("InterstitialAdsSuccess",
                    String.valueOf(dialog.coinState.coins), "", "", dialog.coinState.coins);
            v4.a_2 result = dialog.interstitialAd;
            AdEventListener listener = new AdEventListener(0, dialog);
            // The ad is cast to jn to reach its field c; when c is null, AdEventListener is never
            // passed on.
            jn iAd = (jn) result;
            try {
                // Keeps the RemoteException handler reachable for the compiler
                if (false) {
                    throw (RemoteException) null;
                }
                q4.j0_2 adService = iAd.c;
                if (adService != null) {
                    // The listener goes in wrapped in q4.r_2; a RemoteException from W1 is logged
                    // with u4.i_2.i and not rethrown.
                    adService.W1(new q4.r_2(listener));
                }
            } catch (RemoteException e) {
                u4.i_2.i("#007 Could not call remote method.", e);
            }
        } else {
            c_2.z("c_InterstitialAdsNotReady");
            c_2.y("InterstitialAdsNotReady",
                    String.valueOf(dialog.coinState.coins), "", "", dialog.coinState.coins);
        }
    }
    //endregion
}
