package app.ui2;

import android.app.AlarmManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import androidx.fragment.app.q_2;

import com.garveno.android.mreminder.R;
import com.bumptech.glide.c_2;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateTimePickerDialog extends q_2 {
    /**
     * Starting date cut to midnight by truncateToDay.
     */
    public Date selectedDate;
    public String tag;
    /**
     * Packed choice: dayOffset*100000 + hour*1000 + minute*10 + AM/PM flag. The hour is 0..23 in
     * 24-hour mode and 0..11 otherwise.
     */
    public int selectedValue = 0;
    public int lastCode = 0;
    /**
     * Wheel index of the starting date within the day list: 500 when the list begins 500 days
     * earlier, else 0.
     */
    public int dayOffset;
    public ReminderTimeUpdater updateRunnable;
    public final Handler handler = new Handler();
    public DatetimePickerListener listener;

    public DateTimePickerDialog() {
    }

    /**
     * Swaps every ASCII digit for its Arabic-Indic counterpart and leaves other characters
     * unchanged, e.g. "05" becomes "٠٥".
     */
    public static String toArabicDigits(String str) {
        return str.replace("1", "١").replace("2", "٢").replace("3", "٣").replace("4", "٤").replace("5", "٥").replace("6", "٦").replace("7", "٧").replace("8", "٨").replace("9", "٩").replace("0", "٠");
    }

    /**
     * The mode value is stored under Flag_Need_HourMinute and later tested with c_2.i to decide
     * which wheels show and where the day list starts.
     */
    public static DateTimePickerDialog newInstance(String str, Date date, int i) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("Flag_Set_DateTime_NPicker", date);
        bundle.putSerializable("Flag_Need_HourMinute", i);
        bundle.putString("Flag_Tag_4Indentification", str);
        DateTimePickerDialog dateTimePickerDialog = new DateTimePickerDialog();
        dateTimePickerDialog.c0(bundle);
        return dateTimePickerDialog;
    }

    /**
     * Returns the same day at 00:00:00.000 in the default time zone.
     */
    public static Date truncateToDay(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTime();
    }

    /**
     * Requires the context given to G to implement DatetimePickerListener and throws a
     * RuntimeException otherwise.
     */
    @Override // androidx.fragment.app.q_2
    public final void G(Context context) {
        super.G(context);
        if (context instanceof DatetimePickerListener) {
            this.listener = (DatetimePickerListener) context;
            return;
        }
        throw new RuntimeException(context.toString() + " must implement Datetime_NPicker_Listener!");
    }

    @Override // androidx.fragment.app.q_2
    public final View I(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        NumberPicker numberPicker;
        NumberPicker numberPicker2;
        SharedPreferences sharedPreferences = X().getSharedPreferences("OperationSettings", Context.MODE_PRIVATE);
        // Minute step from the settings, 5 by default. The minute wheel is sized by dividing by
        // it, so it must be positive.
        int i2 = sharedPreferences.getInt("Oper_Time_Step", 5);
        boolean z = sharedPreferences.getInt("Oper_24Hour_Format", 0) == 1;
        Date date = (Date) J.getSerializable("Flag_Set_DateTime_NPicker");
        int i3 = J.getInt("Flag_Need_HourMinute");
        this.tag = J.getString("Flag_Tag_4Indentification");
        View inflate = layoutInflater.inflate(R.layout.datetime_picker_fragment, viewGroup, false);
        NumberPicker numberPicker3 = (NumberPicker) inflate.findViewById(R.id.datetimePicker_date);
        NumberPicker numberPicker4 = (NumberPicker) inflate.findViewById(R.id.datetimePicker_ampm);
        // Layout direction 0 is left-to-right. In right-to-left locales the hour and minute view
        // ids are swapped, so the hour role (numberPicker2) lands on the other side.
        if (TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == 0) {
            NumberPicker numberPicker5 = (NumberPicker) inflate.findViewById(R.id.datetimePicker_hour);
            numberPicker = (NumberPicker) inflate.findViewById(R.id.datetimePicker_minute);
            numberPicker2 = numberPicker5;
        } else {
            numberPicker2 = (NumberPicker) inflate.findViewById(R.id.datetimePicker_minute);
            numberPicker = (NumberPicker) inflate.findViewById(R.id.datetimePicker_hour);
        }
        numberPicker3.setWrapSelectorWheel(c_2.i(i3, 1));
        String[] strArr = new String[1000];
        String[] strArr2 = new String[60 / i2];
        String[] strArr3 = new String[2];
        if (c_2.i(i3, 3)) {
            numberPicker3.setVisibility(View.GONE);
        }
        // The time wheels are filled only when c_2.i(i3, 0) holds; otherwise hour, minute and
        // AM/PM are all hidden.
        if (c_2.i(i3, 0)) {
            numberPicker.setMinValue(0);
            // With step 5 the wheel runs 0..11, one index per label in strArr2, and index times
            // step gives the minute.
            numberPicker.setMaxValue(59 / i2);
            if (z) {
                numberPicker2.setMinValue(0);
                numberPicker2.setMaxValue(23);
                numberPicker4.setVisibility(View.GONE);
            } else {
                numberPicker2.setMinValue(1);
                numberPicker2.setMaxValue(12);
            }
            numberPicker4.setMinValue(0);
            numberPicker4.setMaxValue(1);
            // Entries below 10 minutes get a leading zero: for step 5, i4 is 2, giving 00 and 05,
            // then 10 through 55.
            int i4 = 10 / i2;
            for (int i5 = 0; i5 < i4; i5++) {
                strArr2[i5] = "0" + String.valueOf(i5 * i2);
            }
            for (int i6 = i4; i6 < strArr2.length; i6++) {
                strArr2[i6] = String.valueOf(i6 * i2);
            }
            if (TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == 1) {
                for (int i7 = 0; i7 < i4; i7++) {
                    strArr2[i7] = toArabicDigits(strArr2[i7]);
                }
                for (int i8 = i4; i8 < strArr2.length; i8++) {
                    strArr2[i8] = toArabicDigits(strArr2[i8]);
                }
            }
            numberPicker.setDisplayedValues(strArr2);
            numberPicker.setSaveFromParentEnabled(false);
            numberPicker.setSaveEnabled(false);
        } else {
            numberPicker2.setVisibility(View.GONE);
            numberPicker.setVisibility(View.GONE);
            numberPicker4.setVisibility(View.GONE);
        }
        DateFormat dateInstance = DateFormat.getDateInstance(2, Locale.getDefault());
        Calendar instance = Calendar.getInstance();
        instance.setTime(date);
        this.selectedDate = truncateToDay(date);
        // Formatting 08:00 and 18:00 with the am/pm pattern yields the locale's two markers, so
        // index 0 means AM and 1 means PM.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("aa", Locale.getDefault());
        instance.set(Calendar.HOUR_OF_DAY, 8);
        strArr3[0] = simpleDateFormat.format(instance.getTime());
        instance.set(Calendar.HOUR_OF_DAY, 18);
        strArr3[1] = simpleDateFormat.format(instance.getTime());
        numberPicker4.setDisplayedValues(strArr3);
        numberPicker4.setSaveFromParentEnabled(false);
        numberPicker4.setSaveEnabled(false);
        // In this mode the day list begins 500 days before the date, so the date sits in the
        // middle at index 500.
        if (c_2.i(i3, 2)) {
            this.dayOffset = 500;
            instance.add(Calendar.DATE, -500);
        } else {
            this.dayOffset = 0;
        }
        SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("EEE ", Locale.getDefault());
        // Each label is the short weekday plus the medium-style date, one day apart, starting from
        // the calendar's current day.
        for (int i9 = 0; i9 < 1000; i9++) {
            Date time = instance.getTime();
            strArr[i9] = simpleDateFormat2.format(time) + dateInstance.format(time);
            instance.add(Calendar.DATE, 1);
        }
        // Whole days from the starting date to today; rounding absorbs 23- or 25-hour days around
        // clock changes. E.g. a date 3 days in the past with dayOffset 500 puts Today at index
        // 503.
        int time2 = (int) Math.round((double) (truncateToDay(new Date()).getTime() - truncateToDay(date).getTime()) / AlarmManager.INTERVAL_DAY);
        // index of today's entry: the list starts dayOffset days before the given date
        int i10 = time2 + this.dayOffset;
        // Today is labelled only if it falls within the 1000 listed days.
        if (i10 >= 0 && i10 < 1000) {
            strArr[i10] = q(R.string.Dashboard_Today);
        }
        numberPicker3.setMinValue(0);
        numberPicker3.setMaxValue(999);
        numberPicker3.setDisplayedValues(strArr);
        numberPicker3.setSaveFromParentEnabled(false);
        numberPicker3.setSaveEnabled(false);
        // The loop moved the calendar, so it is reset to the date before hour and minute are read.
        instance.setTime(date);
        int i11 = instance.get(Calendar.HOUR_OF_DAY);
        int i12 = instance.get(Calendar.MINUTE);
        // The minute is rounded down to the step: 37 with step 5 selects index 7, shown as 35.
        numberPicker.setValue(i12 / i2);
        numberPicker3.setValue(this.dayOffset);
        if (z) {
            numberPicker2.setValue(i11);
            numberPicker4.setValue(0);
            int i13 = this.dayOffset;
            this.selectedValue = (i13 * 100000) + (i11 * 1000) + (i12 * 10) + 0;
        } else {
            // On the 12-hour wheel, hours 0 and 12 both show as 12, and AM/PM is 1 from 12:00 on.
            numberPicker2.setValue(i11 % 12 == 0 ? 12 : i11 % 12);
            numberPicker4.setValue(i11 > 11 ? 1 : 0);
            // E.g. 14:35 with dayOffset 500 packs to 50,000,000 + 2,000 + 350 + 1 = 50,002,351. In
            // 24-hour mode it would be 50,014,350.
            this.selectedValue = (this.dayOffset * 100000) + (((i11 > 11 ? i11 - 12 : i11) * 1000) + (i12 * 10)) + (i11 > 11 ? 1 : 0);
        }
        // The day, hour and AM/PM wheels share PlaceDigitListener, told apart by 0, 1 and 2. The
        // minute wheel gets DigitPickerListener with the step.
        numberPicker3.setOnValueChangedListener(new PlaceDigitListener(this, 0));
        numberPicker2.setOnValueChangedListener(new PlaceDigitListener(this, 1));
        numberPicker.setOnValueChangedListener(new DigitPickerListener(this, i2));
        numberPicker4.setOnValueChangedListener(new PlaceDigitListener(this, 2));
        ReminderTimeUpdater reminderTimeUpdater = new ReminderTimeUpdater(this, i3, z);
        this.updateRunnable = reminderTimeUpdater;
        this.handler.postDelayed(reminderTimeUpdater, 500L);
        return inflate;
    }


    /**
     * Cancels the ReminderTimeUpdater if it is still pending, so it cannot run after this point.
     */
    @Override // androidx.fragment.app.q_2
    public final void N() {
        this.g0 = true;
        this.handler.removeCallbacks(this.updateRunnable);
        // Kill Listener
        this.listener = null;
    }
}
