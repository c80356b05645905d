/*
 * Shows a date picker inside the app's own alert dialog, with OK, Cancel and a neutral button.
 * onCreateDialog reads the "date" and "title" arguments, starts the picker on that day, builds the
 * dialog and wires the OK and Cancel buttons to DatePickerButtonListener, which reads the
 * datePicker field back when OK is pressed. onStart runs after the dialog exists and restyles its
 * three buttons. The dialog is already shown inside onCreateDialog, because its buttons can only
 * be looked up after show().
 */
package app.ui2;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;

import androidx.fragment.app.DialogFragment;

import app.animation.AlertDialogBuilder;
import app.animation.AlertDialogParams;
import app.animation.AppAlertDialog;
import app.animation.NavigationClickListener;
import app.compat.ColorResolver;

import com.garveno.android.mreminder.R;

import java.util.Calendar;
import java.util.Date;

public class DatePickerDialogFragment extends DialogFragment {
    public static final int DEFAULT_PICKER_TYPE;
    /**
     * Set in onCreateDialog and read by DatePickerButtonListener when OK is clicked.
     */
    public DatePicker datePicker;

    static {
        DEFAULT_PICKER_TYPE = 0;
    }

    @Override // androidx.fragment.app.DialogFragment
    public final void onStart() {
        super.onStart();
        Context context = getContext();
        if (context != null) {
            Dialog dialog = mDialog;
            // -1, -2 and -3 match DialogInterface's positive, negative and neutral button ids. The
            // positive button's label is also replaced here, after the dialog has been built.
            if (dialog != null) {
                ((AppAlertDialog) dialog).getButton(-1).setTextColor(ColorResolver.getColor(context, R.color.blue_550));
                ((AppAlertDialog) mDialog).getButton(-2).setTextColor(ColorResolver.getColor(context, R.color.blue_300));
                ((AppAlertDialog) mDialog).getButton(-3).setTextColor(ColorResolver.getColor(context, R.color.blue_550));
                ((AppAlertDialog) mDialog).getButton(-1).setAllCaps(false);
                ((AppAlertDialog) mDialog).getButton(-2).setAllCaps(false);
                ((AppAlertDialog) mDialog).getButton(-3).setAllCaps(false);
                ((AppAlertDialog) mDialog).getButton(-1).setText(getString(R.string.DoneGoBack));
            }
        }
    }

    @Override // androidx.fragment.app.DialogFragment
    public final Dialog onCreateDialog() {
        // The "date" argument is required: Calendar.setTime throws on a null Date.
        Date date = (Date) mArguments.getSerializable("date");
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int dayOfMonth = calendar.get(Calendar.DATE);
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.datepicker_layout, (ViewGroup) null);
        this.datePicker = (DatePicker) view.findViewById(R.id.dialog_date_picker);
        // No change listener is passed; the picked value is only read when OK is clicked.
        this.datePicker.init(year, month, dayOfMonth, null);
        AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(getActivity(), R.style.MyAlertDialogStandardStyle);
        ((AlertDialogParams) alertDialogBuilder.params).view = view;
        ((AlertDialogParams) alertDialogBuilder.params).title = mArguments.getString("title");
        AlertDialogParams alertDialogParams = (AlertDialogParams) alertDialogBuilder.params;
        alertDialogParams.neutralButtonText = alertDialogParams.context.getText(R.string.Dashboard_Today);
        // The neutral button gets no listener from the builder; its click handler is attached
        // straight to the button after show().
        alertDialogParams.neutralButtonListener = null;
        alertDialogParams.negativeButtonText = alertDialogParams.context.getText(android.R.string.cancel);
        // Cancel uses action 1, which only dismisses; OK below uses action 0, which returns the
        // date.
        alertDialogParams.negativeButtonListener = new DatePickerButtonListener(this, 1);
        alertDialogParams.positiveButtonText = alertDialogParams.context.getText(android.R.string.ok);
        alertDialogParams.positiveButtonListener = new DatePickerButtonListener(this, 0);
        AppAlertDialog create = alertDialogBuilder.create();
        create.show();
        // getButton can only find the neutral button once the dialog has been shown, so this must
        // come after create.show().
        create.getButton(-3).setOnClickListener(new NavigationClickListener(3, this));
        return create;
    }
}
