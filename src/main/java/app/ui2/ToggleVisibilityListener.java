/*
 * Swaps two layouts on the monthly repeat screen when a switch changes, and saves the repeat
 * pattern after each change.
 */
package app.ui2;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

public final class ToggleVisibilityListener implements CompoundButton.OnCheckedChangeListener {
    public final LinearLayout checkedLayout;
    public final LinearLayout uncheckedLayout;
    public final MonthlyRepeatFragment settingsFragment;

    public ToggleVisibilityListener(MonthlyRepeatFragment monthlyRepeatFragment, LinearLayout linearLayout, LinearLayout linearLayout2) {
        this.settingsFragment = monthlyRepeatFragment;
        this.checkedLayout = linearLayout;
        this.uncheckedLayout = linearLayout2;
    }

    /**
     * After any change exactly one layout is visible, checkedLayout when the switch is on.
     * saveRepeatPattern runs on both paths, after the swap.
     */
    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        MonthlyRepeatFragment monthlyRepeatFragment = this.settingsFragment;
        LinearLayout linearLayout = this.checkedLayout;
        LinearLayout linearLayout2 = this.uncheckedLayout;
        if (isChecked) {
            linearLayout.setVisibility(View.VISIBLE);
            linearLayout2.setVisibility(View.GONE);
        } else {
            linearLayout.setVisibility(View.GONE);
            linearLayout2.setVisibility(View.VISIBLE);
        }
        monthlyRepeatFragment.saveRepeatPattern();
    }
}
