// Stand-in for androidx.appcompat.widget.DropDownListView (AppCompat): the list of a
// ListPopupWindow; library leftover.
package k;

import android.content.Context;
import android.widget.ListView;

public class w1_2 extends ListView {
    public Object O;
    public boolean listSelectionHidden;

    public w1_2(Context context) {
        super(context);
    }

    public void setListSelectionHidden(boolean hidden) {
        listSelectionHidden = hidden;
    }

    @Override
    public void drawableStateChanged() {
        super.drawableStateChanged();
    }
}
