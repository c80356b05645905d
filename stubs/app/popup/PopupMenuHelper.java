// Stand-in under one name for two outside classes: AppCompat's PopupMenu (ctor(Context, View);
// menu, controller, itemClickListener; the code is app.widget.PopupMenuWidget) and UMP's
// consent-form provider (ctor of six providers; library-only, gives no form).
package app.popup;

import android.content.Context;
import android.view.View;
import app.consent.ValueProvider;
import app.menu.MenuModel;
import app.menu.PopupHelper;
import app.widget.MenuPopupController;
import app.widget.PopupMenuModel;
import app.widget.PopupMenuWidget;

public class PopupMenuHelper implements ValueProvider {
    public Object menu;
    public Object controller;
    public Object itemClickListener;

    public PopupMenuHelper(Context context, View anchor) {
        PopupMenuWidget w = new PopupMenuWidget(context, anchor) {
            @Override
            protected MenuModel newMenu(Context c) {
                return new PopupMenuModel(c);
            }

            @Override
            protected PopupHelper newHelper(Context c, MenuModel m, View a) {
                return new MenuPopupController(c, m, a);
            }

            @Override
            protected Object clickListener() {
                return itemClickListener;
            }
        };
        menu = w.menu;
        controller = w.popup;
    }

    public PopupMenuHelper(ValueProvider a, ValueProvider b, ValueProvider c, ValueProvider d, ValueProvider e, ValueProvider f) {
    }

    @Override
    public Object get() {
        return null;
    }
}
