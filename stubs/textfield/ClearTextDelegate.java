// Stand-in for com.google.android.material.textfield.ClearTextEndIconDelegate (Material). Only
// library code reaches it.
package textfield;

import android.widget.EditText;

public class ClearTextDelegate extends IconClickDelegate {
    public EditText editText;
}
