/*
 * Click handler that adds a fixed amount to one of the owner fragment's duration counters and
 * rewrites owner.display. Unit 1 adds to initialMinutes, unit 2 to selectedUnit (counted as hours)
 * and unit 3 to selectedAmount (counted as days). Minutes and hours carry into the next counter,
 * and any other unit only refreshes the text.
 */
package app.ui2;

import android.content.res.Resources;
import android.view.View;

import com.garveno.android.mreminder.R;

public final class DurationIncrementListener implements View.OnClickListener {
    public final GetMoreTimeFragment owner;
    public final int amount;
    public final int unit;

    /**
     * The constructor takes unit before amount.
     */
    public DurationIncrementListener(GetMoreTimeFragment fragment, int unit, int amt) {
        this.owner = fragment;
        this.amount = amt;
        this.unit = unit;
    }

    @Override
    public final void onClick(View view) {
        switch (this.unit) {
            case 1:
                this.owner.initialMinutes += this.amount;
                // Carries one hour on overflow: 50 + 15 minutes becomes 5 minutes and one more
                // hour.
                if (this.owner.initialMinutes >= 60) {
                    this.owner.initialMinutes %= 60;
                    this.owner.selectedUnit += 1;
                }
                break;
            case 2:
                this.owner.selectedUnit += this.amount;
                // Same carry for hours into days: 22 + 3 hours becomes 1 hour and one more day.
                if (this.owner.selectedUnit >= 24) {
                    this.owner.selectedUnit %= 24;
                    this.owner.selectedAmount += 1;
                }
                break;
            case 3:
                this.owner.selectedAmount += this.amount;
                break;
            default:
                break;
        }
        // Only nonzero counters appear, in the order days, hours, minutes. Later parts start with
        // a space, so text without days begins with one, and all zeros leave the display empty.
        String str = "";
        if (this.owner.selectedAmount > 0) {
            GetMoreTimeFragment mFrag = this.owner;
            str = this.owner.selectedAmount + " " + mFrag.getResources().getQuantityString(R.plurals.days, this.owner.selectedAmount, this.owner.selectedAmount);
        }
        if (this.owner.selectedUnit > 0) {
            GetMoreTimeFragment mFrag2 = this.owner;
            str = str + " " + this.owner.selectedUnit + " " + mFrag2.getResources().getQuantityString(R.plurals.hours, this.owner.selectedUnit, this.owner.selectedUnit);
        }
        if (this.owner.initialMinutes > 0) {
            GetMoreTimeFragment mFrag3 = this.owner;
            str = str + " " + this.owner.initialMinutes + " " + mFrag3.getResources().getQuantityString(R.plurals.minutes, this.owner.initialMinutes, this.owner.initialMinutes);
        }
        this.owner.display.setText(str);
    }
}
