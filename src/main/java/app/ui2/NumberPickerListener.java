package app.ui2;

import android.widget.NumberPicker;

//previous value is saved and modified
public final class NumberPickerListener implements NumberPicker.OnValueChangeListener {
    public final DaysOfWeekPickerFragment fragment;
    //0: tens digit; otherwise: ones digit
    public final int digit;

    public NumberPickerListener(DaysOfWeekPickerFragment fragment, int digit) {
        this.digit = digit;
        this.fragment = fragment;
    }
    @Override
    public final void onValueChange(NumberPicker numberPicker, int oldVal, int newVal) {
        // savedValue is edited as two decimal digits, with newVal assumed 0 to 9. Example: from
        // 37, setting ones to 5 gives 35, then setting tens to 2 gives 25. A tens update also
        // drops anything above the tens digit, so 137 with tens 2 becomes 27.
        if (digit != 0) {
            //clear ones digit; add new value
            fragment.currentValue -= fragment.currentValue%10;
            fragment.currentValue += newVal;
        } else {
            //clear tens digit; add new value
            fragment.currentValue = (fragment.currentValue%10)+ newVal*10;
        }
    }
}
