// Stand-in for androidx.appcompat.widget.ActionMenuPresenter (AppCompat); library leftover.
package app.widget;

import app.menu.MenuModel;
import app.menu.MenuPresenterCallback;

public class OverflowPresenter {
    public MenuModel menu;
    public MenuPresenterCallback callback;
}
