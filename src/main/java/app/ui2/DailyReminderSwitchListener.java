/*
 * Shows or hides the daily reminder time row when its switch changes, and keeps the owning
 * fragment's time label in step.
 */
package app.ui2;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garveno.android.mreminder.R;

public final class DailyReminderSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final LinearLayout dailyReminderLayout;

    public final DailyReminderSettingsFragment owner;

    public DailyReminderSwitchListener(LinearLayout linearLayout, DailyReminderSettingsFragment dailyReminderSettingsFragment) {
        this.dailyReminderLayout = linearLayout;
        this.owner = dailyReminderSettingsFragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        DailyReminderSettingsFragment dailyReminderSettingsFragment = this.owner;
        LinearLayout linearLayout = this.dailyReminderLayout;
        // When checked, the row is shown and the label is rebuilt from the fragment's stored
        // dailyReminderTime through formatTime, so it shows the value saved before this toggle.
        if (isChecked) {
            linearLayout.setVisibility(View.VISIBLE);
            TextView textView = dailyReminderSettingsFragment.timeTextView;
            textView.setText(dailyReminderSettingsFragment.formatTime(dailyReminderSettingsFragment.dailyReminderTime));
            return;
        }
        // When unchecked, the label shows the Details_None string and the row is set to GONE, so
        // it takes no space in the layout.
        TextView textView2 = dailyReminderSettingsFragment.timeTextView;
        textView2.setText(dailyReminderSettingsFragment.q(R.string.Details_None));
        linearLayout.setVisibility(View.GONE);
    }
}
