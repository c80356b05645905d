package app.widget;

import android.widget.LinearLayout;
import android.widget.PopupWindow;

import app.ui2.TutorialDismissListener;

/**
 * Merged PopupWindow.OnDismissListener; the code creates kind 3: the last dashboard tutorial hint
 * was dismissed, so the dimmed overlay is cleared (MainActivity then lets touches through again).
 */
public final class IndexedCallback implements PopupWindow.OnDismissListener {
    public final int kind;
    public final Object target;

    public IndexedCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onDismiss() {
        switch (kind) {
            case 3:
                ((LinearLayout) ((TutorialDismissListener) target).refs.overlayLayout).getForeground().setAlpha(0);
                return;
        }
    }
}
