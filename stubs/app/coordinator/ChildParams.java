// Stand-in for androidx.coordinatorlayout.widget.CoordinatorLayout.LayoutParams (AndroidX
// coordinatorlayout); only library code reaches it.
package app.coordinator;

import android.view.ViewGroup;

public class ChildParams extends ViewGroup.MarginLayoutParams {
    public Object behavior;

    public ChildParams(int width, int height) {
        super(width, height);
    }
}
