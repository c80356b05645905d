package app.ui2;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import com.garveno.android.mreminder.R;
import com.bumptech.glide.c_2;

import java.util.Date;

/**
 * A listener class that handles click events for various actions within the Rewards screen.
 * The actions can include navigating to different fragments, showing ads, managing coins, and more.
 */
public final class RewardsClickListener implements View.OnClickListener 
{

    //region Fields
    public final RewardsFragment owner;      // The fragment that owns this listener
    public final int action;               // The type of action to be performed when clicked
    //endregion

    /**
     * Constructor for RewardsClickListener.
     *
     * @param fragment The fragment that owns this listener.
     * @param action   An integer representing the type of action to be performed.
     */
    public RewardsClickListener(RewardsFragment fragment, int action) {
        this.action = action;
        this.owner = fragment;
    }

    /**
     * Handles the click events for various rewards actions based on the action type.
     * This method checks the value of `action` and performs the corresponding logic.
     *
     * @param view The view that was clicked (e.g., button, card).
     */
    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                // Remove Ads Fragment
                c_2.h(this.owner.X(), new RemoveAdsFragment(), null);
                return;

            case 1:
                // The two arguments are passed through unchanged. Case 2 differs only in them.
                RewardsFragment.showRemoveAdsDialog(this.owner, 1, 25);
                return;

            case 2:
                RewardsFragment.showRemoveAdsDialog(this.owner, 3, 70);
                return;

            case 3:
                SharedPreferences sp = this.owner.X().getSharedPreferences("OperationSettings", Context.MODE_PRIVATE);
                // A missing setting is passed on as 0. isAlarm is always false from this screen.
                int rewardCoins = sp.getInt("Oper_Rewards&CoinsAlert", 0);
                boolean isAlarm = false;

                // Prepare the arguments for the fragment
                Bundle bundle = new Bundle();
                bundle.putInt("internal_parameter_Int", rewardCoins);
                bundle.putBoolean("internal_parameter_Boolean", isAlarm);

                RewardsCoinsAlertFragment ringtoneFragment = new RewardsCoinsAlertFragment();
                ringtoneFragment.c0(bundle);
                // Unlike case 0, this fragment is added with the "AvoidRecursive" tag.
                c_2.h(this.owner.X(), ringtoneFragment, "AvoidRecursive");
                return;

            case 4:
                // Back to previous screen
                this.owner.X().onBackPressed();
                return;

            case 5:
                // Back to previous screen
                this.owner.X().onBackPressed();
                return;

            case 6:
                // Open Rewards and Coins website for help
                c_2.j0(this.owner.X(), "https://coins-help.example/rewards");
                c_2.z("c_RewardsCoinsHelp");
                return;

            case 7:
                // Open Rewards and Coins website for explanation
                c_2.j0(this.owner.X(), "https://coins-help.example/rewards");
                c_2.z("c_RewardsCoinsExplain");
                return;

            default:
                // getAdsResumeDate must not return null, or after() throws.
                Date resumeDate = this.owner.rewardsData.getAdsResumeDate();
                Date currentDate = new Date();

                // A resume date equal to now is not after it, so the ads are swapped at that
                // instant.
                if (resumeDate.after(currentDate)) {
                    // If the resume date is after the current date, show a message with that date
                    String resumeDateString = c_2.i0(this.owner.rewardsData.getAdsResumeDate(), this.owner.Z());
                    c_2.e(this.owner.k(), this.owner.s(R.string.Rewards_adsResume, resumeDateString));
                } else {
                    // Otherwise, toggle ad visibility
                    this.owner.rootView.findViewById(R.id.rewards_layout_upperAds).setVisibility(View.GONE);
                    this.owner.rootView.findViewById(R.id.rewards_layout_lowerAds).setVisibility(View.VISIBLE);
                }
                return;
        }
    }
}
