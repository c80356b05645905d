/*
 * View holder that extends BaseViewHolder with public content-layout and title fields, which the
 * constructor leaves unset.
 */
package app.ui2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import recycler.BaseViewHolder;

public final class SwipeViewHolder extends BaseViewHolder
{

	public LinearLayout contentLayout;
	public TextView titleView;
	public SwipeViewHolder(View view)
	{
		super(view);
	}
}
