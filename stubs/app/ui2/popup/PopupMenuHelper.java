// Stand-in for androidx.appcompat.widget.PopupMenu (AppCompat), the name the list menu uses; the
// code is in app.widget.PopupMenuWidget.
package app.ui2.popup;

import android.content.Context;
import android.view.View;

import app.menu.PopupHelper;
import app.ui2.menu.MenuModel;
import app.ui2.menu.MenuPopupController;
import app.widget.PopupMenuWidget;

/**
 * Clicks go to itemClickListener, not the inherited listener. The factory overrides run inside the
 * super constructor, before this class's fields are set.
 */
public class PopupMenuHelper extends PopupMenuWidget {
    public final PopupHelper popupHelper = popup;
    public Object itemClickListener;

    public PopupMenuHelper(Context context, View anchor) {
        super(context, anchor);
    }

    @Override
    protected app.menu.MenuModel newMenu(Context context) {
        return new MenuModel(context);
    }

    @Override
    protected PopupHelper newHelper(Context context, app.menu.MenuModel menu, View anchor) {
        return new MenuPopupController(context, menu, anchor);
    }

    @Override
    protected Object clickListener() {
        return itemClickListener;
    }
}
