// Stand-in for androidx.appcompat.view.menu.MenuBuilder (AppCompat), the name the list menu uses;
// the code is in app.menu.MenuModel.
package app.ui2.menu;

import android.content.Context;

public class MenuModel extends app.menu.MenuModel {
    public MenuModel(Context context) {
        super(context);
    }
}
