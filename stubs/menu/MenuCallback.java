// Stand-in for androidx.appcompat.view.menu.MenuBuilder.Callback (AppCompat), the toolbar's name.
package menu;

import android.view.MenuItem;

public interface MenuCallback {
    void onMenuChanged(MenuBuilder menu);

    boolean onMenuItemClick(MenuBuilder menu, MenuItem item);
}
