/*
 * Turns each frame of an integer ValueAnimator into a synthetic ACTION_MOVE touch event on
 * recyclerView. The events move horizontally from startX at a fixed y and share one downTime, so
 * the list sees one continuous drag.
 */
package app.ui2;

import android.animation.ValueAnimator;
import android.os.SystemClock;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

public final class SimulatedSwipeListener implements ValueAnimator.AnimatorUpdateListener {
    public final RecyclerView recyclerView;
    public final long downTime;
    public final float y;
    public final int direction;
    public final float startX;

    public SimulatedSwipeListener(int direction, float startX, RecyclerView recyclerView, long downTime, float y) {
        this.direction = direction;
        this.startX = startX;
        this.recyclerView = recyclerView;
        this.downTime = downTime;
        this.y = y;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        // The animated value must be an Integer; any other type throws ClassCastException here.
        float offsetX = (Integer) valueAnimator.getAnimatedValue();
        float currentX = 0.0F;

        // direction 32 moves toward larger x, 16 toward smaller x
        if (direction == 32) currentX = this.startX + offsetX;
        else if (direction == 16) currentX = this.startX - offsetX;

        // Example: startX 500, offset 120 and direction 16 give x 380. Any direction other than 32
        // or 16 leaves x at 0.
        MotionEvent moveEvent = MotionEvent.obtain(downTime, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, currentX, y, 0);
        recyclerView.dispatchTouchEvent(moveEvent);

    }
}
