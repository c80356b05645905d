/*
 * Builds a dialog for picking an extra amount of time: it shows a starting value of ten minutes,
 * three "+ 2" unit labels and a grid of fifteen amount buttons. Every grid button gets a
 * DurationIncrementListener carrying a unit (1, 2 or 3) and an amount, plus a
 * FragmentTouchListener for this fragment. Reset, cancel and OK are wired to one
 * TimePickerClickListener each, with modes 0, 1 and 2. The dialog's state lives in the public
 * fields, which those listeners receive this fragment to work on.
 */
package app.ui2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import app.widget.FragmentTouchListener;
import com.garveno.android.mreminder.R;
import com.bumptech.glide.c_2;

public class GetMoreTimeFragment extends DialogFragment {

	/**
	 * The starting amount shown in the display, both as the number and as the plural count.
	 */
	public int initialMinutes = 10;
	public int selectedAmount;
	public int selectedUnit;
	public TextView display;

	@Override
	public final View I(final LayoutInflater inflater, final ViewGroup container) {
		final View view = inflater.inflate(R.layout.fragment_get_moretime, container);
		try {
			// A failure to set the transparent window background is swallowed so the view is still
			// returned.
			J0.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
		} catch (final Exception ig) {
		}
		c_2.z("f_Rmd_GetMoreTime");
		this.display = (TextView) view.findViewById(R.id.getMoreTime_display);
		// With the default of 10 the text is "10 " followed by the minutes plural string for the
		// count 10.
		final String newTime = this.initialMinutes + " " + p().getQuantityString(R.plurals.minutes, this.initialMinutes, this.initialMinutes);
		this.display.setText(newTime);
		final TextView addMinutes = (TextView) view.findViewById(R.id.getMoreTime_addMinutes);
		final TextView addHours = (TextView) view.findViewById(R.id.getMoreTime_addHours);
		final TextView addDays = (TextView) view.findViewById(R.id.getMoreTime_addDays);
		// Each label uses the count 2 to pick its plural form, matching the "+ 2" prefix.
		addMinutes.setText("+ " + p().getQuantityString(R.plurals.minutes, 2, 2));
		addHours.setText("+ " + p().getQuantityString(R.plurals.hours, 2, 2));
		addDays.setText("+ " + p().getQuantityString(R.plurals.days, 2, 2));
		// The middle digit of each id equals the unit passed: ids 11 to 15 use unit 1 with 5, 10,
		// 15, 20 and 30; ids 21 to 25 use unit 2 with 1, 2, 3, 5 and 10; ids 31 to 35 use unit 3
		// with 1, 2, 3, 7 and 10.
		this.setupAmountButton((TextView) view.findViewById(R.id.getMoreTime_11), 1, 5);
		this.setupAmountButton((TextView) view.findViewById(R.id.getMoreTime_12), 1, 10);
		this.setupAmountButton((TextView) view.findViewById(R.id.getMoreTime_13), 1, 15);
		this.setupAmountButton((TextView) view.findViewById(R.id.getMoreTime_14), 1, 20);
		this.setupAmountButton((TextView) view.findViewById(R.id.getMoreTime_15), 1, 30);
		this.setupAmountButton((TextView) view.findViewById(R.id.getMoreTime_21), 2, 1);
		this.setupAmountButton((TextView) view.findViewById(R.id.getMoreTime_22), 2, 2);
		this.setupAmountButton((TextView) view.findViewById(R.id.getMoreTime_23), 2, 3);
		this.setupAmountButton((TextView) view.findViewById(R.id.getMoreTime_24), 2, 5);
		this.setupAmountButton((TextView) view.findViewById(R.id.getMoreTime_25), 2, 10);
		this.setupAmountButton((TextView) view.findViewById(R.id.getMoreTime_31), 3, 1);
		this.setupAmountButton((TextView) view.findViewById(R.id.getMoreTime_32), 3, 2);
		this.setupAmountButton((TextView) view.findViewById(R.id.getMoreTime_33), 3, 3);
		this.setupAmountButton((TextView) view.findViewById(R.id.getMoreTime_34), 3, 7);
		this.setupAmountButton((TextView) view.findViewById(R.id.getMoreTime_35), 3, 10);

		final TimePickerClickListener ocl = new TimePickerClickListener(this, 0);
		view.findViewById(R.id.getMoreTime_reset).setOnClickListener(ocl);
		final TimePickerClickListener ocl2 = new TimePickerClickListener(this, 1);
		view.findViewById(R.id.getMoreTime_cancel).setOnClickListener(ocl2);
		final TimePickerClickListener ocl3 = new TimePickerClickListener(this, 2);
		view.findViewById(R.id.getMoreTime_ok).setOnClickListener(ocl3);
		return view;
	}

	/**
	 * Both listeners are attached on every call, so calling it twice for the same view replaces
	 * the earlier pair.
	 */
	public final void setupAmountButton(final TextView tv, final int unit, final int amount) {
		final DurationIncrementListener ocl = new DurationIncrementListener(this, unit, amount);
		tv.setOnClickListener(ocl);
		tv.setOnTouchListener(new FragmentTouchListener(this));
	}

}
