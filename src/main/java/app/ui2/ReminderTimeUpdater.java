/*
 * Polls a DateTimePickerDialog and, when its selectedValue has changed, turns that packed integer
 * into a Date and hands it to the current fragment if that fragment is a DateSelectionListener.
 * The packed value holds a day index above 100000, an hour in the 100000 to 1000 range, minutes in
 * the 1000 to 10 range and a half-day flag in the last digit. Every run reposts itself on the
 * dialog's handler after 680 ms, so once started it keeps polling.
 */
package app.ui2;

import androidx.fragment.app.Fragment;

import com.garveno.android.mreminder.MainActivity;

import java.util.Calendar;

public final class ReminderTimeUpdater implements Runnable {
    public final int mode;
    public final boolean is24Hour;
    public final DateTimePickerDialog owner;


    public ReminderTimeUpdater(final DateTimePickerDialog dateTimePickerDialog, final int i, final boolean z) {
        this.owner = dateTimePickerDialog;
        this.mode = i;
        this.is24Hour = z;
    }

    @Override
    public final void run() {
        final DateTimePickerDialog dtpd = this.owner;
        // lastCode remembers the value already reported, so an unchanged selection produces no
        // callback.
        if (dtpd.lastCode != dtpd.selectedValue) {
            dtpd.lastCode = dtpd.selectedValue;
            Calendar inst = Calendar.getInstance();
            inst.setTime(dtpd.selectedDate);
            // The day index is lastCode / 100000 less dayOffset; for 312301 that is 3, so three
            // days minus dayOffset are added to selectedDate.
            inst.add(Calendar.DAY_OF_MONTH, (( dtpd.lastCode - (dtpd.lastCode % 100000) ) / 100000 - dtpd.dayOffset));
            if (com.bumptech.glide.c_2.i(this.mode, 0)) {
                // For 312301 the hour is (12301 - 301) / 1000 = 12; with is24Hour false it becomes
                // 0, and the last digit 1 adds 12, giving 12 hours. The minute is (301 - 1) / 10 =
                // 30.
                int hour = (dtpd.lastCode % 100000 - (dtpd.lastCode % 1000)) / 1000;
                // In 12-hour mode (is24Hour false) an hour of 12 counts as 0.
                if (hour == 12 && !this.is24Hour) {  hour = 0;  }
                inst.add(Calendar.HOUR_OF_DAY, hour + (dtpd.lastCode % 10) * 12);
                inst.add(Calendar.MINUTE, (dtpd.lastCode % 1000 - (dtpd.lastCode % 10) ) / 10);
            } else {
                // When the c_2.i check fails, only the date is kept and the time is cleared to
                // midnight.
                inst.set(Calendar.HOUR_OF_DAY, 0);
                inst.set(Calendar.MINUTE, 0);
                inst.set(Calendar.SECOND, 0);
                inst.set(Calendar.MILLISECOND, 0);
            }
            // The dialog's listener must be a MainActivity; anything else throws on this cast.
            androidx.fragment.app.q_2 currentFragment = ((MainActivity) dtpd.listener).getCurrentFragment();
            if (currentFragment instanceof DateSelectionListener) {
                ((DateSelectionListener) currentFragment).onDateSelected(dtpd.tag, inst.getTime());
            }
        }
        // Reposted whether or not the value changed.
        this.owner.handler.postDelayed(this, 680L);
    }
}
