/*
 * Writes newVal times minuteStep into the tens-and-hundreds slot of the dialog's packed
 * selectedValue, keeping the thousands and above and the units digit.
 */
package app.ui2;

import android.widget.NumberPicker;

public final class DigitPickerListener implements NumberPicker.OnValueChangeListener {
    public final DateTimePickerDialog target;
    public final int minuteStep;

    public DigitPickerListener(DateTimePickerDialog dialog, int minuteStep) {
        this.target = dialog;
        this.minuteStep = minuteStep;
    }

    @Override
    public final void onValueChange(NumberPicker picker, int old, int newVal) {
        // Example: 123456 with newVal 3 and step 5 gives 123000 + 150 + 6 = 123156; the slot holds
        // only while newVal * minuteStep stays below 100.
        this.target.selectedValue = (this.target.selectedValue - this.target.selectedValue%1000) + (10*newVal*minuteStep) + (this.target.selectedValue % 10);
    }
}
