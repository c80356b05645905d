// Stand-in for the hover Runnable of androidx.appcompat.view.menu.CascadingMenuPopup (AppCompat):
// opens the hovered item's submenu; library leftover.
package app.menu;

public class SubMenuOpener implements Runnable {
    public final MenuEntry item;
    public final MenuModel menu;

    public SubMenuOpener(Object owner, NestedMenuInfo next, MenuEntry item, MenuModel menu, int kind) {
        this.item = item;
        this.menu = menu;
    }

    @Override
    public void run() {
        if (item != null && item.enabled && item.hasSubMenu()) menu.performItemAction(item);
    }
}
