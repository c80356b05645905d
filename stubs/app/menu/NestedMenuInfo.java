// Stand-in for androidx.appcompat.view.menu.CascadingMenuPopup.CascadingMenuInfo (AppCompat);
// library leftover.
package app.menu;

public class NestedMenuInfo {
    public MenuModel menu;
}
