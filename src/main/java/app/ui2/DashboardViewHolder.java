/*
 * Holds one dashboard list row. The constructor looks up its icons, texts and card, makes the
 * whole row clickable, and gives the delete icon an ActionClickListener2 built with 1. A row click
 * reads reminder.uuid, so reminder must be assigned before the row is clicked. With
 * adapter.listsExpanded set, the click opens the list detail through
 * DashboardFragment.openListDetail; otherwise it shows AddListFragment for the same uuid via
 * c_2.h.
 */
package app.ui2;

import ui.DashboardFragment;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.garveno.android.mreminder.R;
import com.bumptech.glide.c_2;

import recycler.BaseViewHolder;

public final class DashboardViewHolder extends BaseViewHolder implements View.OnClickListener {

    public final TextView deleteIcon;

    public final TextView recycleIcon;

    public final TextView recycleTextTop;

    public final TextView recycleTextBottom;

    public final TextView forwardArrow;

    public final DashboardFragment adapter;

    public final CardView cardView;

    public ReminderDraft reminder;

    public int adapterPosition;



    public DashboardViewHolder(DashboardFragment adapter, View view) {

        super(view);

        this.adapter = adapter;

        view.setOnClickListener(this);

        deleteIcon = (TextView) view.findViewById(R.id.dashboard_list_delete_icon);

        recycleIcon = (TextView) view.findViewById(R.id.dashboard_list_recyc_icon);

        recycleTextTop = (TextView) view.findViewById(R.id.dashboard_list_rcyc_tv1);

        recycleTextBottom = (TextView) view.findViewById(R.id.dashboard_list_rcyc_tv2);

        cardView = (CardView) view.findViewById(R.id.dashboard_list_cardView);

        forwardArrow = (TextView) view.findViewById(R.id.dashboard_list_rcyc_forward_arrow);

        c_2.w(recycleTextBottom,0,0,38,30);
        deleteIcon.setOnClickListener(new ActionClickListener2(
                this,1, adapter));

    }



    @Override

    public void onClick(View view) {

        if (adapter.listsExpanded) {

            DashboardFragment.openListDetail(adapter, reminder.uuid, 0, "");

            // When the search text view is hidden, selectedIndex in the shared ReminderStore is
            // set to 999 and the search cancel view's click handler is run from code.
            if (adapter.searchTextView.getVisibility() == View.GONE) {

                ReminderStore.getInstance().selectedIndex = 999;

                adapter.searchCancelView.callOnClick();

            }

        } else {

            c_2.h(adapter.X(), AddListFragment.newInstance(reminder.uuid), null);

        }

    }

}
