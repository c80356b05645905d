/*
 * Binds one list row in SelectListFragment; a click shows the row's tick, stores the bound list's
 * uuid in ReminderStore and goes back. In two-pane mode the click also broadcasts to the detail
 * fragment, and in move mode it first calls c_2.a0 with the events-list name.
 */
package app.ui2;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.garveno.android.mreminder.R;
import com.bumptech.glide.c_2;

import app.broadcast.LocalBroadcastHelper;
import recycler.BaseViewHolder;

public final class SelectListViewHolder extends BaseViewHolder implements View.OnClickListener
{
  public final TextView iconView, titleView, tickView;
  public final SelectListFragment owner;
  /**
   * Must be set before the row can be clicked, since onClick reads list.uuid.
   */
  public ReminderDraft list;

  public SelectListViewHolder(SelectListFragment owner, View rootView)
  {
    super(rootView);

    this.owner = owner;

    rootView.setOnClickListener(this);

    iconView = (TextView) rootView.findViewById(R.id.selectlist_recyc_icon);
    titleView = (TextView) rootView.findViewById(R.id.selectlist_recyc_tv1);
    tickView = (TextView) rootView.findViewById(R.id.selectlist_recyc_tick_icon);
  }

  @Override
  public final void onClick(View v)
  {
    tickView.setVisibility(View.VISIBLE);
    ReminderStore.getInstance().uuid = list.uuid;
    boolean enabled = ReminderStore.getInstance().twoPane;
    SelectListFragment owner = this.owner;
    if (enabled)
    {
      if (owner.isMoveMode)
      {
        c_2.a0(owner.X(), "Broadcast TaskEvents_RecyclerView_fragment");
      }
      Intent intent = new Intent("Broadcast_TaskEvent_Detail_fragment");
      LocalBroadcastHelper.getInstance(owner.X()).sendBroadcast(intent);
    }
    owner.k().onBackPressed();
  }
}
