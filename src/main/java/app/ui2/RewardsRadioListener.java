/*
 * Records which of two radio buttons is checked in the owning fragment's selectedOption, where
 * RewardsCheckedListener reads it. The first button sets 1 and the second sets 2.
 */
package app.ui2;

import android.widget.RadioGroup;

import com.garveno.android.mreminder.R;

public final class RewardsRadioListener implements RadioGroup.OnCheckedChangeListener {
    public final RewardsCoinsAlertFragment owner;

    public RewardsRadioListener(final RewardsCoinsAlertFragment rewardsCoinsAlertFragment) {
        this.owner = rewardsCoinsAlertFragment;
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        // Any other id, including -1 when the group is cleared, leaves selectedOption unchanged.
        switch (checkedId) {
            case R.id.oper_settings_rewardsCoinsNoti_rbutton1:
                owner.selectedOption = 1;
                return;
            case R.id.oper_settings_rewardsCoinsNoti_rbutton2:
                owner.selectedOption = 2;
                return;
        }

    }
}
