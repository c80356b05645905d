/*
 * Lets the user choose when a repeating reminder stops: never, or at a chosen day. The end date is
 * read from and written back to ReminderStore's shared startDate, where any date before 1 February
 * 2000 means never. For the date case a DateTimePickerDialog is placed in the page, and it feeds
 * back through onDateSelected or through a result with request code 3. The choice is stored when N
 * runs, and in two-pane mode a local broadcast is then sent to the detail screen.
 */
package app.ui2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.a_2;
import androidx.fragment.app.j0_2;
import androidx.fragment.app.m_2;

import broadcast.LocalBroadcastHelper;
import com.garveno.android.mreminder.R;
import com.bumptech.glide.c_2;
import helper.FragmentTransactionHelper;

import java.util.Calendar;
import java.util.Date;

public class RepeatEndFragment extends m_2 implements DateSelectionListener {

    public DateTimePickerDialog dateFragment;
    public Date endDate;
    public TextView neverView, dateView;
    public LinearLayout datetimeLayout;

    @Override
    public final void F(int requestCode, int resultCode, Intent data) {
        super.F(requestCode, resultCode, data);

        // Only an OK result for request code 3 is handled. The returned date replaces endDate, or
        // makes it null if the extra is absent, and a fresh picker showing it is put in the picker
        // container.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 3) {
                String dateObjTag = "Repeat_EndDate";
                endDate = (Date) data.getSerializableExtra("dataPicker_date");
                dateFragment = DateTimePickerDialog.newInstance(dateObjTag, endDate, 4);
                j0_2 fragmentManager = l();
                a_2 transaction = FragmentTransactionHelper.beginTransaction(fragmentManager, fragmentManager);
                transaction.i(R.id.repeatend_fragment_datetime, dateFragment, null);
                transaction.e(false);
            }
        }
    }

    @Override
    public final View I(LayoutInflater inflater, ViewGroup container) {
        c_2.z("f_Rmd_RepeatEnd");
        View v = inflater.inflate(R.layout.fragment_repeat_end, container, false);

        v.findViewById(R.id.repeatend_back).setOnClickListener(new FormStepClickListener(this, 0));
        neverView = (TextView) v.findViewById(R.id.repeatend_i_never);
        dateView = (TextView) v.findViewById(R.id.repeatend_i_date);
        datetimeLayout = (LinearLayout) v.findViewById(R.id.repeatend_layout_datetime);

        endDate = ReminderStore.getInstance().startDate;
        Calendar minDateCalendar = Calendar.getInstance();
        minDateCalendar.set(2000, 1, 1);

        // The cutoff is 1 February 2000 because Calendar months count from 0, so month 1 is
        // February. An earlier stored date, such as the 1990 value written by N, opens in never
        // mode.
        if (endDate.compareTo(minDateCalendar.getTime()) < 0) {
            neverView.setVisibility(View.VISIBLE);
            datetimeLayout.setVisibility(View.GONE);
        }
        else {
            dateView.setVisibility(View.VISIBLE);
            showDatePicker();
        }

        dateView.setBackgroundResource(R.drawable.ic_common_check_blue_24dp);
        neverView.setBackgroundResource(R.drawable.ic_common_check_blue_24dp);

        TextView neverViewLayout = (TextView) v.findViewById(R.id.repeatend_never);
        TextView dateViewLayout = (TextView) v.findViewById(R.id.repeatend_date);

        neverViewLayout.setOnClickListener(new FormStepClickListener(this));
        neverView.setOnClickListener(new FormStepClickListener(this));
        dateViewLayout.setOnClickListener(new FormStepClickListener(this, null));
        dateView.setOnClickListener(new FormStepClickListener(this, null));

        TextView icon2 = (TextView) v.findViewById(R.id.repeatend_alarmDatatime_icon);
        icon2.setOnClickListener(new FormStepClickListener(this, 1));

        return v;
    }

    @Override
    public final void N() {
        g0 = true;

        if (dateFragment != null) {
            j0_2 fragmentManager = l();
            a_2 transaction = FragmentTransactionHelper.beginTransaction(fragmentManager, fragmentManager);
            transaction.h(dateFragment);
            transaction.e(false);
        }

        Date newEndDate;
        Calendar res = Calendar.getInstance();

        // Which option is in force is read from neverView's visibility, not from a separate field.
        if (neverView.getVisibility() == View.VISIBLE) {
            // Never is stored as 1 February 1990, below the 2000 cutoff that the other methods
            // test.
            res.set(1990, 1, 1);
            newEndDate = res.getTime();
        }
        else {
            res = Calendar.getInstance();
            res.setTime(endDate);
            // The chosen day is moved to just before its end: midnight, plus 24 hours, minus 5
            // seconds, so 14 March 15:20 becomes 14 March 23:59:55.
            res.set(Calendar.HOUR_OF_DAY, 0);
            res.set(Calendar.MINUTE, 0);
            res.set(Calendar.SECOND, 0);
            res.set(Calendar.MILLISECOND, 0);
            res.add(Calendar.HOUR_OF_DAY, 24);
            res.add(Calendar.SECOND, -5);
            newEndDate = res.getTime();
        }

        ReminderStore.getInstance().startDate = newEndDate;

        // The detail screen is notified only in two-pane mode.
        if (ReminderStore.getInstance().twoPane) {
            Intent intent = new Intent("Broadcast_TaskEvent_Detail_fragment");
            LocalBroadcastHelper.getInstance(X()).sendBroadcast(intent);
        }
    }

    @Override
    public final void R() {
        super.R();
        // The theme index comes from the OperationSettings preferences, 0 when unset, and is
        // passed for both top layouts.
        int r = k().getSharedPreferences("OperationSettings", Context.MODE_PRIVATE).getInt("Oper_AppColorTheme", 0);
        c_2.c0(Z(), a0().findViewById(R.id.repeatend_topMainLayout), r, 0);
        c_2.c0(Z(), a0().findViewById(R.id.repeatend_topLayout), r, 0);
        c_2.d0(this, X(), 0, a0().findViewById(R.id.repeatend_topMainLayout));
    }

    @Override
    public final void onDateSelected(String tag, Date selectedDate) {
        // Dates from pickers with any other tag are ignored.
        if (tag.equals("Repeat_EndDate")) {
            endDate = selectedDate;
        }
    }

    public final void showDatePicker() {
        datetimeLayout.setVisibility(View.VISIBLE);
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) datetimeLayout.getLayoutParams();
        // The same value is used for both the top and bottom margins of the picker area.
        int px = c_2.t(20.0F, m());
        params.setMargins(0, px, 0, px);
        c_2.v(datetimeLayout);

        Calendar minDate = Calendar.getInstance();
        minDate.set(2000, 1, 1);
        Calendar newCalendar = Calendar.getInstance();

        // With no usable date, the picker starts one year from now. endDate is set to that too, so
        // N stores it if the user picks nothing.
        if (endDate.compareTo(minDate.getTime()) < 0) {
            newCalendar.setTime(new Date());
            newCalendar.add(Calendar.YEAR, 1);
            endDate = newCalendar.getTime();
        }
        else {
            newCalendar.setTime(endDate);
        }

        dateFragment = DateTimePickerDialog.newInstance("Repeat_EndDate", newCalendar.getTime(), 4);
        j0_2 fragmentManager = l();
        a_2 transaction = FragmentTransactionHelper.beginTransaction(fragmentManager, fragmentManager);
        transaction.j(R.anim.pull_up_from_bottom, R.anim.push_out_to_bototm, 0, 0);
        transaction.i(R.id.repeatend_fragment_datetime, dateFragment, null);
        transaction.e(false);
    }
}
