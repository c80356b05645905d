// Stand-in for androidx.appcompat.view.menu.MenuBuilder.Callback (AppCompat). Callers implement
// one name of each pair; the other reaches it by default.
package app.menu;

import android.view.MenuItem;

public interface MenuCallback {
    default boolean onMenuItemSelected(MenuModel menu, MenuItem item) {
        return forwardMenuItemClick(menu, item);
    }

    default boolean forwardMenuItemClick(MenuModel menu, MenuItem item) {
        return false;
    }

    default void onMenuModeChange(MenuModel menu) {
        forwardMenuChange(menu);
    }

    default void forwardMenuChange(MenuModel menu) {
    }
}
