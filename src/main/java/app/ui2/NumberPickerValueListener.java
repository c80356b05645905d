/*
 * Reacts to value changes on the repeat screen's number pickers. Kind 0 stores the chosen unit;
 * any other kind stores the occurrence count and refreshes the occurrence text only once the
 * finger is up. It shares touchReleased, occurrenceValue and savedOccurrenceValue with
 * PickerTouchListener, which applies values that changed while a touch was held.
 */
package app.ui2;

import android.widget.NumberPicker;

public final class NumberPickerValueListener implements NumberPicker.OnValueChangeListener {
    public final int kind;
    public final RepeatLevel2Fragment fragment;

    public NumberPickerValueListener(RepeatLevel2Fragment repeatLevel2Fragment, int kind) {
        this.kind = kind;
        this.fragment = repeatLevel2Fragment;
    }

    @Override
    public final void onValueChange(NumberPicker numberPicker, int oldValue, int newValue) {
        int kind = this.kind;
        RepeatLevel2Fragment repeatLevel2Fragment = this.fragment;
        switch (kind) {
            case 0:
                repeatLevel2Fragment.pickedUnit = newValue;
                return;
            default:
                repeatLevel2Fragment.occurrenceValue = newValue;
                // During a drag only occurrenceValue moves, and savedOccurrenceValue lags until
                // release.
                if (repeatLevel2Fragment.touchReleased) {
                    repeatLevel2Fragment.updateOccurrenceText(repeatLevel2Fragment.frequencyPicker.getValue(), newValue);
                    repeatLevel2Fragment.savedOccurrenceValue = repeatLevel2Fragment.occurrenceValue;
                    return;
                }
                return;
        }
    }
}
