/*
 * Writes one picker's value into a slot of the dialog's packed selectedValue: place 0 sets the
 * part from 100000 up, place 1 the thousands and ten-thousands, and any other place the units
 * digit.
 */
package app.ui2;

import android.widget.NumberPicker;

public final class PlaceDigitListener implements NumberPicker.OnValueChangeListener {
    public final DateTimePickerDialog target;
    public final int place;

    public PlaceDigitListener(DateTimePickerDialog dialog, int place) {
        this.place = place;
        this.target = dialog;
    }

    @Override
    public final void onValueChange(NumberPicker picker, int old, int newVal) {
        switch (place) {
            case 0:
                // Example: 123456 with 7 gives 723456.
                target.selectedValue = (newVal * 100000) + (target.selectedValue % 100000);
                break;
            case 1:
                // Example: 123456 with 45 gives 145456; the hundreds and below stay.
                target.selectedValue = (newVal * 1000) + (target.selectedValue - target.selectedValue%100000) + (target.selectedValue % 1000);
                break;
            default:
                // Example: 123456 with 9 gives 123459.
                target.selectedValue = (target.selectedValue - target.selectedValue % 10) + newVal;
        }
    }
}
