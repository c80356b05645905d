// Stand-in for androidx.appcompat.widget.ListPopupWindow (AppCompat); library leftover.
package app.widget;

import android.content.Context;
import android.widget.ListPopupWindow;

/**
 * Adds only a dropDownList field that starts unset.
 */
public class ListPopup extends ListPopupWindow {
    public DropDownList dropDownList;

    public ListPopup(Context context) {
        super(context);
    }
}
