/*
 * Controls horizontal swiping of reminder rows in a list. getMovementFlags allows or blocks
 * swiping for each row based on the reminder at the same position in the shared ReminderStore.
 * onChildDraw either draws the row at the finger's offset or, while swipeState marks it held open,
 * pins the offset against iconThreshold. convertToAbsoluteDirection and onChildDraw share the
 * swiping flag, swipeState and the last drawn holder.
 */
package app.ui2;

import android.graphics.Canvas;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import androidx.recyclerview.widget.RecyclerView;

import app.recycler.BaseViewHolder;
import app.recycler.SwipeCallbackBase;
import app.tasks.TaskHolder;

public final class SwipeActionCallback extends SwipeCallbackBase {
    public float swipeOffset;
    public long swipeStartTime;
    public boolean swiping = false;
    // 1: not swiped open, 2 and 3: held open to one side
    public int swipeState = 1;
    public RectF swipeBounds = null;
    public BaseViewHolder currentViewHolder = null;
    public final TaskHolder ownerView;
    public final Drawable leftIcon;
    public final Drawable rightIcon;
    public final Drawable backgroundIcon;
    public final float iconThreshold;

    public SwipeActionCallback(TaskHolder taskHolder, Drawable leftIcon, Drawable rightIcon, Drawable actionIcon) {
        this.ownerView = taskHolder;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.backgroundIcon = actionIcon;
        // With a 40 px wide action icon, the threshold is 100 px. A row held in state 2 is then
        // drawn at least 200 px to the right, and one in state 3 at most 100 px to the left.
        this.iconThreshold = ((float) actionIcon.getIntrinsicWidth()) * 2.5f;
    }

    // Draws the item without any horizontal offset.
    public static void invokeSuperOnChildDraw(SwipeActionCallback callback, Canvas canvas, RecyclerView recyclerView,
            BaseViewHolder viewHolder, float dY, int actionState, boolean isCurrentlyActive) {
        callback.superOnChildDraw(canvas, recyclerView, viewHolder, 0.0F, dY, actionState, isCurrentlyActive);
    }

    @Override
    public final int convertToAbsoluteDirection(int flags, int layoutDirection) {
        if (!this.swiping) {
            return super.convertToAbsoluteDirection(flags, layoutDirection);
        }
        // Returns 0 while swiping is set, and clears swiping once swipeState is back to 1, so the
        // next call uses the base conversion again.
        this.swiping = this.swipeState != 1;
        return 0;
    }

    @Override
    public final int getMovementFlags(RecyclerView recyclerView, BaseViewHolder baseViewHolder) {
        int position = baseViewHolder.getAdapterPosition();
        // A negative adapter position means the holder has no current row, so no movement is
        // allowed.
        if (position < 0) {
            return 0;
        }
        Reminder reminder = ReminderStore.getInstance().reminders.get(position);
        // Rows with status 999 or exactly this title get no movement flags. The title must be
        // non-null for equals.
        return (reminder.status == 999 || reminder.title.equals("D0*nOt|uS3")) ? SwipeCallbackBase.makeMovementFlags(0, 0) : SwipeCallbackBase.makeMovementFlags(0, 12);
    }

    @Override
    public final void onChildDraw(Canvas canvas, RecyclerView recyclerView, BaseViewHolder baseViewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        float offsetX = dX;
        if (actionState == 1) {
            int state = this.swipeState;
            if (state == 1) {
                // A new touch listener is installed on every draw in action state 1 while the row
                // is not held open, and the check below still draws the row at dX.
                recyclerView.setOnTouchListener(new SwipeTouchListener(this, dX, canvas, recyclerView, baseViewHolder, dY, actionState, isCurrentlyActive));
            } else {
                if (state == 2) {
                    offsetX = Math.max(dX, this.iconThreshold * 2.0f);
                }
                if (this.swipeState == 3) {
                    offsetX = Math.min(offsetX, -this.iconThreshold);
                }
                super.onChildDraw(canvas, recyclerView, baseViewHolder, offsetX, dY, actionState, isCurrentlyActive);
            }
        }
        // Outside action state 1, this method does not draw a held-open row at all.
        if (this.swipeState == 1) {
            super.onChildDraw(canvas, recyclerView, baseViewHolder, offsetX, dY, actionState, isCurrentlyActive);
        }
        this.currentViewHolder = baseViewHolder;
    }

    @Override
    public final void onMove(RecyclerView recyclerView, BaseViewHolder baseViewHolder, BaseViewHolder target) {
    }

    @Override
    public final void onSwipeFinished() {
    }

    private void superOnChildDraw(Canvas canvas, RecyclerView recyclerView, BaseViewHolder viewHolder, float dX,
            float dY, int actionState, boolean isCurrentlyActive) {
        super.onChildDraw(canvas, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
    }
}
