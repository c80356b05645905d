// Stand-in for androidx.appcompat.view.menu.MenuPopup (AppCompat).
package app.widget;

/**
 * Only stores the flag.
 */
public class PopupPresenter {
    public boolean forceShowIcon;

    public void setForceShowIcon(boolean forceShowIcon) {
        this.forceShowIcon = forceShowIcon;
    }
}
