/*
 * Click handler shared by the buttons of a rewards coin alert, with the button told apart by
 * index.
 */
package app.ui2;

import android.view.View;

import com.bumptech.glide.c_2;

public final class BackClickListener implements android.view.View.OnClickListener {

    public final int index;
    public final RewardsCoinsAlertFragment owner;

    public BackClickListener(RewardsCoinsAlertFragment owner, int index) {
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        // Indexes 0 and 1 both call onBackPressed on owner.X(). Any other index passes a new
        // RewardsFragment to c_2.h under the tag AvoidRecursive.
        switch (index) {
            case 0: {
                int i = RewardsCoinsAlertFragment.NO_ALERT;
                owner.X().onBackPressed();
                return;
            }

            case 1: {
                int i = RewardsCoinsAlertFragment.NO_ALERT;
                owner.X().onBackPressed();
                return;
            }


            default: {
                int i = RewardsCoinsAlertFragment.NO_ALERT;
                c_2.h(owner.X(), new RewardsFragment(), "AvoidRecursive");
                return;
            }


        }
    }
}
