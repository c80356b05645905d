/*
 * Handles clicks on RepeatEndFragment's end-of-repeat choices, with mode choosing the action. Mode
 * 0 calls onBackPressed on k(). Mode 2 records "never" by hiding dateView and showing neverView
 * before calling onBackPressed. Mode 1 builds a date dialog seeded from endDate. Any other mode
 * shows dateView and calls showDatePicker.
 */
package app.ui2;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.garveno.android.mreminder.R;

import java.util.Calendar;
import java.util.Date;

public final class FormStepClickListener implements View.OnClickListener {
    public final RepeatEndFragment fragment;
    public int mode;

    /**
     * The one-argument constructor uses mode 2, the "never" choice. The Object overload ignores
     * its argument and uses mode 3.
     */
    public FormStepClickListener(RepeatEndFragment repeatEndFragment) {
        this(repeatEndFragment, 2);
    }

    public FormStepClickListener(RepeatEndFragment repeatEndFragment, int i) {
        this.mode = i;
        this.fragment = repeatEndFragment;
    }

    public FormStepClickListener(RepeatEndFragment repeatEndFragment, Object obj) {
        this(repeatEndFragment, 3);
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.mode;
        RepeatEndFragment repeatEndFragment = this.fragment;
        switch (i) {
            case 0:
                repeatEndFragment.k().onBackPressed();
                return;
            // Modes 3 and up switch from "never" to a date, but only while the date-time layout is
            // hidden.
            default:
                if (repeatEndFragment.datetimeLayout.getVisibility() != View.VISIBLE) {
                    repeatEndFragment.neverView.setVisibility(View.GONE);
                    repeatEndFragment.dateView.setVisibility(View.VISIBLE);
                    repeatEndFragment.showDatePicker();
                    return;
                }
                return;
            case 2:
                repeatEndFragment.dateView.setVisibility(View.GONE);
                repeatEndFragment.neverView.setVisibility(View.VISIBLE);
                repeatEndFragment.k().onBackPressed();
                return;
            case 1:
                Calendar calendar = Calendar.getInstance();
                // An endDate before this fixed cutoff counts as unset, so the dialog starts one
                // year from today. Otherwise it starts at the stored endDate.
                calendar.set(2000, 1, 1);
                if (repeatEndFragment.endDate.compareTo(calendar.getTime()) < 0) {
                    calendar.setTime(new Date());
                    calendar.add(Calendar.YEAR, 1);
                } else {
                    calendar.setTime(repeatEndFragment.endDate);
                }
                FragmentManager fm = repeatEndFragment.V;
                Date date = calendar.getTime();
                String title = repeatEndFragment.q(R.string.Repeat_End_Date);
                int i2 = DatePickerDialogFragment.DEFAULT_PICKER_TYPE;
                // The Bundle carries the start date under "date" and the heading under "title" and
                // is passed to c0. The dialog is then tied to repeatEndFragment with request code
                // 3 before k0 is called with the manager V and the tag.
                Bundle args = new Bundle();
                args.putSerializable("date", date);
                args.putString("title", title);
                DatePickerDialogFragment dialog = new DatePickerDialogFragment();
                dialog.c0(args);
                dialog.setRequestTarget(3, repeatEndFragment);
                dialog.k0(fm, "Dialog_Date");
                return;
        }
    }
}
