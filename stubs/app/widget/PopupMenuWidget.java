// Stand-in for androidx.appcompat.widget.PopupMenu (AppCompat): a MenuModel shown by a PopupHelper
// at the anchor; item clicks go to the listener (an app.widget.MenuItemClickListener).
package app.widget;

import android.content.Context;
import android.view.MenuItem;
import android.view.View;

import app.menu.MenuCallback;
import app.menu.MenuModel;
import app.menu.PopupHelper;

/**
 * The constructor builds the menu and then the popup, so overrides of newMenu and newHelper run
 * before subclass fields are set. Without a listener a selection returns false, and show uses no
 * offsets.
 */
public class PopupMenuWidget implements MenuCallback {
    public final MenuModel menu;
    public final PopupHelper popup;
    public Object listener;

    public PopupMenuWidget(Context context, View anchor) {
        menu = newMenu(context);
        menu.callback = this;
        popup = newHelper(context, menu, anchor);
    }

    protected MenuModel newMenu(Context context) {
        return new MenuModel(context);
    }

    protected PopupHelper newHelper(Context context, MenuModel menu, View anchor) {
        return new PopupHelper(context, menu, anchor);
    }

    protected Object clickListener() {
        return listener;
    }

    @Override
    public boolean onMenuItemSelected(MenuModel menu, MenuItem item) {
        Object l = clickListener();
        return l != null && ((MenuItemClickListener) l).onMenuItemClick(item);
    }

    public void show() {
        popup.show(0, 0, false, false);
    }

    public void dismiss() {
        popup.dismiss();
    }
}
