// Stand-in for androidx.coordinatorlayout.widget.CoordinatorLayout (AndroidX coordinatorlayout): a
// plain FrameLayout with the fields its insets listener uses (Q = last insets, R = draw the
// status bar background).
package androidx.coordinatorlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import app.insets.InsetsState;

public class CoordinatorLayout extends FrameLayout {
    public InsetsState Q;
    public boolean R;

    public CoordinatorLayout(Context c) {
        super(c);
    }

    public CoordinatorLayout(Context c, AttributeSet a) {
        super(c, a);
    }
}
