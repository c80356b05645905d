// Stand-in for androidx.appcompat.widget.ActionMenuView.OnMenuItemClickListener (AppCompat); one
// interface with PopupMenu's listener, so a popup can deliver to either.
package app.widget;

public interface ActionMenuItemListener extends MenuItemClickListener {
}
