// Stand-in for androidx.appcompat.widget.DropDownListView (AppCompat), second name of k.w1_2.
package app.widget;

import android.content.Context;

public class DropDownList extends k.w1_2 {
    public DropDownList(Context context) {
        super(context);
    }
}
