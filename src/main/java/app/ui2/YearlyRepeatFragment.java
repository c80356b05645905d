/*
 * Edits a yearly repeat rule stored as text in ReminderStore.label. The label holds eight header
 * characters starting with "YER", then twelve month flags, then an optional interval number. The
 * view step parses that text into the selectedDays bitmask and repeatInterval, and labels twelve
 * month buttons in the device locale. It also embeds a DaysOfWeekPickerFragment seeded with
 * repeatInterval. onIndexSelected stores a new interval and calls updateRepeatString, which
 * rebuilds the label from the current switch, months and interval. N() removes the embedded
 * picker.
 */
package app.ui2;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.a_2;
import androidx.fragment.app.j0_2;
import androidx.fragment.app.q_2;

import com.garveno.android.mreminder.R;
import com.bumptech.glide.c_2;

import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import transactions.FragmentTransactionHelper;

public class YearlyRepeatFragment extends q_2 implements IndexCallback {

    public static final int DEFAULT_VALUE;

    public DaysOfWeekPickerFragment daysOfWeekFragment;

    public SwitchCompat daysOfWeekSwitch;

    /**
     * Number stored after the twelve month flags, and 0 when the label carries none.
     */
    public int repeatInterval = 0;

    /**
     * Bitmask of chosen months, bit 0 for January through bit 11 for December.
     */
    public int selectedDays;

    private static final boolean DEFAULT_FLAG = false;

    static {

        DEFAULT_VALUE = 0;

    }


    public YearlyRepeatFragment() {


    }



    @Override

    public View I(LayoutInflater inflater, ViewGroup container) {

        View view = inflater.inflate(R.layout.fragment_repeat_level23_yearly, container, false);

        TextView jan = (TextView) view.findViewById(R.id.repeat_level23_Jan);

        TextView feb = (TextView) view.findViewById(R.id.repeat_level23_Feb);

        TextView mar = (TextView) view.findViewById(R.id.repeat_level23_Mar);

        TextView apr = (TextView) view.findViewById(R.id.repeat_level23_Apr);

        TextView may = (TextView) view.findViewById(R.id.repeat_level23_May);

        TextView jun = (TextView) view.findViewById(R.id.repeat_level23_Jun);

        TextView jul = (TextView) view.findViewById(R.id.repeat_level23_Jul);

        TextView aug = (TextView) view.findViewById(R.id.repeat_level23_Aug);

        TextView sep = (TextView) view.findViewById(R.id.repeat_level23_Sep);

        TextView oct = (TextView) view.findViewById(R.id.repeat_level23_Oct);

        TextView nov = (TextView) view.findViewById(R.id.repeat_level23_Nov);

        TextView dec = (TextView) view.findViewById(R.id.repeat_level23_Dec);

        String[] monthsArray = new String[12];

        Calendar startCal = Calendar.getInstance();

        // Stepping one month at a time from January yields the twelve short month names, in order,
        // for the default locale.
        startCal.set(2020, Calendar.JANUARY, 22, 1, 0, 0);

        for (int i = 0; i < 12; i++) {

            monthsArray[i] = startCal.getDisplayName(Calendar.MONTH, Calendar.SHORT, Locale.getDefault());

            startCal.add(Calendar.MONTH, 1);

        }

        jan.setText(monthsArray[0]);

        feb.setText(monthsArray[1]);

        mar.setText(monthsArray[2]);

        apr.setText(monthsArray[3]);

        may.setText(monthsArray[4]);

        jun.setText(monthsArray[5]);

        jul.setText(monthsArray[6]);

        aug.setText(monthsArray[7]);

        sep.setText(monthsArray[8]);

        oct.setText(monthsArray[9]);

        nov.setText(monthsArray[10]);

        dec.setText(monthsArray[11]);

        LinearLayout daysOfWeekLayout = (LinearLayout) view.findViewById(R.id.repeat_level23_daysOfWeek_layout);

        daysOfWeekSwitch = (SwitchCompat) view.findViewById(R.id.repeat_level23_daysOfWeek);

        daysOfWeekSwitch.setOnCheckedChangeListener(new VisibilityToggleListener(this, daysOfWeekLayout));

        String monthlyLabel = ReminderStore.getInstance().label;

        String daysString = "";

        // The label text after the eight header characters, trimmed, is read only for a "YER"
        // label; other labels start with no stored months. The label needs at least three
        // characters or substring throws.
        if (monthlyLabel.substring(0, 3).equals("YER")) {

            daysString = monthlyLabel.substring(8).trim();

        }

        selectedDays = 0;

        // A flag string of two or more characters sets bit i for each "1" at index i. For example,
        // "001000000000" gives selectedDays 4 (March). A shorter or empty string selects just the
        // month of ReminderStore.lastDate, which is the case updateRepeatString writes as a single
        // trailing space.
        if (daysString.length() > 1) {

            for (int i = 0; i < daysString.length(); i++) {

                if (daysString.substring(i, i + 1).equals("1")) {

                    selectedDays |= (1 << i);  // Shift bits accordingly

                }

            }

        } else {

            Date dateTime = ReminderStore.getInstance().lastDate;
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(dateTime);
            int currentMonthIndex = calendar.get(Calendar.MONTH); // Default selection

            selectedDays |= (1 << currentMonthIndex);

        }

        // Text beyond the twelve flags is the interval. For example, "0010000000003" parses to 3
        // and turns the switch on, which goes through VisibilityToggleListener because it was
        // attached above. Without that text, the interval layout is hidden.
        if (daysString.length() > 12) {

            repeatInterval = Integer.parseInt(daysString.substring(12).trim());

            daysOfWeekSwitch.setChecked(true);

        } else {

            daysOfWeekLayout.setVisibility(View.GONE);

        }

        int daysOfWeekValue = repeatInterval;

        Bundle bundle = new Bundle();

        bundle.putInt("DAYSOFWEEK_VALUE", daysOfWeekValue);

        daysOfWeekFragment = new DaysOfWeekPickerFragment();

        daysOfWeekFragment.c0(bundle);

        j0_2 fragmentManager = this.V;

        a_2 transaction = FragmentTransactionHelper.beginTransaction(fragmentManager, fragmentManager);

        transaction.i(R.id.repeat_level23_fragment_daysOfWeek_picker, daysOfWeekFragment, null);
        transaction.e(false);

        // Indices 0 to 11 given to the month buttons follow the same order as the bits of
        // selectedDays.
        jan.setOnClickListener(new DashboardClickListener3(this, 0, jan));

        feb.setOnClickListener(new DashboardClickListener3(this, 1, feb));

        mar.setOnClickListener(new DashboardClickListener3(this, 2, mar));

        apr.setOnClickListener(new DashboardClickListener3(this, 3, apr));

        may.setOnClickListener(new DashboardClickListener3(this, 4, may));

        jun.setOnClickListener(new DashboardClickListener3(this, 5, jun));

        jul.setOnClickListener(new DashboardClickListener3(this, 6, jul));

        aug.setOnClickListener(new DashboardClickListener3(this, 7, aug));

        sep.setOnClickListener(new DashboardClickListener3(this, 8, sep));

        oct.setOnClickListener(new DashboardClickListener3(this, 9, oct));

        nov.setOnClickListener(new DashboardClickListener3(this, 10, nov));

        dec.setOnClickListener(new DashboardClickListener3(this, 11, dec));

        return view;

    }



    /**
     * Removes the embedded picker when one was created.
     */
    @Override

    public void N() {

        this.g0 = true;

        if (daysOfWeekFragment != null) {

            j0_2 fragmentManager = this.V;

            a_2 transaction = FragmentTransactionHelper.beginTransaction(fragmentManager, fragmentManager);

            transaction.h(daysOfWeekFragment);

            transaction.e(DEFAULT_FLAG);

        }

    }

    /**
     * Applies the stored "Oper_AppColorTheme" index, 0 when unset, to the repeat_level23_view1
     * container through c_2.c0.
     */
    @Override

    public void R() {

        this.g0 = true;

        int appTheme = this.k().getSharedPreferences("OperationSettings",

                        Context.MODE_PRIVATE)

                .getInt("Oper_AppColorTheme", 0);

        Context context = this.Z();

        View containerView = this.a0().findViewById(R.id.repeat_level23_view1);

        c_2.c0(context, containerView, appTheme, 0);

    }

    /**
     * Stores the picked value as the interval and rebuilds the label at once.
     */
    @Override

    public void onIndexSelected(int daysOfWeek) {

        repeatInterval = daysOfWeek;

        updateRepeatString();

    }

    /**
     * Rebuilds the label from its first eight characters, which must exist or substring throws,
     * and forces the "YER" prefix.
     */
    public void updateRepeatString() {

        String monthlyLabel = ReminderStore.getInstance().label.substring(0, 8);

        if (!monthlyLabel.substring(0, 3).equals("YER")) {

            monthlyLabel = "YER" + monthlyLabel.substring(3);

        }

        // With the switch off and exactly the month of lastDate chosen, a single space replaces
        // the flags. Example: lastDate in March and selectedDays 4, so 4 & 3 is 0 and 4 equals 1
        // << 2; the label ends in a space, and the view step reads it back as that default month.
        // With no months chosen (0), the equality fails and the twelve flags are written.
        if (!daysOfWeekSwitch.isChecked()) {

            int combinedDays = selectedDays & (selectedDays - 1); // Zero when at most one bit is set

            if (combinedDays == 0) {

                Date dateTime = ReminderStore.getInstance().lastDate;
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(dateTime);

                int currentMonthIndex = calendar.get(Calendar.MONTH);

                // If the selected bit matches the reminder's month
                if (selectedDays == (1 << currentMonthIndex)) {

                    monthlyLabel += " ";

                }

            }

        }

        // Length 8 means no space was added, so one "1" or "0" per month from c_2.i is appended,
        // giving 20 characters.
        if (monthlyLabel.length() == 8) {

            StringBuilder actualChoice = new StringBuilder();

            for (int i = 0; i < 12; i++) {

                actualChoice.append(c_2.i(selectedDays, i) ? "1" : "0");

            }

            monthlyLabel = monthlyLabel + actualChoice.toString();

        }

        // With the switch on, the single-month shortcut never runs, so the label has 20 characters
        // and the interval digits follow directly. For example, interval 3 gives 21 characters.
        if (daysOfWeekSwitch.isChecked()) {

            monthlyLabel = monthlyLabel.substring(0, 20) + repeatInterval;

        }

        ReminderStore.getInstance().label = monthlyLabel;

    }



}
