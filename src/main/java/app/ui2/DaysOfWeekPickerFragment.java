package app.ui2;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import com.garveno.android.mreminder.R;
import com.bumptech.glide.c_2;

public class DaysOfWeekPickerFragment extends androidx.fragment.app.q_2 {
    public DatetimePickerListener listener;
    public final Handler handler = new Handler();
    /**
     * Both savedValue and currentValue start as the packed value read in I.
     */
    public int savedValue;
    public int currentValue;
    public androidx.activity.i_2 pickerRunnable;

    @Override
    public void G(Context context) {
        super.G(context);
        // A host that does not implement DatetimePickerListener fails at attach time rather than
        // at the listener's first use.
        if (context instanceof DatetimePickerListener)
            listener = (DatetimePickerListener) context;
        else throw new RuntimeException(context.toString() + " must implement Datetime_NPicker_Listener!");
    }

    @Override
    public View I(LayoutInflater layoutInflater, ViewGroup viewGroup) {

        // tens digit: occurrence, units digit: weekday
        currentValue = savedValue = J.getInt("DAYSOFWEEK_VALUE");

        View rootView = layoutInflater.inflate(R.layout.daysofweek_picker_fragment, viewGroup, false);
        NumberPicker occurrenceNumberPicker = rootView.findViewById(R.id.daysofweek_occurrence);
        NumberPicker weekdayNumberPicker = rootView.findViewById(R.id.daysofweek_weekdays);

        String[] weekdays = c_2.I();
        String[] occurrenceValues = {q(R.string.daysofweek_picker_first),
                q(R.string.daysofweek_picker_second),
                q(R.string.daysofweek_picker_third),
                q(R.string.daysofweek_picker_fourth),
                q(R.string.daysofweek_picker_last)};

        occurrenceNumberPicker.setMinValue(0);
        occurrenceNumberPicker.setMaxValue(4);
        occurrenceNumberPicker.setDisplayedValues(occurrenceValues);
        // With state saving off, a recreated view shows the digits of savedValue rather than
        // restored picker positions.
        occurrenceNumberPicker.setSaveFromParentEnabled(false);
        occurrenceNumberPicker.setSaveEnabled(false);

        // Despite its name, occurrence holds the units digit, which is the weekday; subtracting it
        // and dividing by 10 yields the tens digit. So 32 sets the occurrence picker to 3 and the
        // weekday picker to 2.
        int occurrence = savedValue % 10;
        occurrenceNumberPicker.setValue((savedValue - occurrence) / 10);

        weekdayNumberPicker.setMinValue(0);
        weekdayNumberPicker.setMaxValue(6);
        weekdayNumberPicker.setDisplayedValues(weekdays);
        weekdayNumberPicker.setSaveFromParentEnabled(false);
        weekdayNumberPicker.setSaveEnabled(false);
        weekdayNumberPicker.setValue(savedValue % 10);

        occurrenceNumberPicker.setOnValueChangedListener(new NumberPickerListener(this, 0));
        weekdayNumberPicker.setOnValueChangedListener(new NumberPickerListener(this, 1));

        pickerRunnable = new androidx.activity.i_2(24, this);
        handler.postDelayed(pickerRunnable, 500);

        return rootView;
    }

    @Override
    public void N() {
        g0 = true;
        // Removing the pending runnable keeps it from running against this fragment after N.
        handler.removeCallbacks(pickerRunnable);
        listener = null;
    }
}
