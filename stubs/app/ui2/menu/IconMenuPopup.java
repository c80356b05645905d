// Stand-in for androidx.appcompat.view.menu.MenuPopup (AppCompat), the name the list menu uses.
package app.ui2.menu;

public class IconMenuPopup extends app.widget.PopupPresenter {
}
