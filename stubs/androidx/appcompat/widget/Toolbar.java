// Stand-in for androidx.appcompat.widget.Toolbar (AppCompat): the platform Toolbar (a ViewGroup)
// with the fields the library code reads.
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;

import java.util.concurrent.CopyOnWriteArrayList;

import menu.MenuCallback;

public class Toolbar extends android.widget.Toolbar {
    public ActionMenuView D;
    public final MenuHost m0 = new MenuHost();
    public Object o0;
    public MenuCallback u0;

    public Toolbar(Context context) {
        this(context, null);
    }

    public Toolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        D = new ActionMenuView(context);
    }

    public void v() {
        showOverflowMenu();
    }

    // Stand-in for androidx.core.view.MenuHostHelper: the menu providers (F).
    public static class MenuHost {
        public final CopyOnWriteArrayList F = new CopyOnWriteArrayList();

        public boolean I() {
            return false;
        }
    }
}
