// Stand-in for androidx.recyclerview.widget.RecyclerView.OnItemTouchListener (AndroidX recyclerview).
package recycler;

import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

public interface ItemTouchHandler {
    boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e);

    /**
     * No RecyclerView argument, unlike the library.
     */
    void onTouchEvent(MotionEvent e);

    void onRequestDisallowInterceptTouchEvent(boolean disallow);
}
