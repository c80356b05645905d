/*
 * Animates a view's height between 0 and a given height, opening it when mode is 0 and closing it
 * for any other mode.
 */
package app.ui2;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

public final class ExpandCollapseAnimation extends Animation {
    // 0 expands the view, anything else collapses it
    public final int mode;
    public final View target;
    public final int startHeight;

    public ExpandCollapseAnimation(View view, int height, int mode) {
        this.mode = mode;
        this.target = view;
        this.startHeight = height;
    }

    /**
     * When expanding with startHeight 200, an interpolatedTime of 0.25 gives a height of 50. The
     * last frame sets -2 (wrap content), so the view settles at its natural size.
     */
    @Override
    public final void applyTransformation(float interpolatedTime, Transformation transformation) {
        int height = this.startHeight;
        View view = this.target;
        switch (this.mode) {
            case 0:
                view.getLayoutParams().height = interpolatedTime == 1.0f ? -2 : (int) (height * interpolatedTime);
                view.requestLayout();
                break;
            // When collapsing, the same step gives 150. The last frame only sets GONE and leaves
            // the previous frame's height in the layout params.
            default:
                if (interpolatedTime == 1.0f) {
                    view.setVisibility(View.GONE);
                } else {
                    view.getLayoutParams().height = height - ((int) (height * interpolatedTime));
                    view.requestLayout();
                    break;
                }
                break;
        }
    }

    /**
     * Returning true tells the framework that the view's bounds change on every frame.
     */
    @Override
    public final boolean willChangeBounds() {
        return true;
    }
}
