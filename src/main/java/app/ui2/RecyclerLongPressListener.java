/*
 * Gesture callbacks for the task list: a long press over a row releases that row's holder and may
 * put the owning TaskEventsFragment into selection mode. onSingleTapUp returns true, which makes
 * the detector report taps as handled to RecyclerTouchDispatcher.
 */
package app.ui2;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.dispatch.DispatchingCallback;
import recycler.BaseViewHolder;

import java.util.Calendar;

public final class RecyclerLongPressListener extends GestureDetector.SimpleOnGestureListener {
    public final DispatchingCallback listener;
    public final RecyclerView recyclerView;

    public RecyclerLongPressListener(RecyclerView recyclerView, DispatchingCallback listener) {
        this.recyclerView = recyclerView;
        this.listener = listener;
    }

    @Override
    public final void onLongPress(MotionEvent event) {
        View childView = recyclerView.E(event.getX(), event.getY());
        if (childView != null && listener != null) {
            BaseViewHolder holder = RecyclerView.N(childView);

            if (holder != null) {
                holder.release();
            }

            //a long press outside of a swipe starts the selection mode
            TaskEventsFragment fragment = (TaskEventsFragment)this.listener.target;
            if (!fragment.selectionMode) {
                // All must hold: not already selecting, at least 500 ms since swipeStartTime, the
                // list idle (scroll state 0), and swipeState 1. For example, a press 400 ms after
                // a swipe began does nothing.
                if (Calendar.getInstance().getTimeInMillis() - fragment.swipeActions.swipeStartTime >= 500L) {
                    if (fragment.taskRecyclerView.getScrollState() == 0 && fragment.swipeActions.swipeState == 1) {
                        TaskEventsFragment.enterSelectionMode(fragment);
                    }
                }
            }
        }
    }

    @Override
    public final boolean onSingleTapUp(MotionEvent e) {
        return true;
    }

}
