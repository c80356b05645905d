// Stand-in for com.google.android.material.textfield.PasswordToggleEndIconDelegate (Material). Only
// library code reaches it.
package textfield;

import android.widget.EditText;

public class PasswordToggleDelegate extends IconClickDelegate {
    public EditText textField;
}
