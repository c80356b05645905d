// Stand-in for androidx.appcompat.app.AppCompatDelegateImpl (AppCompat): its action-mode popup
// parts and applyDayNight. Only library code reaches it.
package app.animation;

import android.content.Context;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

public class PopupLayout {
    public ContextView view;
    public ViewPropertyAnimator animator;
    public PopupWindow popupWindow;
    public ViewGroup container;

    public final boolean applyDayNight(boolean allowRecreation, boolean isLocalNightMode) { return false; }

    // ActionBarContextView
    public static class ContextView extends FrameLayout {
        public ContextView(Context context) {
            super(context);
        }

        public final void reset() { removeAllViews(); }
    }
}
