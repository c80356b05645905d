// Stand-in for androidx.appcompat.view.menu.MenuBuilder (AppCompat), the toolbar's name for it.
package menu;

import android.content.Context;

public class MenuBuilder extends app.menu.MenuModel {
    public MenuBuilder(Context context) {
        super(context);
    }
}
