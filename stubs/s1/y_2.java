// Stand-in for androidx.recyclerview.widget.ItemTouchHelper (AndroidX recyclerview): g =
// attachToRecyclerView. Touch drives it: a sideways move past the touch slop swipes a row whose
// flags allow it; a move after the long-press time drags it, and moving over another row calls
// onMove. Each move draws the list, so onChildDraw runs. On release the row is drawn back in
// place, or onSwiped runs when it was swiped past half its width; then clearView.
package s1;

import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.recyclerview.widget.RecyclerView;

import recycler.ItemTouchHandler;

public class y_2 extends q0_2 implements ItemTouchHandler {
    final v_2 callback;
    RecyclerView rv;
    View down;
    j1_2 selected;
    int actionState, dirs;
    boolean active;
    float x0, y0, dX, dY;
    long t0;

    public y_2(v_2 callback) {
        this.callback = callback;
    }

    public void g(RecyclerView r) {
        if (rv == r) {
            return;
        }
        if (rv != null) {
            rv.removeItemDecoration(this);
            rv.e0(this);
        }
        rv = r;
        if (r != null) {
            r.i(this);
            r.T.add(this);
        }
    }

    int flags(j1_2 h) {
        return callback.convertToAbsoluteDirection(callback.getMovementFlags(rv, h), rv.getLayoutDirection());
    }

    void select(j1_2 h, int state) {
        selected = h;
        actionState = state;
        dirs = flags(h) >> 8 * state & 0xff;
        callback.i(h, state);
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView r, MotionEvent e) {
        int a = e.getActionMasked();
        if (a == MotionEvent.ACTION_DOWN) {
            x0 = e.getX();
            y0 = e.getY();
            t0 = e.getEventTime();
            down = r.E(x0, y0);
        } else if (a == MotionEvent.ACTION_MOVE && selected == null && down != null) {
            j1_2 h = ((u0_2) down.getLayoutParams()).holder;
            int f = flags(h);
            float dx = e.getX() - x0, dy = e.getY() - y0;
            // Drag starts on the first move after the long-press time; the library starts it at
            // the long press itself.
            if (e.getEventTime() - t0 >= ViewConfiguration.getLongPressTimeout() && f >> 16 != 0) {
                select(h, 2);
            } else if (Math.abs(dx) > ViewConfiguration.get(r.getContext()).getScaledTouchSlop() && Math.abs(dx) > Math.abs(dy)
                    && (f >> 8 & (dx < 0 ? 4 : 8)) != 0) {
                select(h, 1);
            }
            if (selected != null) {
                onTouchEvent(e);
            }
        } else if (a != MotionEvent.ACTION_MOVE) {
            down = null;
        }
        return selected != null;
    }

    @Override
    public void onTouchEvent(MotionEvent e) {
        j1_2 h = selected;
        if (h == null) {
            return;
        }
        int a = e.getActionMasked();
        float x = e.getX(), y = e.getY();
        if (a == MotionEvent.ACTION_MOVE) {
            active = true;
            dX = (dirs & 12) != 0 ? x - x0 : 0;
            dY = (dirs & 3) != 0 ? y - y0 : 0;
            for (int k = actionState == 2 ? rv.getChildCount() - 1 : -1; k >= 0; k--) {
                View v = rv.getChildAt(k);
                // Calls onMove without asking canDropOver, which the library asks first.
                if (v != h.D && x >= v.getLeft() && x <= v.getRight() && y >= v.getTop() && y <= v.getBottom()) {
                    callback.onMove(rv, h, ((u0_2) v.getLayoutParams()).holder);
                    break;
                }
            }
            rv.onDraw(new Canvas());
        } else if (a == MotionEvent.ACTION_UP || a == MotionEvent.ACTION_CANCEL) {
            // Only the distance counts here; the library also swipes on a fast fling and animates
            // the row away before onSwiped.
            boolean swiped = actionState == 1 && Math.abs(dX) > h.D.getWidth() / 2f && (flags(h) >> 8 & (dX < 0 ? 4 : 8)) != 0;
            active = false;
            if (!swiped) {
                dX = dY = 0;
            }
            rv.onDraw(new Canvas());
            selected = null;
            down = null;
            callback.i(null, 0);
            if (swiped) {
                callback.onSwiped();
            }
            callback.clearView(rv, h);
        }
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallow) {
    }

    @Override
    public void e(Canvas c, RecyclerView parent) {
        if (selected != null) {
            callback.onChildDraw(c, parent, selected, dX, dY, actionState, active);
        }
    }
}
