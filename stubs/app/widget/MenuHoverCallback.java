// Stand-in for androidx.appcompat.widget.MenuItemHoverListener (AppCompat).
package app.widget;

import android.view.MenuItem;

import app.menu.MenuEntry;
import app.menu.MenuModel;

/**
 * Two hooks, each given the menu and an item.
 */
public interface MenuHoverCallback {
    void cancelPendingDismiss(MenuModel menu, MenuItem item);

    void openSubMenuDelayed(MenuModel menu, MenuEntry item);
}
