// Stand-in for androidx.appcompat.widget.ActionMenuView (AppCompat): the platform ActionMenuView
// with the fields the library code reads.
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;

import app.menu.MenuCallback;
import core.AppRaterDialogFragment;

public class ActionMenuView extends android.widget.ActionMenuView {
    public MenuCallback b0;
    public Object g0;
    public AppRaterDialogFragment W;

    public ActionMenuView(Context context) {
        super(context);
    }

    public ActionMenuView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
