package app.ui2;

import android.widget.NumberPicker;

public final class DigitPickerListener implements NumberPicker.OnValueChangeListener {
    public final DateTimePickerDialog target;
    public final int place;

    public DigitPickerListener(DateTimePickerDialog dialog, int place) {
        this.target = dialog;
        this.place = place;
    }

    @Override
    public final void onValueChange(NumberPicker picker, int old, int newVal) {
        this.target.selectedValue = (this.target.selectedValue - this.target.selectedValue%1000) + (10*newVal*place) + (this.target.selectedValue % 10);
    }
}
