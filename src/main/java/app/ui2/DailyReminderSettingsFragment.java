/*
 * Shows and edits the daily reminder time for the operation settings. The view step reads a stored
 * time in milliseconds, where a negative value means the reminder is off, sets the switch and time
 * text from it, and embeds a DateTimePickerDialog seeded with that time. onDateSelected, for that
 * picker's tag, replaces dailyReminderTime. N() removes the picker and writes the result to the
 * "OperationSettings" preferences under "Oper_Daily_AlertTime". The value written is the chosen
 * time in milliseconds, or -1 when the switch is off, which matches the negative value the view
 * step treats as off.
 */
package app.ui2;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.a_2;
import androidx.fragment.app.j0_2;
import androidx.fragment.app.m_2;

import com.garveno.android.mreminder.R;
import com.bumptech.glide.c_2;

import checks.NullChecks;

import transactions.FragmentTransactionHelper;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public final class DailyReminderSettingsFragment extends m_2

        implements DateSelectionListener {

    public static final int DEFAULT_VALUE;

    public SwitchCompat reminderSwitch;

    public TextView timeTextView;

    /**
     * Time the picker starts from and the one saved while the switch is on. The view step sets it
     * on both of its branches before the picker is created, and each picker selection with a
     * non-null date replaces it.
     */
    public Date dailyReminderTime;

    /**
     * Picker embedded in the view. N() removes this same instance and fails through NullChecks if
     * it was never created.
     */
    public DateTimePickerDialog timePickerFragment;

    /**
     * Value read at view creation. A negative value means off, zero means on with the 09:00
     * default, and a positive value is the stored time in milliseconds.
     */
    public long alertTimeMillis;

    private static final boolean DEFAULT_FLAG = false;

    static {

        DEFAULT_VALUE = 0;

    }

    @Override

    public View I(LayoutInflater inflater, ViewGroup container) {

        NullChecks.checkParameter(inflater, "inflater");

        c_2.z("f_SettingsDailyReminder");

        alertTimeMillis = Y().getLong("internal_parameter_Long");

        View view = inflater.inflate(R.layout.fragment_operation_settings_dailyreminder, container, false);

        View reminderSwitchView = view.findViewById(R.id.oper_settings_dailyReminder_OnOff);

        NullChecks.checkValue(reminderSwitchView, "findViewById(...)");

        reminderSwitch = (SwitchCompat) reminderSwitchView;

        View timeTextViewView = view.findViewById(R.id.oper_settings_dailyReminder_time);

        NullChecks.checkValue(timeTextViewView, "findViewById(...)");

        timeTextView = (TextView) timeTextViewView;

        LinearLayout timeLayout = view.findViewById(
                R.id.oper_settings_dailyReminder_time_layout);

        Calendar calendar = Calendar.getInstance();

        NullChecks.checkValue(calendar, "getInstance(...)");

        // Default time of 09:00 on a fixed day. It is used whenever no positive stored time
        // replaces it.
        calendar.set(2020, 1, 1, 9, 0);

        // Off state: the time row is hidden and the text reads Details_None. dailyReminderTime
        // still gets the 09:00 default, so the picker has a starting value.
        if (alertTimeMillis < 0) {

            timeLayout.setVisibility(View.GONE);

            SwitchCompat switchCompat = reminderSwitch;

            if (switchCompat == null) {

                NullChecks.throwUninitialized("switchCompat_dailyReminder_OnOff");

                throw null;

            }

            switchCompat.setChecked(DEFAULT_FLAG);

            TextView timeTextView2 = timeTextView;

            if (timeTextView2 == null) {

                NullChecks.throwUninitialized("textView_dailyReminderTime");

                throw null;

            }

            timeTextView2.setText(q(R.string.Details_None));

            Date time = calendar.getTime();

            NullChecks.checkValue(time, "getTime(...)");

            dailyReminderTime = time;

        } else {

            SwitchCompat switchCompat = reminderSwitch;

            if (switchCompat == null) {

                NullChecks.throwUninitialized("switchCompat_dailyReminder_OnOff");

                throw null;

            }

            switchCompat.setChecked(true);

            // Zero keeps the 09:00 default instead of the epoch instant, so a stored 0 shows the
            // switch on with 09:00.
            if (alertTimeMillis > 0) {

                calendar.setTimeInMillis(alertTimeMillis);

            }

            Date time2 = calendar.getTime();

            NullChecks.checkValue(time2, "getTime(...)");

            dailyReminderTime = time2;

            TextView timeTextView3 = timeTextView;

            if (timeTextView3 == null) {

                NullChecks.throwUninitialized("textView_dailyReminderTime");

                throw null;

            }

            timeTextView3.setText(formatTime(time2));

        }

        Date time3 = dailyReminderTime;

        if (time3 != null) {

            // The tag "dailyReminder_timePick" is the one onDateSelected checks, so only
            // selections carrying it update dailyReminderTime.
            timePickerFragment = DateTimePickerDialog.newInstance("dailyReminder_timePick", time3,

                    13);

            j0_2 fragmentManager = this.l();

            a_2 transaction = FragmentTransactionHelper.beginTransaction(fragmentManager, fragmentManager);

            DateTimePickerDialog dateTimePickerDialog = timePickerFragment;

            if (dateTimePickerDialog == null) {

                NullChecks.throwUninitialized("timePicker_fragment");

                throw null;

            }

            // The picker lives in the dailyReminder_fragment_timePicker container, and N() removes
            // the same instance from it.
            transaction.i(R.id.oper_settings_dailyReminder_fragment_timePicker, dateTimePickerDialog, null);

            transaction.e(false);

            SwitchCompat switchCompat = reminderSwitch;

            if (switchCompat == null) {

                NullChecks.throwUninitialized("switchCompat_dailyReminder_OnOff");

                throw null;

            }

            // The listener is attached only after the setChecked calls above, so the initial state
            // set from alertTimeMillis does not pass through it.
            switchCompat.setOnCheckedChangeListener(new DailyReminderSwitchListener(timeLayout, this));

            View goBackButton = view.findViewById(R.id.oper_settings_dailyReminder_goBack);

            goBackButton.setOnClickListener(new ActionClickListener(0, this));

        } else {

            NullChecks.throwUninitialized("dailyReminderTime");

            throw null;

        }

        return view;

    }

    /**
     * Removes the embedded picker, then saves the state. With the switch on it stores
     * dailyReminderTime.getTime(), the full epoch milliseconds of the picked moment; otherwise it
     * stores -1. apply() runs before the c_2.a0 broadcast, so code in the same process that reacts
     * and reads these preferences already sees the new value. If the picker was never created,
     * NullChecks.throwUninitialized is reached instead and nothing is saved.
     */
    @Override

    public void N() {

        SharedPreferences.Editor editor;

        this.g0 = true;

        j0_2 fragmentManager = this.l();

        a_2 transaction = FragmentTransactionHelper.beginTransaction(fragmentManager, fragmentManager);

        DateTimePickerDialog dateTimePickerDialog = timePickerFragment;

        if (dateTimePickerDialog != null) {

            transaction.h(dateTimePickerDialog);

            transaction.e(false);

            SharedPreferences sharedPreferences = X().getSharedPreferences(

                    "OperationSettings", 0);

            NullChecks.checkValue(sharedPreferences, "getSharedPreferences(...)");

            editor = sharedPreferences.edit();

            SwitchCompat switchCompat = reminderSwitch;

            if (switchCompat == null) {

                NullChecks.throwUninitialized("switchCompat_dailyReminder_OnOff");

                throw null;

            }

            if (switchCompat.isChecked()) {

                Date date = dailyReminderTime;

                if (date == null) {

                    NullChecks.throwUninitialized("dailyReminderTime");

                    throw null;

                }

                editor.putLong("Oper_Daily_AlertTime", date.getTime());

            } else {

                editor.putLong("Oper_Daily_AlertTime", -1L);

            }

            String broadcastSettingsUpdated = "Broadcase Operation_settings_fragment";

            editor.apply();

            c_2.a0(this.X(), broadcastSettingsUpdated);

            c_2.g0(this.m(), DEFAULT_FLAG);

            return;

        }

        NullChecks.throwUninitialized("timePicker_fragment");

        throw null;

    }

    /**
     * Reads the theme index from "Oper_AppColorTheme", 0 when unset, and passes it to c_2.c0 for
     * each of the three container layouts. It then calls c_2.d0 with 3 on the top main layout.
     */
    @Override

    public void R() {

        super.R();

        SharedPreferences sharedPreferences = X().getSharedPreferences("OperationSettings", Context.MODE_PRIVATE);

        NullChecks.checkValue(sharedPreferences, "getSharedPreferences(...)");

        int appTheme = sharedPreferences.getInt("Oper_AppColorTheme", 0);

        Context context = Z();

        View containerView = a0().findViewById(R.id.oper_settings_dailyReminder_topMainLayout);

        c_2.c0(context, containerView, appTheme, 0);

        Context context2 = Z();

        View containerView2 = a0().findViewById(R.id.oper_settings_dailyReminder_topLayout);

        c_2.c0(context2, containerView2, appTheme, 0);

        Context context3 = Z();

        View containerView3 = a0().findViewById(R.id.oper_settings_dailyReminder_linearLayout1);

        c_2.c0(context3, containerView3, appTheme, 0);

        c_2.d0(this, X(), 3,
                a0().findViewById(R.id.oper_settings_dailyReminder_topMainLayout));

    }

    /**
     * Results with other tags are ignored. A null date keeps the previous time. The text only
     * changes while the switch is on, so an off reminder keeps showing Details_None even though
     * dailyReminderTime changes and would be saved once the switch is on.
     */
    @Override

    public void onDateSelected(String dialogType, Date date) {

        if (NullChecks.areEqual(dialogType, "dailyReminder_timePick")) {

            if (date != null) {

                dailyReminderTime = date;

            }

            SwitchCompat switchCompat = reminderSwitch;

            if (switchCompat == null) {

                NullChecks.throwUninitialized("switchCompat_dailyReminder_OnOff");

                throw null;

            }

            if (switchCompat.isChecked()) {

                TextView formatTime = timeTextView;

                if (formatTime == null) {

                    NullChecks.throwUninitialized("textView_dailyReminderTime");

                    throw null;

                }

                Date date2 = dailyReminderTime;

                if (date2 != null) {

                    formatTime.setText(formatTime(date2));

                } else {

                    NullChecks.throwUninitialized("dailyReminderTime");

                    throw null;

                }

            }

        }

    }

    /**
     * Formats with the pattern from c_2.H(Z()) in the default locale. The initial text and every
     * picker update both go through here, so they look the same.
     */
    public final String formatTime(Date date) {

        String format = new SimpleDateFormat(c_2.H(Z()),

                Locale.getDefault()).format(date);

        NullChecks.checkValue(format, "format(...)");

        return format;

    }

}
