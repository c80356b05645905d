/*
 * Lets the user choose a monthly repeat, either as a set of days of the month or as one value
 * picked in a nested DaysOfWeekPickerFragment, and writes the choice back into the label held by
 * ReminderStore. When the view is built, the label is parsed by position. A payload of one to four
 * characters after index 8 turns the switch on and fills dayValue. A longer payload fills the
 * selectedDays bit mask. Otherwise the reminder's own day is preselected. The day views and the
 * picker report back through their listeners and onIndexSelected, and saveRepeatPattern rebuilds
 * the label from the switch state, dayValue and selectedDays.
 */
package app.ui2;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import a5.FragmentTransactionHelper;
import com.garveno.android.mreminder.R;
import com.bumptech.glide.c_2;
import com.google.android.gms.internal.ads.hh1;

import java.util.Calendar;
import java.util.Date;

public class MonthlyRepeatFragment extends androidx.fragment.app.q_2 implements IndexCallback {
	
	public DaysOfWeekPickerFragment daysOfMonthFragment;
	public SwitchCompat daysOfWeekSwitch;
	
	public static final int DEFAULT_DAYS = 0;
	
	// Number
	public int dayValue = 0;
	
	// Bit flags
	public int selectedDays;
	
	@Override
	public final View I (LayoutInflater inflater, ViewGroup container) {
		final View rootView = inflater.inflate(R.layout.fragment_repeat_level22_monthly, container, false);
		
		final LinearLayout layoutDaysOfWeek = rootView.findViewById(R.id.repeat_level22_daysOfWeek_layout);
		final LinearLayout layoutDaysOfMonth = rootView.findViewById(R.id.repeat_level22_daysOfMonth_layout);
		
		daysOfWeekSwitch = rootView.findViewById(R.id.repeat_level22_daysOfWeek);
		daysOfWeekSwitch.setOnCheckedChangeListener(new ToggleVisibilityListener(this, layoutDaysOfWeek, layoutDaysOfMonth));
		
		final TextView day_No1 = rootView.findViewById(R.id.repeat_level22_No1);
		final TextView day_No2 = rootView.findViewById(R.id.repeat_level22_No2);
		final TextView day_No3 = rootView.findViewById(R.id.repeat_level22_No3);
		final TextView day_No4 = rootView.findViewById(R.id.repeat_level22_No4);
		final TextView day_No5 = rootView.findViewById(R.id.repeat_level22_No5);
		final TextView day_No6 = rootView.findViewById(R.id.repeat_level22_No6);
		final TextView day_No7 = rootView.findViewById(R.id.repeat_level22_No7);
		final TextView day_No8 = rootView.findViewById(R.id.repeat_level22_No8);
		final TextView day_No9 = rootView.findViewById(R.id.repeat_level22_No9);
		final TextView day_No10 = rootView.findViewById(R.id.repeat_level22_No10);
		final TextView day_No11 = rootView.findViewById(R.id.repeat_level22_No11);
		final TextView day_No12 = rootView.findViewById(R.id.repeat_level22_No12);
		final TextView day_No13 = rootView.findViewById(R.id.repeat_level22_No13);
		final TextView day_No14 = rootView.findViewById(R.id.repeat_level22_No14);
		final TextView day_No15 = rootView.findViewById(R.id.repeat_level22_No15);
		final TextView day_No16 = rootView.findViewById(R.id.repeat_level22_No16);
		final TextView day_No17 = rootView.findViewById(R.id.repeat_level22_No17);
		final TextView day_No18 = rootView.findViewById(R.id.repeat_level22_No18);
		final TextView day_No19 = rootView.findViewById(R.id.repeat_level22_No19);
		final TextView day_No20 = rootView.findViewById(R.id.repeat_level22_No20);
		final TextView day_No21 = rootView.findViewById(R.id.repeat_level22_No21);
		final TextView day_No22 = rootView.findViewById(R.id.repeat_level22_No22);
		final TextView day_No23 = rootView.findViewById(R.id.repeat_level22_No23);
		final TextView day_No24 = rootView.findViewById(R.id.repeat_level22_No24);
		final TextView day_No25 = rootView.findViewById(R.id.repeat_level22_No25);
		final TextView day_No26 = rootView.findViewById(R.id.repeat_level22_No26);
		final TextView day_No27 = rootView.findViewById(R.id.repeat_level22_No27);
		final TextView day_No28 = rootView.findViewById(R.id.repeat_level22_No28);
		final TextView day_No29 = rootView.findViewById(R.id.repeat_level22_No29);
		final TextView day_No30 = rootView.findViewById(R.id.repeat_level22_No30);
		final TextView day_No31 = rootView.findViewById(R.id.repeat_level22_No31);
		
		// Characters 0–2 of the label hold the mode prefix and 3–7 the rest of the header, while
		// anything from index 8 on is this screen's payload; a label starting with MON must have
		// at least 8 characters for substring(8).
		final String repeatPattern = ReminderStore.getInstance().label;
		
		// Selected days of the month as a string of "0"/"1" flags
		String days = "";
		String str;
		
		if (repeatPattern.substring(0, 3).equals("MON")) {
			str = repeatPattern.substring(8).trim(); // section of Text value for frequency period	
		} else {
			str = "";
		}
		
		// A payload of 1 to 4 characters is read as a number, e.g. "MONabc10 3" gives " 3",
		// trimmed to "3"; an empty payload or a longer flag string selects the day-of-month
		// layout.
		final boolean selectValueNo = (str.length() < 5 && str.length() != 0);
		
		if (selectValueNo) {
			layoutDaysOfWeek.setVisibility(View.VISIBLE);
			layoutDaysOfMonth.setVisibility(View.GONE);
		} else {
			layoutDaysOfWeek.setVisibility(View.GONE);
			layoutDaysOfMonth.setVisibility(View.VISIBLE);
		}
		
		if (str.length() < 5 && str.length() != 0) {
			// parseInt throws NumberFormatException if the short payload is not an integer after
			// trimming.
			dayValue = Integer.parseInt(str.trim());
			daysOfWeekSwitch.setChecked(true);
		} else {
			days = str;
		}
		
		// Create new instance
		final int daysValue = dayValue;
		// The picker receives dayValue under DAYSOFWEEK_VALUE; in day-of-month mode this is still
		// 0.
		Bundle arguments = new Bundle();
		arguments.putInt("DAYSOFWEEK_VALUE", daysValue);
		daysOfMonthFragment = new DaysOfWeekPickerFragment();
		daysOfMonthFragment.c0(arguments);

		// Replace layout with the fragment
		final androidx.fragment.app.j0_2 manager = V;
		// The fragment's own manager V is passed as both helper arguments, and the picker goes
		// into the repeat_level22_fragment_daysOfWeek_picker container before e(false) is called.
		androidx.fragment.app.a_2 transaction = FragmentTransactionHelper.beginTransaction(manager, manager);
		transaction.i(R.id.repeat_level22_fragment_daysOfWeek_picker, daysOfMonthFragment, null);
		transaction.e(false);
		
		// Reset before rebuilding so that a second view creation does not mix old and new bits.
		selectedDays = 0;
		
		if (days.length() > 1) {
			// Character i maps to bit i, so day N is bit N-1; e.g. a string starting
			// "100000000000001" sets bits 0 and 14, giving 16385. XOR acts as a set here because
			// each index is visited once, starting from zero.
			for (int i = 0; i < days.length(); i++) {
				final String daySelect = days.substring(i, i + 1);
				if (daySelect.equals("1")) {
					selectedDays = selectedDays ^ (1 << i);
				}
			}
		} else {
			// Default to the day of the month of the reminder date
			final Date d0 = ReminderStore.getInstance().lastDate;
			final Calendar c = Calendar.getInstance();
			c.setTime(d0);
			final int day = c.get(Calendar.DAY_OF_MONTH);
			// Example: a last date on the 15th sets bit 14, so selectedDays = 16384; lastDate must
			// be non-null for setTime.
			selectedDays = selectedDays ^ (1 << (day - 1));
		}
		
		// Each day view gets its zero-based index 0–30, matching the bit positions used above and
		// in saveRepeatPattern.
		day_No1.setOnClickListener(new DashboardClickListener3(this, 0, day_No1));
		day_No2.setOnClickListener(new DashboardClickListener3(this, 1, day_No2));
		day_No3.setOnClickListener(new DashboardClickListener3(this, 2, day_No3));
		day_No4.setOnClickListener(new DashboardClickListener3(this, 3, day_No4));
		day_No5.setOnClickListener(new DashboardClickListener3(this, 4, day_No5));
		day_No6.setOnClickListener(new DashboardClickListener3(this, 5, day_No6));
		day_No7.setOnClickListener(new DashboardClickListener3(this, 6, day_No7));
		day_No8.setOnClickListener(new DashboardClickListener3(this, 7, day_No8));
		day_No9.setOnClickListener(new DashboardClickListener3(this, 8, day_No9));
		day_No10.setOnClickListener(new DashboardClickListener3(this, 9, day_No10));
		day_No11.setOnClickListener(new DashboardClickListener3(this, 10, day_No11));
		day_No12.setOnClickListener(new DashboardClickListener3(this, 11, day_No12));
		day_No13.setOnClickListener(new DashboardClickListener3(this, 12, day_No13));
		day_No14.setOnClickListener(new DashboardClickListener3(this, 13, day_No14));
		day_No15.setOnClickListener(new DashboardClickListener3(this, 14, day_No15));
		day_No16.setOnClickListener(new DashboardClickListener3(this, 15, day_No16));
		day_No17.setOnClickListener(new DashboardClickListener3(this, 16, day_No17));
		day_No18.setOnClickListener(new DashboardClickListener3(this, 17, day_No18));
		day_No19.setOnClickListener(new DashboardClickListener3(this, 18, day_No19));
		day_No20.setOnClickListener(new DashboardClickListener3(this, 19, day_No20));
		day_No21.setOnClickListener(new DashboardClickListener3(this, 20, day_No21));
		day_No22.setOnClickListener(new DashboardClickListener3(this, 21, day_No22));
		day_No23.setOnClickListener(new DashboardClickListener3(this, 22, day_No23));
		day_No24.setOnClickListener(new DashboardClickListener3(this, 23, day_No24));
		day_No25.setOnClickListener(new DashboardClickListener3(this, 24, day_No25));
		day_No26.setOnClickListener(new DashboardClickListener3(this, 25, day_No26));
		day_No27.setOnClickListener(new DashboardClickListener3(this, 26, day_No27));
		day_No28.setOnClickListener(new DashboardClickListener3(this, 27, day_No28));
		day_No29.setOnClickListener(new DashboardClickListener3(this, 28, day_No29));
		day_No30.setOnClickListener(new DashboardClickListener3(this, 29, day_No30));
		day_No31.setOnClickListener(new DashboardClickListener3(this, 30, day_No31));
		
		return rootView;
	}
	
	/**
	 * Reads the stored colour theme (default 0) and passes it to c_2.c0 together with the
	 * textViewNothing view.
	 */
	@Override
	public final void R () {
		g0 = true;
		
		// Get appColorTheme
		SharedPreferences sp = k().getSharedPreferences("OperationSettings", Context.MODE_PRIVATE);
		final int appColorTheme = sp.getInt("Oper_AppColorTheme", 0);
		
		c_2.c0(Z(), a0().findViewById(R.id.repeat_level22_textViewNothing), appColorTheme, 0);
	}
	
	@Override
	public final void N () {
		g0 = true;
		if (daysOfMonthFragment != null) {
			final androidx.fragment.app.j0_2 manager = V;
			androidx.fragment.app.a_2 transaction = FragmentTransactionHelper.beginTransaction(manager, manager);
			transaction.h(daysOfMonthFragment);
			transaction.e(false);
		}
	}
	
	@Override
	public final void onIndexSelected (int daysValue) {
		dayValue = daysValue;
		saveRepeatPattern();
	}
	
	public final void saveRepeatPattern () {
		String pattern = ReminderStore.getInstance().label;
		// Keeps only the 8-character header and drops any previous payload; the label must have at
		// least 8 characters here.
		pattern = pattern.substring(0, 8);
		
		if (daysOfWeekSwitch.isChecked()) {
			// Example: header "MONabcde" with dayValue 3 gives "MONabc10 3", whose payload after
			// index 8 parses back to 3 in I.
			pattern = "MON" + pattern.substring(3, 6) + "10 " + dayValue;
			ReminderStore.getInstance().label = pattern;
			return;
		}
		
		// A header from another mode has its first three characters replaced by MON, and
		// characters 3–7 are kept.
		if (!pattern.substring(0, 3).equals("MON")) pattern = "MON" + pattern.substring(3);
		
		// Only the reminder's own day (or nothing) selected: mark the pattern with a trailing space
		if ((selectedDays & (selectedDays - 1)) == 0) {
			final Date d0 = ReminderStore.getInstance().lastDate;
			final Calendar c = Calendar.getInstance();
			c.setTime(d0);
			final int day = c.get(Calendar.DAY_OF_MONTH);
			if (selectedDays == (1 << (day - 1))) {
				pattern = hh1.h(pattern, " ");
			}
		}
		
		if (pattern.length() == 8) {
			StringBuilder xx = new StringBuilder();
			for (int i = 0; i < 31; i++) {
				xx.append(c_2.i(selectedDays, i) ? "1" : "0");
			}
			pattern = hh1.i(pattern).append(xx.toString()).toString();
		}
		
		// Written back even when nothing changed, so leaving the switch off always stores the MON
		// prefix.
		ReminderStore.getInstance().label = pattern;
	}
}
