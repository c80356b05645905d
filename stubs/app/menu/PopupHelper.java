// Stand-in for androidx.appcompat.view.menu.MenuPopupHelper (AppCompat): shows the visible items
// of a MenuModel in a platform ListPopupWindow under the anchor; a tap runs the item's action.
package app.menu;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckedTextView;
import android.widget.ListPopupWindow;

import java.util.ArrayList;

/**
 * Lists only the visible entries in a modal ListPopupWindow under the anchor, and a tap dismisses
 * the window before running the entry's action. showTitle is ignored here, unlike AppCompat's
 * MenuPopupHelper, which can show the menu's header title.
 */
public class PopupHelper {
    public final Context context;
    public final MenuModel menu;
    public View anchor;
    public boolean forceShowIcon;
    public ListPopupWindow window;

    public PopupHelper(Context context, MenuModel menu, View anchor) {
        this.context = context;
        this.menu = menu;
        this.anchor = anchor;
    }

    public boolean isShowing() {
        return window != null && window.isShowing();
    }

    public void dismiss() {
        if (isShowing()) window.dismiss();
    }

    public void show(int x, int y, boolean useOffsets, boolean showTitle) {
        ArrayList<MenuEntry> shown = new ArrayList<>();
        for (MenuEntry e : menu.items) if (e.visible) shown.add(e);
        ListPopupWindow w = new ListPopupWindow(context);
        w.setAnchorView(anchor);
        w.setModal(true);
        w.setAdapter(new ArrayAdapter<MenuEntry>(context, android.R.layout.simple_list_item_checked, shown) {
            @Override
            public boolean isEnabled(int position) {
                return getItem(position).enabled;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                CheckedTextView row = (CheckedTextView) super.getView(position, null, parent);
                MenuEntry e = getItem(position);
                row.setText(e.title);
                row.setEnabled(e.enabled);
                row.setChecked(e.checked);
                if (!e.checkable) row.setCheckMarkDrawable(null);
                row.setCompoundDrawablesRelativeWithIntrinsicBounds(forceShowIcon ? e.icon : null, null, null, null);
                return row;
            }
        });
        w.setOnItemClickListener((parent, view, position, id) -> {
            w.dismiss();
            menu.performItemAction(shown.get(position));
        });
        if (useOffsets) {
            w.setHorizontalOffset(x);
            w.setVerticalOffset(y);
        }
        window = w;
        w.show();
    }
}
