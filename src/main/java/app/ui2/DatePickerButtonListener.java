/*
 * Handles the buttons of DatePickerDialogFragment. Action 0 reads the picked day from the
 * fragment's DatePicker, turns it into a Date and sends it to the target fragment through
 * onActivityResult. Any other action just dismisses the dialog. The date picker must already
 * exist, so the dialog must have been created by onCreateDialog first.
 */
package app.ui2;

import android.content.DialogInterface;
import android.content.Intent;

import java.util.Date;
import java.util.GregorianCalendar;

public final class DatePickerButtonListener implements DialogInterface.OnClickListener {
    // 0: confirm the picked date, otherwise just close the dialog
    public final int action;
    public final DatePickerDialogFragment owner;

    public DatePickerButtonListener(DatePickerDialogFragment datePickerDialogFragment, int action) {
        this.action = action;
        this.owner = datePickerDialogFragment;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int button) {
        int action = this.action;
        DatePickerDialogFragment datePickerDialogFragment = this.owner;
        switch (action) {
            // DatePicker months are zero-based, like GregorianCalendar months, so they pass
            // through unchanged; the Date falls at local midnight of the picked day.
            case 0: {
                int year = datePickerDialogFragment.datePicker.getYear();
                int month = datePickerDialogFragment.datePicker.getMonth();
                int dayOfMonth = datePickerDialogFragment.datePicker.getDayOfMonth();
                Date time = new GregorianCalendar(year, month, dayOfMonth).getTime();
                // Without a target fragment the result is dropped, but the dialog still closes.
                if (datePickerDialogFragment.getTargetFragment(true) != null) {
                    Intent intent = new Intent();
                    intent.putExtra("dataPicker_date", time);
                    // -1 equals Activity.RESULT_OK, and the picked Date travels under the
                    // "dataPicker_date" extra.
                    datePickerDialogFragment.getTargetFragment(true).onActivityResult(datePickerDialogFragment.getTargetRequestCode(), -1, intent);
                }
                datePickerDialogFragment.dismissInternal(false, false);
                return;
            }
            default:
                datePickerDialogFragment.dismissInternal(false, false);
                return;
        }
    }
}
