/*
 * Feeds list touches to a GestureDetector built around RecyclerLongPressListener without ever
 * taking the touch stream from the RecyclerView, so scrolling and swiping keep working. The two
 * other handler methods are empty because nothing is intercepted.
 */
package app.ui2;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.dispatch.DispatchingCallback;
import recycler.BaseViewHolder;
import recycler.ItemTouchHandler;

public final class RecyclerTouchDispatcher implements ItemTouchHandler {
    public final GestureDetector gestureDetector;
    public final DispatchingCallback listener;

    public RecyclerTouchDispatcher(androidx.fragment.app.t_2 activity, RecyclerView recyclerView, DispatchingCallback listener) {
        this.listener = listener;
        this.gestureDetector = new GestureDetector(activity, new RecyclerLongPressListener(recyclerView, listener));
    }

    @Override
    public final boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent event) {
        View childView = rv.E(event.getX(), event.getY());
        // The detector sees an event only over a clickable child and when a listener exists; when
        // it reports the gesture handled, that child's holder is released.
        if (childView != null && this.listener != null && childView.isClickable() && this.gestureDetector.onTouchEvent(event)) {
            BaseViewHolder holder = RecyclerView.N(childView);
            if (holder != null) {
                holder.release();
            }
        }

        return false;
    }

    @Override
    public final void onTouchEvent(MotionEvent event) {
    }

    @Override
    public final void onRequestDisallowInterceptTouchEvent(boolean disallow) {
    }
}
