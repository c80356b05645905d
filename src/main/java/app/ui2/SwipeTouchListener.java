/*
 * Touch listener placed on a RecyclerView to follow a swipe on one row, using an offset and
 * drawing context captured when it is built. In mode 0 it reports the swipe to the shared
 * SwipeActionCallback. When the gesture ends it may set a swipe state, then installs a mode 1 copy
 * of itself and disables clicks on every child. In mode 1 the next touch down installs a
 * SwipeTouchListener2. Instances never change; progress happens only by swapping the
 * RecyclerView's listener.
 */
package app.ui2;

import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.recycler.BaseViewHolder;

public final class SwipeTouchListener implements View.OnTouchListener {
        // 0: waits for the swipe gesture to end, 1: waits for the next touch down
        public final int mode;
        public final SwipeActionCallback callback;
        /**
         * Horizontal offset fixed at construction. onTouch compares this stored value against the
         * threshold, never the event's coordinates.
         */
        public final float dX;
        public final Canvas c;
        public final RecyclerView recyclerView;
        public final BaseViewHolder viewHolder;
        public final float dY;
        public final int direction;
        public final boolean isCurrentlyActive;

        /**
         * Builds a mode 0 listener. The offset argument comes before the canvas here, unlike in
         * the mode 1 constructor.
         */
        public SwipeTouchListener(SwipeActionCallback callback, float f, Canvas canvas, RecyclerView recyclerview, BaseViewHolder baseviewholder, float f1, int i, boolean flag)
        {
            mode = 0;
            this.callback = callback;
            dX = f;
            c = canvas;
            recyclerView = recyclerview;
            viewHolder = baseviewholder;
            dY = f1;
            direction = i;
            isCurrentlyActive = flag;
        }

        public SwipeTouchListener(SwipeActionCallback callback, Canvas canvas, RecyclerView recyclerview, BaseViewHolder baseviewholder, float f, float f1, int i, boolean flag)
        {
            mode = 1;
            this.callback = callback;
            c = canvas;
            recyclerView = recyclerview;
            viewHolder = baseviewholder;
            dX = f;
            dY = f1;
            direction = i;
            isCurrentlyActive = flag;
        }

        @Override
        public final boolean onTouch(View v, MotionEvent event)
        {
            switch (mode)
            {
                case 0:
                {
                    boolean flag = false;
                    // flag is true only when the gesture ends.
                    if (event.getAction() == MotionEvent.ACTION_CANCEL || event.getAction() == MotionEvent.ACTION_UP)
                    {
                        flag = true;
                    }
                    // Rewritten on every event: false while the finger moves, true once an up or
                    // cancel arrives.
                    callback.swiping = flag;
                    float f = dX;
                    callback.swipeOffset = f;
                    if (flag)
                    {
                        float iconThreshold = callback.iconThreshold;
                        // With iconThreshold 100, an offset of -150 gives state 3 and 250 gives
                        // state 2. An offset of 150 matches neither branch and leaves the earlier
                        // state in place.
                        if (f < -iconThreshold)
                        {
                            callback.swipeState = 3;
                        } else
                        if (f > iconThreshold * 2.0F)
                        {
                            callback.swipeState = 2;
                        }
                        // State 1 means no swap: this mode 0 listener stays installed and the
                        // children stay clickable.
                        if (callback.swipeState != 1)
                        {
                            // Carries the same offset into a mode 1 listener. The children are
                            // then left unclickable, and nothing in this class turns clicks back
                            // on.
                            recyclerView.setOnTouchListener(new SwipeTouchListener(callback, c, recyclerView, viewHolder, f, dY, direction, isCurrentlyActive));
                            for (int j = 0; j < recyclerView.getChildCount(); j++)
                            {
                                recyclerView.getChildAt(j).setClickable(false);
                            }
                        }
                    }
                    // Returning false leaves the event unconsumed, so the RecyclerView still
                    // handles it normally.
                    return false;
                }
                default:
                    // The next touch hands over to SwipeTouchUpListener.
                    if (event.getAction() == MotionEvent.ACTION_DOWN)
                    {
                        // The stored dX is not passed on. Besides the shared objects, the new
                        // listener gets only dY, the direction and the active flag.
                        recyclerView.setOnTouchListener(new SwipeTouchListener2(callback, c, recyclerView, viewHolder, dY, direction, isCurrentlyActive));
                    }
                    return false;
            }
        }
}
