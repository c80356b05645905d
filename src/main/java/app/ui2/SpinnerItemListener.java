/*
 * Reacts to spinner selections. The mode picks what happens: modes 0 to 2 write the chosen
 * position into the SharedPreferences passed as data, and any other mode un-hides the selection
 * highlight of a ListPopup's drop-down list. The data object must have the type its mode expects,
 * or the cast fails.
 */
package app.ui2;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.AdapterView;

import app.widget.DropDownList;
import app.widget.ListPopup;

public final class SpinnerItemListener implements AdapterView.OnItemSelectedListener {
    public final int mode;
    public final Object data;

    public SpinnerItemListener(int mode, Object data) {
        this.mode = mode;
        this.data = data;
    }

    @Override // android.widget.AdapterView.OnItemSelectedListener
    public final void onItemSelected(AdapterView adapterView, View view, int position, long id) {
        int mode = this.mode;
        Object obj = this.data;
        switch (mode) {
            case 0:
                // Positions 0 to 7 map to 15, 30, 60, 120, 300, 600, 1800 and 3600 seconds; any
                // other position, including one past the list, gets 10800.
                int seconds;
                if (position == 0) {
                    seconds = 15;
                } else if (position == 1) {
                    seconds = 30;
                } else if (position == 2) {
                    seconds = 60;
                } else if (position == 3) {
                    seconds = 120;
                } else if (position == 4) {
                    seconds = 300;
                } else if (position == 5) {
                    seconds = 600;
                } else if (position == 6) {
                    seconds = 1800;
                } else if (position == 7) {
                    seconds = 3600;
                } else {
                    seconds = 10800;
                }
                SharedPreferences.Editor durationEditor = ((SharedPreferences) obj).edit();
                durationEditor.putInt("Oper_Alarm_Duration_Index", position);
                // The stored duration is twice the mapped seconds: position 2 gives 60, stored as
                // 120. The position is saved too, so the spinner can be restored.
                durationEditor.putInt("Oper_Alarm_Duration", seconds * 2);
                durationEditor.apply();
                return;
            case 1:
                SharedPreferences.Editor exitEditor = ((SharedPreferences) obj).edit();
                // The raw position is stored as is.
                exitEditor.putInt("Oper_Allow_ExitFromList", position);
                exitEditor.apply();
                return;
            case 2:
                SharedPreferences.Editor stepEditor = ((SharedPreferences) obj).edit();
                // Position 0 stores a step of 1; any other position stores five times it, so
                // position 3 stores 15.
                stepEditor.putInt("Oper_Time_Step", position == 0 ? 1 : position * 5);
                stepEditor.apply();
                return;
            default:
                // -1 means no selection, which changes nothing.
                if (position != -1) {
                    DropDownList dropDownList = ((ListPopup) obj).dropDownList;
                    if (dropDownList != null) {
                        dropDownList.setListSelectionHidden(false);
                    }
                    return;
                }
                return;
        }
    }

    @Override // android.widget.AdapterView.OnItemSelectedListener
    public final void onNothingSelected(AdapterView adapterView) {
    }
}
