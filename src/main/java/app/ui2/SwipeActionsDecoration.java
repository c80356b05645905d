/*
 * Paints the action panels behind the task row being swiped. The shared SwipeActionCallback
 * supplies the row, the panel width iconThreshold, the offset sign and the icons. In return, this
 * decoration writes swipeStartTime and swipeBounds on every draw with a row, so the callback knows
 * the area its current state covers. A positive offset draws a yellow and a blue panel on the left
 * with two icons; a negative offset draws one red panel on the right with one icon; zero draws
 * nothing.
 */
package app.ui2;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.garveno.android.mreminder.R;

import java.util.Calendar;

public final class SwipeActionsDecoration extends s1.q0_2 {
    public final TaskEventsFragment fragment;

    public SwipeActionsDecoration(TaskEventsFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Runs on each canvas pass. With no row being swiped it returns before touching the callback,
     * which leaves swipeBounds as it was last set.
     */
    @Override
    public final void e(Canvas canvas, RecyclerView recyclerView) {
        s1.j1_2 viewHolder = fragment.swipeActions.currentViewHolder;
        Context context = fragment.m();
        if (viewHolder == null) return;

        SwipeActionCallback swipeActionCallback = fragment.swipeActions;
        swipeActionCallback.swipeStartTime = Calendar.getInstance().getTimeInMillis();
        View view = viewHolder.D;
        // The left area spans two panel widths after a 10 px inset, at full row height. The right
        // area is one panel wide, inset 8 px top and bottom, and is also the shape filled red
        // below.
        RectF rectF = new RectF(view.getLeft() + 10, view.getTop(), view.getLeft() + swipeActionCallback.iconThreshold + swipeActionCallback.iconThreshold, view.getBottom());
        RectF rectF2 = new RectF(view.getRight() - swipeActionCallback.iconThreshold + 10.0f, view.getTop() + 8, view.getRight(), view.getBottom() - 8);
        // State 2 maps to the left area, state 3 to the right area, and any other state to null.
        int state = swipeActionCallback.swipeState;
        if (state == 2) {
            swipeActionCallback.swipeBounds = rectF;
        } else if (state == 3) {
            swipeActionCallback.swipeBounds = rectF2;
        } else {
            swipeActionCallback.swipeBounds = null;
        }
        Paint paint = new Paint();
        // Every icon is centred vertically using backgroundIcon's height. A 120 px row with a 48
        // px icon gives an offset of 36, so the icons span top+36 to top+84.
        int height = (view.getHeight() - swipeActionCallback.backgroundIcon.getIntrinsicHeight()) / 2;
        int top = view.getTop() + height;
        int intrinsicHeight = swipeActionCallback.backgroundIcon.getIntrinsicHeight() + top;
        if (swipeActionCallback.swipeOffset > 0.0f) {
            RectF rectF3 = new RectF(view.getLeft() + 10, view.getTop() + 8, view.getLeft() + swipeActionCallback.iconThreshold, view.getBottom() - 8);
            paint.setColor(c0.b_2.a(context, R.color.yellow_100));
            // Rounded on the left corners only
            float[] radii = new float[8];
            // Path radii come in x/y pairs, going clockwise from the top-left corner, so indices
            // 0, 1, 6 and 7 are the top-left and bottom-left corners.
            for (int index = 0; index < 8; index++) {
                radii[index] = (index == 0 || index == 1 || index == 6 || index == 7) ? 23.0f : 0.0f;
            }
            Path path = new Path();
            path.addRoundRect(rectF3, radii, Path.Direction.CW);
            canvas.drawPath(path, paint);

            // The blue panel starts where the yellow one ends and runs from one to two panel
            // widths, with square corners.
            RectF rectF4 = new RectF(view.getLeft() + swipeActionCallback.iconThreshold, view.getTop() + 8, view.getLeft() + swipeActionCallback.iconThreshold + swipeActionCallback.iconThreshold, view.getBottom() - 8);
            paint.setColor(c0.b_2.a(context, R.color.blue_550));
            canvas.drawRoundRect(rectF4, 0.0f, 0.0f, paint);
            Drawable drawable = swipeActionCallback.leftIcon;
            // With iconThreshold 150 and a 48 px wide icon, left is 77, so leftIcon spans 53 to
            // 101 and rightIcon, moved one panel width over, spans 203 to 251. Both icons are
            // sized by backgroundIcon.
            int left = view.getLeft() + ((int) swipeActionCallback.iconThreshold) / 2 + 2;
            drawable.setBounds(left - (swipeActionCallback.backgroundIcon.getIntrinsicWidth() / 2), top, swipeActionCallback.backgroundIcon.getIntrinsicWidth() + (left - (swipeActionCallback.backgroundIcon.getIntrinsicWidth() / 2)), intrinsicHeight);
            swipeActionCallback.leftIcon.setTint(c0.b_2.a(context, R.color.red_500));
            swipeActionCallback.leftIcon.draw(canvas);
            Drawable drawable2 = swipeActionCallback.rightIcon;
            drawable2.setBounds((left + ((int) swipeActionCallback.iconThreshold)) - (swipeActionCallback.backgroundIcon.getIntrinsicWidth() / 2), top, (swipeActionCallback.backgroundIcon.getIntrinsicWidth() + left + ((int) swipeActionCallback.iconThreshold)) - (swipeActionCallback.backgroundIcon.getIntrinsicWidth() / 2), intrinsicHeight);
            swipeActionCallback.rightIcon.setTint(c0.b_2.a(context, R.color.alwaysWhite));
            swipeActionCallback.rightIcon.draw(canvas);
        } else if (swipeActionCallback.swipeOffset < 0.0f) {
            paint.setColor(c0.b_2.a(context, R.color.red_400));
            // Rounded on the right corners only
            float[] radii2 = new float[8];
            for (int index = 0; index < 8; index++) {
                // This is the inverse of the left mask: indices 2 to 5, the top-right and
                // bottom-right corners, get 23.
                radii2[index] = (index == 0 || index == 1 || index == 6 || index == 7) ? 0.0f : 23.0f;
            }
            Path path2 = new Path();
            path2.addRoundRect(rectF2, radii2, Path.Direction.CW);
            canvas.drawPath(path2, paint);
            // The icon centre is half a panel in from the right edge, plus 5 px. The cast happens
            // before the halving, so an iconThreshold of 151 gives 75.
            int right = (view.getRight() - ((int) swipeActionCallback.iconThreshold) / 2) + 5;
            swipeActionCallback.backgroundIcon.setBounds(right - (swipeActionCallback.backgroundIcon.getIntrinsicWidth() / 2), top, swipeActionCallback.backgroundIcon.getIntrinsicWidth() + (right - (swipeActionCallback.backgroundIcon.getIntrinsicWidth() / 2)), intrinsicHeight);
            swipeActionCallback.backgroundIcon.setTint(c0.b_2.a(context, R.color.alwaysWhite));
            swipeActionCallback.backgroundIcon.draw(canvas);
        }
    }
}
