/*
 * Routes a click to one of several owners, chosen by actionType. Each case casts owner to the type
 * it needs, so the value passed to the constructor must match its action or the cast throws
 * ClassCastException. Case 3 clears a text field and case 4 forwards to an icon delegate. Any
 * value not matched by a case, including negatives, toggles password masking.
 */
package app.ui2;

import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.bumptech.glide.c_2;

import textfield.ClearTextDelegate;
import textfield.IconClickDelegate;
import textfield.PasswordToggleDelegate;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Holds a DailyReminderSettingsFragment, SettingsFragment, date picker, ClearTextDelegate,
     * IconClickDelegate or PasswordToggleDelegate, depending on actionType.
     */
    public final Object owner;
    public final int actionType;

    public ActionClickListener(int actiontype, Object owner) {
        this.actionType = actiontype;
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        Object owner = this.owner;
        switch (actionType) {
            case 0:
                DailyReminderSettingsFragment fragment = (DailyReminderSettingsFragment) owner;
                fragment.X().onBackPressed();
                return;
            case 1:
                SettingsFragment fragment1 = (SettingsFragment) owner;
                c_2.h(fragment1.X(), new RemoveAdsFragment(), null);
                return;
            case 2:
                com.google.android.material.datepicker.l_2 datePicker = (com.google.android.material.datepicker.l_2) owner;
                datePicker.l0();
                throw null;
            case 3:
                ClearTextDelegate clearDelegate = (ClearTextDelegate) owner;
                EditText editText = clearDelegate.editText;
                // With no attached EditText the click does nothing, and refreshState is skipped as
                // well.
                if (editText != null) {
                    Editable text = editText.getText();
                    if (text != null) {
                        text.clear();
                    }
                    clearDelegate.refreshState();
                    return;
                }
                return;
            case 4:
                ((IconClickDelegate) owner).onIconClick();
                return;
            default:
                PasswordToggleDelegate passwordDelegate = (PasswordToggleDelegate) owner;
                TextView textView = passwordDelegate.textField;
                if (textView != null) {
                    // The selection end is read before the transformation swap and restored after
                    // it, so the cursor keeps its place. getSelectionEnd returns -1 when there is
                    // no selection, and the check below skips that case.
                    int selectionEnd = textView.getSelectionEnd();
                    TextView textView2 = passwordDelegate.textField;
                    // A field already masked by PasswordTransformationMethod is unmasked by
                    // clearing the method. Any other state, including another transformation, gets
                    // masking applied.
                    if (textView2 == null || !(textView2.getTransformationMethod() instanceof PasswordTransformationMethod)) {
                        passwordDelegate.textField.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    } else {
                        passwordDelegate.textField.setTransformationMethod(null);
                    }
                    if (selectionEnd >= 0) {
                        passwordDelegate.textField.setSelection(selectionEnd);
                    }
                    passwordDelegate.refreshState();
                    return;
                }
                return;
        }
    }
}
