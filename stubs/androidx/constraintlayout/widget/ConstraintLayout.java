// Stand-in for androidx.constraintlayout.widget.ConstraintLayout (AndroidX constraintlayout): a
// plain FrameLayout, which also keeps the foreground the app dims.
package androidx.constraintlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ConstraintLayout extends FrameLayout {
    public ConstraintLayout(Context c) {
        super(c);
    }

    public ConstraintLayout(Context c, AttributeSet a) {
        super(c, a);
    }
}
