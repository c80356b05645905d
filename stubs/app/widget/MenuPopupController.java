// Stand-in for androidx.appcompat.view.menu.MenuPopupHelper (AppCompat), the name the selection
// popup uses; the code is in app.menu.PopupHelper.
package app.widget;

import android.content.Context;
import android.view.View;

import app.menu.MenuModel;
import app.menu.PopupHelper;

public class MenuPopupController extends PopupHelper {
    public PopupPresenter presenter;

    public MenuPopupController(Context context, MenuModel menu, View anchor) {
        super(context, menu, anchor);
    }

    public void showPopup(int x, int y, boolean useOffsets, boolean showTitle) {
        show(x, y, useOffsets, showTitle);
    }
}
