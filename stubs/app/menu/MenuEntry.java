// Stand-in for androidx.appcompat.view.menu.MenuItemImpl (AppCompat): one item of a MenuModel.
package app.menu;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.ActionProvider;
import android.view.ContextMenu;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;

public class MenuEntry implements MenuItem {
    public final MenuModel menu;
    public final int id, group, order;
    public CharSequence title, titleCondensed;
    public Drawable icon;
    public ColorStateList iconTint;
    public Intent intent;
    public boolean checkable, checked, exclusive, visible = true, enabled = true;
    public SubMenuModel subMenu;
    public OnMenuItemClickListener clickListener;
    public View actionView;
    public char alpha, numeric;

    public MenuEntry(MenuModel menu, int group, int id, int order, CharSequence title) {
        this.menu = menu;
        this.group = group;
        this.id = id;
        this.order = order;
        this.title = title;
    }

    public int getItemId() { return id; }
    public int getGroupId() { return group; }
    public int getOrder() { return order; }
    public MenuItem setTitle(CharSequence t) { title = t; return this; }
    public MenuItem setTitle(int res) { return setTitle(menu.context.getText(res)); }
    public CharSequence getTitle() { return title; }
    public MenuItem setTitleCondensed(CharSequence t) { titleCondensed = t; return this; }
    public CharSequence getTitleCondensed() { return titleCondensed != null ? titleCondensed : title; }

    public MenuItem setIcon(Drawable d) {
        icon = d;
        if (d != null && iconTint != null) {
            icon = d.mutate();
            icon.setTintList(iconTint);
        }
        return this;
    }

    public MenuItem setIcon(int res) { return setIcon(res == 0 ? null : menu.context.getDrawable(res)); }
    public Drawable getIcon() { return icon; }
    public MenuItem setIconTintList(ColorStateList tint) { iconTint = tint; return setIcon(icon); }
    public ColorStateList getIconTintList() { return iconTint; }
    public MenuItem setIntent(Intent i) { intent = i; return this; }
    public Intent getIntent() { return intent; }
    /**
     * Stores the letter as given, whereas AppCompat's item lowercases alphabetic shortcuts.
     */
    public MenuItem setShortcut(char n, char a) { numeric = n; alpha = a; return this; }
    public MenuItem setNumericShortcut(char c) { numeric = c; return this; }
    public char getNumericShortcut() { return numeric; }
    public MenuItem setAlphabeticShortcut(char c) { alpha = c; return this; }
    public char getAlphabeticShortcut() { return alpha; }
    public MenuItem setCheckable(boolean b) { checkable = b; return this; }
    public boolean isCheckable() { return checkable; }

    public MenuItem setChecked(boolean b) {
        if (b && exclusive) {
            for (MenuEntry e : menu.items) {
                if (e.group == group && e.exclusive) e.checked = false;
            }
        }
        checked = b;
        return this;
    }

    public boolean isChecked() { return checked; }
    public MenuItem setVisible(boolean b) { visible = b; return this; }
    public boolean isVisible() { return visible; }
    public MenuItem setEnabled(boolean b) { enabled = b; return this; }
    public boolean isEnabled() { return enabled; }
    public boolean hasSubMenu() { return subMenu != null; }
    public SubMenu getSubMenu() { return subMenu; }
    public MenuItem setOnMenuItemClickListener(OnMenuItemClickListener l) { clickListener = l; return this; }
    public ContextMenu.ContextMenuInfo getMenuInfo() { return null; }
    /**
     * Ignored here, unlike AppCompat, which stores the show-as-action flags.
     */
    public void setShowAsAction(int a) { }
    public MenuItem setShowAsActionFlags(int a) { return this; }
    public MenuItem setActionView(View v) { actionView = v; return this; }
    /**
     * Ignored here, whereas AppCompat inflates the layout as the action view.
     */
    public MenuItem setActionView(int res) { return this; }
    public View getActionView() { return actionView; }
    /**
     * Ignored here, whereas AppCompat's item throws UnsupportedOperationException for a platform
     * ActionProvider, as its getActionProvider does.
     */
    public MenuItem setActionProvider(ActionProvider p) { return this; }
    public ActionProvider getActionProvider() { return null; }
    /**
     * Always false here, even with an action view set, whereas AppCompat can expand it through its
     * menu.
     */
    public boolean expandActionView() { return false; }
    public boolean collapseActionView() { return false; }
    public boolean isActionViewExpanded() { return false; }
    public MenuItem setOnActionExpandListener(OnActionExpandListener l) { return this; }
}
