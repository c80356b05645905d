// Stand-in for androidx.appcompat.view.menu.MenuPopupHelper (AppCompat), the name the list menu
// uses; the code is in app.menu.PopupHelper.
package app.ui2.menu;

import android.content.Context;
import android.view.View;

import app.menu.PopupHelper;

public class MenuPopupController extends PopupHelper {
    public View anchorView;
    public IconMenuPopup popup;

    public MenuPopupController(Context context, app.menu.MenuModel menu, View anchor) {
        super(context, menu, anchor);
        anchorView = anchor;
    }

    public void showPopup(int x, int y, boolean useOffsets, boolean showTitle) {
        anchor = anchorView;
        show(x, y, useOffsets, showTitle);
    }
}
