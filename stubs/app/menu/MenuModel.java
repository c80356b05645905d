// Stand-in for androidx.appcompat.view.menu.MenuBuilder (AppCompat): a working Menu whose item
// clicks go to the item's own listener, then to the callback (the popup menu that owns it).
package app.menu;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.SubMenu;

import java.util.ArrayList;

public class MenuModel implements Menu {
    public final Context context;
    public final ArrayList<MenuEntry> items = new ArrayList<>();
    public MenuCallback callback;

    public MenuModel(Context context) {
        this.context = context;
    }

    public MenuModel getRootMenu() {
        return this;
    }

    /**
     * Unlike AppCompat, an intent with no matching activity throws here rather than being logged
     * and skipped, and the menu is not closed after a handled item.
     */
    public boolean performItemAction(MenuItem item) {
        MenuEntry e = (MenuEntry) item;
        if (e == null || !e.enabled) return false;
        if (e.clickListener != null && e.clickListener.onMenuItemClick(e)) return true;
        MenuModel root = getRootMenu();
        if (root.callback != null && root.callback.onMenuItemSelected(this, e)) return true;
        if (e.intent != null) {
            context.startActivity(e.intent);
            return true;
        }
        return e.hasSubMenu();
    }

    /**
     * Empty here, whereas AppCompat's builder tells its presenters that the menu is closing.
     */
    public void close(boolean allMenusAreClosing) {
    }

    public MenuItem add(CharSequence title) { return add(0, 0, 0, title); }
    public MenuItem add(int titleRes) { return add(0, 0, 0, titleRes); }
    public MenuItem add(int group, int id, int order, int titleRes) { return add(group, id, order, context.getText(titleRes)); }

    public MenuItem add(int group, int id, int order, CharSequence title) {
        MenuEntry e = new MenuEntry(this, group, id, order, title);
        int i = items.size();
        while (i > 0 && items.get(i - 1).order > order) i--;
        items.add(i, e);
        return e;
    }

    public SubMenu addSubMenu(CharSequence title) { return addSubMenu(0, 0, 0, title); }
    public SubMenu addSubMenu(int titleRes) { return addSubMenu(0, 0, 0, titleRes); }
    public SubMenu addSubMenu(int group, int id, int order, int titleRes) { return addSubMenu(group, id, order, context.getText(titleRes)); }

    public SubMenu addSubMenu(int group, int id, int order, CharSequence title) {
        MenuEntry e = (MenuEntry) add(group, id, order, title);
        e.subMenu = new SubMenuModel(this, e);
        return e.subMenu;
    }

    /**
     * Adds nothing, unlike AppCompat, which adds an item per matching activity.
     */
    public int addIntentOptions(int group, int id, int order, ComponentName caller, Intent[] specifics, Intent intent, int flags, MenuItem[] outItems) {
        return 0;
    }

    public void removeItem(int id) { items.remove(findItem(id)); }
    public void removeGroup(int group) { items.removeIf(e -> e.group == group); }
    public void clear() { items.clear(); }

    public void setGroupCheckable(int group, boolean checkable, boolean exclusive) {
        for (MenuEntry e : items) {
            if (e.group == group) {
                e.checkable = checkable;
                e.exclusive = exclusive;
            }
        }
    }

    public void setGroupVisible(int group, boolean visible) {
        for (MenuEntry e : items) if (e.group == group) e.visible = visible;
    }

    public void setGroupEnabled(int group, boolean enabled) {
        for (MenuEntry e : items) if (e.group == group) e.enabled = enabled;
    }

    public boolean hasVisibleItems() {
        for (MenuEntry e : items) if (e.visible) return true;
        return false;
    }

    public MenuItem findItem(int id) {
        for (MenuEntry e : items) {
            if (e.id == id) return e;
            MenuItem sub = e.subMenu == null ? null : e.subMenu.findItem(id);
            if (sub != null) return sub;
        }
        return null;
    }

    public int size() { return items.size(); }
    public MenuItem getItem(int index) { return items.get(index); }
    public void close() { close(true); }
    public boolean performShortcut(int keyCode, KeyEvent event, int flags) { return false; }
    public boolean isShortcutKey(int keyCode, KeyEvent event) { return false; }
    public boolean performIdentifierAction(int id, int flags) { return performItemAction(findItem(id)); }
    public void setQwertyMode(boolean isQwerty) { }
}
