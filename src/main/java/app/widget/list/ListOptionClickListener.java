package app.widget.list;

import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.garveno.android.mreminder.R;
import com.garveno.android.mreminder.widgets.Widget_List_ConfigActivity;
import com.garveno.android.mreminder.widgets.Widget_List_widgetProvider;

/**
 * A smart-list row of the widget configuration screen: marks the choice, stores the option number
 * for the widget, draws the widget with it and closes the screen with RESULT_OK.
 */
public final class ListOptionClickListener implements View.OnClickListener {
    public final Widget_List_ConfigActivity activity;
    public final TextView selectedMark;
    public final int option, titleRes, circleRes, iconRes;

    public ListOptionClickListener(Widget_List_ConfigActivity activity, TextView selectedMark, int option, int titleRes, int circleRes, int iconRes) {
        this.activity = activity;
        this.selectedMark = selectedMark;
        this.option = option;
        this.titleRes = titleRes;
        this.circleRes = circleRes;
        this.iconRes = iconRes;
    }

    @Override
    public final void onClick(View v) {
        selectedMark.setVisibility(View.VISIBLE);
        String value = String.valueOf(option);
        Widget_List_ConfigActivity.saveListOption(activity, value);
        finishWith(activity, value, activity.getString(titleRes), circleRes, iconRes, true);
    }

    /** Draws the widget with the chosen list, then ends the configuration with RESULT_OK. */
    static void finishWith(Widget_List_ConfigActivity activity, String value, String title, int circle, int icon, boolean useIntentValues) {
        Widget_List_widgetProvider.updateWidget(activity, activity.widgetId, value, title, circle, icon, useIntentValues);
        AppWidgetManager.getInstance(activity).notifyAppWidgetViewDataChanged(activity.widgetId, R.id.widget_list);
        Intent resultValue = new Intent();
        resultValue.putExtra("appWidgetId", activity.widgetId);
        activity.setResult(-1, resultValue);
        activity.finish();
    }
}
