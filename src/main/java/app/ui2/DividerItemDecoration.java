/*
 * Draws a thin divider under the rows of a reminder list in a RecyclerView. d reserves
 * dividerHeight pixels below every item, and e paints a separator into that space for each visible
 * child in the counted range. A row gets no divider when its view type is 4, when the next item's
 * type is 4, or when its reminder title equals a fixed marker string. drawSeparator draws each one
 * as the theme's listDivider drawable with a filled #efefef rectangle painted over it.
 */
package app.ui2;

import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.garveno.android.mreminder.R;

public final class DividerItemDecoration extends s1.q0_2 {
    public static final int[] ATTRS = new int[]{android.R.attr.listDivider};
    public static final int DIVIDER_COLOR = Color.parseColor("#efefef");

    public final Drawable divider;
    public final Paint paint;
    public int dividerHeight = 1;
    /**
     * Extra offsets added to the divider's left and right edges; a positive paddingRight extends
     * the line past the parent's right padding.
     */
    public int paddingLeft;
    public int paddingRight;
    /**
     * Children skipped at the start and the end of the visible child list, counted by child index,
     * not by adapter position.
     */
    public int headerCount = 0;
    public int footerCount = 0;
    /**
     * Used only for rows whose subtask indent view is visible: a positive value moves the left
     * edge right, and any other value is added to the right edge.
     */
    public int subtaskIndent = 0;
    public boolean includeLastDivider;

    public DividerItemDecoration(FragmentActivity activity) {
        TypedArray a = activity.obtainStyledAttributes(ATTRS);
        divider = a.getDrawable(0);

        a.recycle();
        dividerHeight = 1;
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(DIVIDER_COLOR);
        paint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void d(Rect outRect, View view, RecyclerView parent, s1.f1_2 state) {
        super.d(outRect, view, parent, state);

        // Every item gets the bottom offset, including those skipped later in e, so row spacing
        // stays uniform.
        outRect.set(0, 0, 0, dividerHeight);
    }

    @Override
    public void e(Canvas canvas, RecyclerView parent) {

        final int dividerLeft = parent.getPaddingLeft() + paddingLeft;
        final int dividerRight = (parent.getMeasuredWidth() - parent.getPaddingRight()) + paddingRight;
        final int childCount = parent.getChildCount();
        if (childCount > 0) {

            int start = headerCount;
            int end = childCount - footerCount;

            // Example: 10 children, headerCount 1, footerCount 0 and includeLastDivider false give
            // i from 1 to 8, leaving the last child without a divider.
            if (!includeLastDivider) end -= 1;

            if (end > 0) {
                int itemCount = parent.getAdapter().a();

                for (int i = start; i < end; i++) {

                    final View childView = parent.getChildAt(i);
                    s1.j1_2 holder = RecyclerView.N(childView);

                    int adapterPosition = holder != null ? holder.d() : RecyclerView.NO_POSITION;

                    // no divider on an item of view type 4, nor on the item right above one
                    if (adapterPosition >= 0 && adapterPosition < itemCount && parent.getAdapter().c(adapterPosition) != 4) {
                        int next = adapterPosition + 1;
                        if ((next == itemCount || next < itemCount && parent.getAdapter().c(next) != 4)
                                && !ReminderStore.getInstance().reminders.get(adapterPosition).title.equals("D0*nOt|uS3")) {

                            int padding_left = 0;
                            int padding_right = 0;

                            TextView view = childView.findViewById(R.id.taskevent_subtask_indent);
                            if (view != null && view.getVisibility() == View.VISIBLE) {
                                if (subtaskIndent > 0) padding_left = subtaskIndent;
                                else padding_right = subtaskIndent;
                            }

                            View child = parent.getChildAt(i);
                            if (child != null) {
                                ViewGroup.MarginLayoutParams params = (s1.u0_2) child.getLayoutParams();
                                // The separator starts at the child's bottom plus its bottom
                                // margin, inside the space that d reserved.
                                final int top = child.getBottom() + params.bottomMargin;
                                drawSeparator(canvas, dividerLeft + padding_left, dividerRight + padding_right, top, top + dividerHeight);
                            }
                        }
                    }
                }
            }
        }
    }

    private void drawSeparator(Canvas canvas, int left, int right, int top, int bottom) {

        if (divider != null) {
            divider.setBounds(left, top, right, bottom);
            divider.draw(canvas);
        }

        if (paint != null) {
            canvas.drawRect(left, top, right, bottom, paint);
        }
    }
}
