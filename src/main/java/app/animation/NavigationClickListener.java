package app.animation;

import android.view.View;

import java.util.Calendar;

import app.ui2.DatePickerDialogFragment;
import app.ui2.TutorialPopup;

/**
 * Click listener whose kind picks the action: 3 the date picker's Today button, 4 the back button
 * of the repeat screen, 7 the OK of a tutorial popup, 8 the back button of the photo viewer.
 */
public final class NavigationClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public NavigationClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 3:
                Calendar today = Calendar.getInstance();
                ((DatePickerDialogFragment) target).datePicker.updateDate(today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH));
                return;
            case 7:
                ((TutorialPopup) target).popup.dismiss();
                return;
            default:
                ((androidx.fragment.app.q_2) target).X().onBackPressed();
        }
    }
}
