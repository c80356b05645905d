/*
 * Weekly repeat picker with seven day rows, Sunday through Saturday. It labels the rows from the
 * name array returned by c_2.I() and decodes the store's repeat label into the selectedDays
 * bitmask. Each day name and its check view get a CheckItemClickListener carrying the day index 0
 * to 6. When the label holds no day pattern, the weekday of the store's lastDate is preselected
 * instead.
 */
package app.ui2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garveno.android.mreminder.R;
import com.bumptech.glide.c_2;

import java.util.Calendar;
import java.util.Date;

public class WeekdayRepeatFragment extends androidx.fragment.app.q_2 {

	/**
	 * Bit n set means day n is chosen, with 0 = Sunday and 6 = Saturday; for example, Monday plus
	 * Wednesday is 0b1010 = 10.
	 */
	public int selectedDays;

	@Override
	public final View I(LayoutInflater inflater, ViewGroup container) {

		View dialogView = inflater.inflate(R.layout.fragment_repeat_level21_weekly, container, false);

		TextView tvSun = dialogView.findViewById(R.id.repeat_level21_Sun);
		TextView tvMon = dialogView.findViewById(R.id.repeat_level21_Mon);
		TextView tvTue = dialogView.findViewById(R.id.repeat_level21_Tue);
		TextView tvWed = dialogView.findViewById(R.id.repeat_level21_Wed);
		TextView tvThu = dialogView.findViewById(R.id.repeat_level21_Thu);
		TextView tvFri = dialogView.findViewById(R.id.repeat_level21_Fri);
		TextView tvSat = dialogView.findViewById(R.id.repeat_level21_Sat);

		TextView iSun = dialogView.findViewById(R.id.repeat_level21_i_Sun);
		TextView iMon = dialogView.findViewById(R.id.repeat_level21_i_Mon);
		TextView iTue = dialogView.findViewById(R.id.repeat_level21_i_Tue);
		TextView iWed = dialogView.findViewById(R.id.repeat_level21_i_Wed);
		TextView iThu = dialogView.findViewById(R.id.repeat_level21_i_Thu);
		TextView iFri = dialogView.findViewById(R.id.repeat_level21_i_Fri);
		TextView iSat = dialogView.findViewById(R.id.repeat_level21_i_Sat);

		tvSun.setOnClickListener(new CheckItemClickListener(this, 0, iSun,  0));
		tvMon.setOnClickListener(new CheckItemClickListener(this, 1, iMon, 0));
		tvTue.setOnClickListener(new CheckItemClickListener(this, 2, iTue,  0));
		tvWed.setOnClickListener(new CheckItemClickListener(this, 3, iWed,  0));
		tvThu.setOnClickListener(new CheckItemClickListener(this, 4, iThu,  0));
		tvFri.setOnClickListener(new CheckItemClickListener(this, 5, iFri,  0));
		tvSat.setOnClickListener(new CheckItemClickListener(this, 6, iSat,  0));

		// The array must hold at least seven names, index 0 being Sunday, to match the row order.
		String[] pDayNames = c_2.I();

		tvSun.setText(pDayNames[0]);
		tvMon.setText(pDayNames[1]);
		tvTue.setText(pDayNames[2]);
		tvWed.setText(pDayNames[3]);
		tvThu.setText(pDayNames[4]);
		tvFri.setText(pDayNames[5]);
		tvSat.setText(pDayNames[6]);

		String d = "";
		String pRemPath = ReminderStore.getInstance().label;

		// The label needs at least three characters, and a WEK label at least eight, because its
		// day pattern is read from index 8 onward.
		if (pRemPath.substring(0, 3).equals("WEK")) {
			d = pRemPath.substring(8).trim();
		}

		selectedDays = 0;
		// A pattern of zero or one character falls back to the default day. Otherwise only "1"
		// characters set bits, so "0101000" sets bits 1 and 3, giving 10.
		if (d.length() > 1) {

			for (int x = 0; x < d.length(); x++) {
				String e = d.substring(x, x + 1);
				if (e.equals("1")) {
					selectedDays |= (1 << x);
				}
			}

		} else {
			// -- Set the default here
			Date pStartDateTime = ReminderStore.getInstance().lastDate;
			Calendar pUpdateDate = Calendar.getInstance();
			pUpdateDate.setTime(pStartDateTime);
			// DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so 1 is subtracted; a
			// Wednesday (4) sets bit 3, giving 8.
			selectedDays |= 1 << (pUpdateDate.get(Calendar.DAY_OF_WEEK) - 1);
		}

		// Tag = 0-6 (0 = SUN, 6 = SAT)
		iSun.setOnClickListener(new CheckItemClickListener(this, 0, iSun, 0));
		iMon.setOnClickListener(new CheckItemClickListener(this, 1, iMon, 0));
		iTue.setOnClickListener(new CheckItemClickListener(this, 2, iTue, 0));
		iWed.setOnClickListener(new CheckItemClickListener(this, 3, iWed, 0));
		iThu.setOnClickListener(new CheckItemClickListener(this, 4, iThu, 0));
		iFri.setOnClickListener(new CheckItemClickListener(this, 5, iFri, 0));
		iSat.setOnClickListener(new CheckItemClickListener(this, 6, iSat, 0));

		return dialogView;
	}
}
