// Stand-in for androidx.appcompat.view.menu.SubMenuBuilder (AppCompat).
package app.menu;

import android.graphics.drawable.Drawable;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;

/**
 * The header title, icon and view setters here store nothing and just return this, unlike
 * AppCompat's SubMenuBuilder, which keeps them.
 */
public class SubMenuModel extends MenuModel implements SubMenu {
    public final MenuModel parent;
    public final MenuEntry item;

    public SubMenuModel(MenuModel parent, MenuEntry item) {
        super(parent.context);
        this.parent = parent;
        this.item = item;
    }

    @Override
    public MenuModel getRootMenu() {
        return parent.getRootMenu();
    }

    public SubMenu setHeaderTitle(int res) { return this; }
    public SubMenu setHeaderTitle(CharSequence title) { return this; }
    public SubMenu setHeaderIcon(int res) { return this; }
    public SubMenu setHeaderIcon(Drawable icon) { return this; }
    public SubMenu setHeaderView(View view) { return this; }
    public void clearHeader() { }
    public SubMenu setIcon(int res) { item.setIcon(res); return this; }
    public SubMenu setIcon(Drawable icon) { item.setIcon(icon); return this; }
    public MenuItem getItem() { return item; }
}
