/*
 * Configuration screen shown when a list widget is placed: it reads the widget id from the
 * launching intent, presets a cancelled result, and closes at once if no valid id arrived. It then
 * wires eight smart-list option rows to ListOptionClickListener instances, each with its own
 * numeric option, and fills a RecyclerView from the repository's non-deleted lists. saveListOption
 * stores the chosen option for the widget in WidgetsPrefs. That is the same preference
 * Widget_List_widgetProvider.onUpdate reads to decide what the widget shows. The repository
 * database is initialised before the lists are read.
 */
package com.garveno.android.mreminder.widgets;

import android.content.Context;
import android.view.View;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garveno.android.mreminder.R;
import com.bumptech.glide.c_2;

import app.animation.AppRaterDialogFragment;
import app.animation.TaskClickListener;

import java.util.ArrayList;

import app.ui2.MultiViewAdapter;
import app.ui2.TaskRepository;

import app.widget.list.ListOptionClickListener;

public class Widget_List_ConfigActivity extends AppRaterDialogFragment {
    /**
     * Starts invalid so that an intent without the appWidgetId extra is detected below;
     * saveListOption also uses it to build the per-widget preference key.
     */
    public int widgetId = AppWidgetManager.INVALID_APPWIDGET_ID;
    /**
     * Kept in a field so that a later onCreate on the same instance reattaches the existing
     * adapter instead of building a new one.
     */
    public MultiViewAdapter adapter;
    /**
     * Raw list returned by TaskRepository.getListsWithoutDeleteTime; its size decides whether the
     * section headers get their move-up handlers.
     */
    public ArrayList listItems;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.widget_list_config_layout);
        getSupportActionBar().hide();
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            this.widgetId = extras.getInt("appWidgetId", AppWidgetManager.INVALID_APPWIDGET_ID);
        }
        // Result code 0 is RESULT_CANCELED, and presetting it means the widget host discards the
        // new widget if the activity ends without a later OK result. The extra carries the widget
        // id back, as the host expects.
        Intent resultValue = new Intent();
        resultValue.putExtra("appWidgetId", this.widgetId);
        setResult(0, resultValue);
        // Without a valid id there is no widget to configure, so the screen closes.
        if (this.widgetId == AppWidgetManager.INVALID_APPWIDGET_ID) {
            finish();
        }
        TextView today_selected = (TextView) findViewById(R.id.widget_today_icon);
        TextView all_selected = (TextView) findViewById(R.id.widget_all_icon);
        TextView scheduled_selected = (TextView) findViewById(R.id.widget_scheduled_icon);
        TextView flagged_selected = (TextView) findViewById(R.id.widget_flagged_icon);
        TextView next7days_selected = (TextView) findViewById(R.id.widget_next7days_icon);
        TextView nonscheduled_selected = (TextView) findViewById(R.id.widget_nonscheduled_icon);
        TextView prioritised_selected = (TextView) findViewById(R.id.widget_prioritised_icon);
        TextView haveimages_selected = (TextView) findViewById(R.id.widget_haveimages_icon);
        c_2.h0(getApplicationContext(), today_selected, R.drawable.ic_dashboard_today, R.color.blue_800);
        c_2.h0(getApplication(), all_selected, R.drawable.ic_dashboard_all_inbox, R.color.grey_600);
        c_2.h0(getApplication(), scheduled_selected, R.drawable.ic_dashboard_scheduled, R.color.orange_500);
        c_2.h0(getApplication(), flagged_selected, R.drawable.ic_dashboard_flagged, R.color.orange_900);
        c_2.h0(getApplication(), next7days_selected, R.drawable.ic_dashboard_next7days, R.color.cyan_700);
        c_2.h0(getApplication(), nonscheduled_selected, R.drawable.ic_dashboard_nonscheduled, R.color.indigo_A400);
        c_2.h0(getApplication(), prioritised_selected, R.drawable.ic_common_priority_medium, R.color.red_900);
        c_2.h0(getApplication(), haveimages_selected, R.drawable.ic_dashboard_photos, R.color.green_800);
        // Each row's listener gets its selection TextView, a numeric smart-list option, a title
        // and the circle and icon drawables. The numbers match the switch in
        // Widget_List_widgetProvider.onUpdate: for example 7 is Next 7 days, while 1 reaches its
        // default All case.
        findViewById(R.id.widget_layout_today).setOnClickListener(new ListOptionClickListener(this, (TextView) findViewById(R.id.widget_today_selected), 2, R.string.Dashboard_Today, R.drawable.z_vector_circle_today, R.drawable.ic_dashboard_today));
        findViewById(R.id.widget_layout_all).setOnClickListener(new ListOptionClickListener(this, (TextView) findViewById(R.id.widget_all_selected), 1, R.string.Dashboard_All, R.drawable.z_vector_circle_all, R.drawable.ic_dashboard_all_inbox));
        findViewById(R.id.widget_layout_scheduled).setOnClickListener(new ListOptionClickListener(this, (TextView) findViewById(R.id.widget_scheduled_selected), 3, R.string.Dashboard_Scheduled, R.drawable.z_vector_circle_scheduled, R.drawable.ic_dashboard_scheduled));
        findViewById(R.id.widget_layout_flagged).setOnClickListener(new ListOptionClickListener(this, (TextView) findViewById(R.id.widget_flagged_selected), 4, R.string.Dashboard_Flagged, R.drawable.z_vector_circle_flagged, R.drawable.ic_dashboard_flagged));
        findViewById(R.id.widget_layout_next7days).setOnClickListener(new ListOptionClickListener(this, (TextView) findViewById(R.id.widget_next7days_selected), 7, R.string.Dashboard_Next7days, R.drawable.z_vector_circle_next7days, R.drawable.ic_dashboard_next7days));
        findViewById(R.id.widget_layout_nonscheduled).setOnClickListener(new ListOptionClickListener(this, (TextView) findViewById(R.id.widget_nonscheduled_selected), 8, R.string.Dashboard_NonScheduled, R.drawable.z_vector_circle_nonscheduled, R.drawable.ic_dashboard_nonscheduled));
        findViewById(R.id.widget_layout_prioritised).setOnClickListener(new ListOptionClickListener(this, (TextView) findViewById(R.id.widget_prioritised_selected), 5, R.string.Dashboard_Prioritised, R.drawable.z_vector_circle_prioritised, R.drawable.ic_common_priority_medium));
        findViewById(R.id.widget_layout_haveimages).setOnClickListener(new ListOptionClickListener(this, (TextView) findViewById(R.id.widget_haveimages_selected), 6, R.string.Dashboard_Photos, R.drawable.z_vector_circle_haveimages, R.drawable.ic_dashboard_photos));
        // The database must be initialised before getListsWithoutDeleteTime is called, here and in
        // the provider.
        TaskRepository.initDatabase(this);
        this.listItems = TaskRepository.getListsWithoutDeleteTime();
        ScrollView scrollView = findViewById(R.id.widget_scrollview);
        TextView smartListsMoveUp = findViewById(R.id.widget_smartlists_moveup);
        TextView myListsMoveUp = findViewById(R.id.widget_mylists_moveup);
        RecyclerView recyclerView = findViewById(R.id.widget_list_RecyclerView);
        // Orientation 1 is vertical, and the list is not reversed.
        recyclerView.setLayoutManager(new LinearLayoutManager(this, 1, false));
        MultiViewAdapter multiViewAdapter = this.adapter;
        if (multiViewAdapter == null) {
            // The adapter receives this activity for both constructor arguments.
            MultiViewAdapter multiViewAdapter2 = new MultiViewAdapter(this, this);
            this.adapter = multiViewAdapter2;
            recyclerView.setAdapter(multiViewAdapter2);
        } else {
            recyclerView.setAdapter(multiViewAdapter);
            // d is called only on an adapter that is being reused, not on a freshly created one.
            this.adapter.d();
        }
        LinearLayout cLayout = findViewById(R.id.widget_list_mylists_layout_contents);
        // With two or fewer lists, the my-lists contents are shown and both move-up
        // toggles are hidden. The early return leaves the section headers without
        // click handlers.
        if (this.listItems.size() <= 2) {
            cLayout.setVisibility(View.VISIBLE);
            smartListsMoveUp.setVisibility(View.GONE);
            myListsMoveUp.setVisibility(View.GONE);
            return;
        }
        // With three or more lists, all three section headers get separate listeners built on the
        // same scroll view, contents layout and the two move-up toggles.
        findViewById(R.id.widget_list_mylists_layout).setOnClickListener(new TaskClickListener(scrollView, cLayout, smartListsMoveUp, myListsMoveUp));
        findViewById(R.id.widget_list_smartlists_layout).setOnClickListener(new TaskClickListener(scrollView, cLayout, smartListsMoveUp, myListsMoveUp));
        findViewById(R.id.widget_list_mylists_layout2).setOnClickListener(new TaskClickListener(scrollView, cLayout, smartListsMoveUp, myListsMoveUp));
    }

    /**
     * Writes to the WidgetsPrefs file under "ListIdOption" plus the activity's widget id, the
     * exact key the provider's onUpdate reads. data_selected is either a short option number or a
     * list UUID string. For example, "2" saved for widget 42 lands under ListIdOption42 and makes
     * the provider draw the Today list. apply writes asynchronously, so the call returns before
     * the value reaches disk.
     */
    public static void saveListOption(Widget_List_ConfigActivity activity, String data_selected) {
        SharedPreferences.Editor editor = activity.getSharedPreferences("WidgetsPrefs", Context.MODE_PRIVATE).edit();
        editor.putString("ListIdOption" + activity.widgetId, data_selected);
        editor.apply();
    }
}
