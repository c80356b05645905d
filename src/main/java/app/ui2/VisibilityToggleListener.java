/*
 * Shows the container while the switch is checked and removes it from layout when unchecked.
 */
package app.ui2;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

public final class VisibilityToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final LinearLayout container;
    public final YearlyRepeatFragment owner;

    public VisibilityToggleListener(YearlyRepeatFragment yearlyRepeatFragment, LinearLayout linearLayout) {
        owner = yearlyRepeatFragment;
        container = linearLayout;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        container.setVisibility(z ? View.VISIBLE : View.GONE);
        // The repeat string is rebuilt after every toggle, so it reflects the new checked state.
        owner.updateRepeatString();
    }
}
