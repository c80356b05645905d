// Stand-in for androidx.appcompat.view.menu.MenuPresenter.Callback (AppCompat).
package app.menu;

public interface MenuPresenterCallback {
    void onCloseMenu(MenuModel menu, boolean allMenusAreClosing);

    boolean onOpenSubMenu(MenuModel menu);
}
