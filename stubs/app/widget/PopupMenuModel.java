// Stand-in for androidx.appcompat.view.menu.MenuBuilder (AppCompat), the name the selection popup
// uses; the code is in app.menu.MenuModel.
package app.widget;

import android.content.Context;

public class PopupMenuModel extends app.menu.MenuModel {
    public PopupMenuModel(Context context) {
        super(context);
    }
}
