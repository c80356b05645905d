/*
 * Row holder with title and subtitle text fields that the constructor leaves unset. A click on the
 * row does nothing.
 */
package app.ui2;

import android.view.View;
import android.widget.TextView;

import recycler.BaseViewHolder;

public final class SummaryViewHolder extends BaseViewHolder  implements View.OnClickListener {
    public TextView titleText;

    public TextView subtitleText;

    public SummaryViewHolder(View view){

        super(view);
    }

    @Override
    public void onClick(View view) {
        // Clicks on this row have no action.
    }


}
