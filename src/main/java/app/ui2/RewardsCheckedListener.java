/*
 * Checked-change listener for a toggle on RewardsCoinsAlertFragment that passes the chosen rewards
 * option, or 0 when switched off, together with the label and radio group to
 * RewardsCoinsAlertFragment.applyRewardsOption.
 */
package app.ui2;

import android.widget.CompoundButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import app.util.CommonUtils;

public final class RewardsCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final RewardsCoinsAlertFragment owner;
    public final TextView label;
    public final RadioGroup group;


    public RewardsCheckedListener(final RewardsCoinsAlertFragment owner, final TextView label,  final RadioGroup group) {
        this.owner = owner;
        this.label = label;
        this.group = group;
    }


    //  onCheckedChanged(CompoundButton buttonView,boolean isChecked) called when the checked state of a compound button has changed.
    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean checked) {
        // Turning the toggle on with no option chosen yet selects option 1, so a checked toggle
        // never passes 0.
        if (checked && owner.selectedOption == 0) {

            owner.selectedOption = 1;
        }

        // Unchecking passes 0 but leaves selectedOption as it was, so checking again restores the
        // earlier choice.
        int i = checked ? owner.selectedOption : 0;
        CommonUtils.checkNotNull(label);
        CommonUtils.checkNotNull(group);
        RewardsCoinsAlertFragment.applyRewardsOption(i, label, group);
    }
}
