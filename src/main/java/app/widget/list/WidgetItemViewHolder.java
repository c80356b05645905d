package app.widget.list;

import android.view.View;
import android.widget.TextView;

import com.garveno.android.mreminder.R;
import com.garveno.android.mreminder.widgets.Widget_List_ConfigActivity;

import recycler.BaseViewHolder;
import app.ui2.ReminderDraft;

/**
 * A user-list row of the widget configuration screen (layout select_list_for_recyclerview). A tap
 * stores the list's uuid for the widget and draws the widget with that list.
 */
public final class WidgetItemViewHolder extends BaseViewHolder implements View.OnClickListener {
    public final Widget_List_ConfigActivity activity;
    public final TextView iconText, titleText, tickText;
    public ReminderDraft draft;

    public WidgetItemViewHolder(Widget_List_ConfigActivity activity, View rootView) {
        super(rootView);
        this.activity = activity;
        rootView.setOnClickListener(this);
        iconText = (TextView) rootView.findViewById(R.id.selectlist_recyc_icon);
        titleText = (TextView) rootView.findViewById(R.id.selectlist_recyc_tv1);
        tickText = (TextView) rootView.findViewById(R.id.selectlist_recyc_tick_icon);
    }

    @Override
    public final void onClick(View v) {
        tickText.setVisibility(View.VISIBLE);
        String value = draft.uuid.toString();
        Widget_List_ConfigActivity.saveListOption(activity, value);
        // A stored list keeps its colour and icon as indexes: color and icon.
        ListOptionClickListener.finishWith(activity, value, draft.label, draft.color, draft.icon, false);
    }
}
