/*
 * Builds a TouchDelegate that widens the tappable area of target by a separate margin on each side
 * and installs it on delegateHost, in a form that can be posted as a Runnable.
 */
package app.ui2;

import android.graphics.Rect;
import android.view.TouchDelegate;
import android.view.View;

public final class TouchAreaExpander implements Runnable {
    public final View delegateHost;
    public final int bottom;
    public final int left;
    public final int right;
    public final int top;
    public final View target;

    public TouchAreaExpander(View view, int expandLeft, int expandTop, int expandRight, int expandBottom, View view2) {
        target = view;
        left = expandLeft;
        top = expandTop;
        right = expandRight;
        bottom = expandBottom;
        delegateHost = view2;
    }

    public void run() {
        Rect r = new Rect();
        // getHitRect gives target's bounds in its parent's coordinates, and before layout it
        // yields an empty rect. For example, (100,100,200,150) with 30 on every side becomes
        // (70,70,230,180).
        target.getHitRect(r);
        r.left -= left;
        r.top -= top;
        r.right += right;
        r.bottom += bottom;
        delegateHost.setTouchDelegate(new TouchDelegate(r, target));
    }
}
