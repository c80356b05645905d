// Stand-in for androidx.appcompat.widget.PopupMenu.OnMenuItemClickListener (AppCompat).
package app.widget;

import android.view.MenuItem;

/**
 * Returns whether the click was handled.
 */
public interface MenuItemClickListener {
    boolean onMenuItemClick(MenuItem item);
}
