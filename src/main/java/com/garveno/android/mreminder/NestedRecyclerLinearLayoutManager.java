/*
 * Measures a horizontal LinearLayoutManager by sizing it to its first item. When F() is positive,
 * j0 measures the item at position 0 with unspecified specs and reports its width with the
 * incoming height; otherwise each dimension is the spec size in EXACTLY mode and 0 otherwise.
 * Results go out through RecyclerView.g.
 */
package com.garveno.android.mreminder;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import recycler.ItemLayoutParams;
import recycler.ViewRecycler;

public class NestedRecyclerLinearLayoutManager extends LinearLayoutManager {

    /**
     * Kept between calls, so a failed measure falls back to the last stored width.
     */
    private int[] measuredDimension = new int[2];

    @Override
    public final void j0(ViewRecycler recycler, int i, int i2) {
        int mode = View.MeasureSpec.getMode(i);
        int mode2 = View.MeasureSpec.getMode(i2);
        int size = View.MeasureSpec.getSize(i);
        int size2 = View.MeasureSpec.getSize(i2);
        if (F() > 0) {
            // Both specs use mode 0 (UNSPECIFIED) with size 0, so the child sizes itself within
            // its layout params.
            int makeMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, 0);
            int makeMeasureSpec2 = View.MeasureSpec.makeMeasureSpec(0, 0);

            try {
                View itemView = recycler.getViewForPosition(0);
                if (itemView != null) {
                    ItemLayoutParams layoutParams = (ItemLayoutParams) itemView.getLayoutParams();

                    itemView.measure(ViewGroup.getChildMeasureSpec(makeMeasureSpec, I() + J(), layoutParams.width),
                                     ViewGroup.getChildMeasureSpec(makeMeasureSpec2, K() + H(), layoutParams.height));

                    measuredDimension[0] = itemView.getMeasuredWidth();
                }


            } catch (Exception e) {
                // Any failure while fetching or measuring the item is printed, and measuring goes
                // on with the last stored width.
                e.printStackTrace();

            }
            // Orientation 0 is horizontal
            if (p == 0) {
                // Width comes from the first item and height from the incoming spec size.
                RecyclerView.g(b, measuredDimension[0], size2);
            } else {
                RecyclerView.g(b, size, measuredDimension[1]);
            }
        } else {
            // Example: EXACTLY 300 wide by AT_MOST 200 high gives 300 x 0.
            int width = mode == View.MeasureSpec.EXACTLY ? size : 0,
                    height = mode2 == View.MeasureSpec.EXACTLY ? size2 : 0;
            RecyclerView.g(b, width, height);
        }

    }

    protected NestedRecyclerLinearLayoutManager() {
        super(0);
    }

}
