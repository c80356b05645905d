/*
 * Supplies each list widget's collection view: onGetViewFactory builds a ListWidgetFactory bound
 * to the application context and to the widget id carried in the service intent that
 * Widget_List_widgetProvider.updateWidget creates.
 */
package com.garveno.android.mreminder.widgets;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.RemoteViewsService;

import app.widget.list.ListWidgetFactory;

public class Widget_List_RemoteViewsService extends RemoteViewsService {

    @Override
    public final RemoteViewsService.RemoteViewsFactory onGetViewFactory(Intent intent) {
        int mAppWidgetId = AppWidgetManager.INVALID_APPWIDGET_ID;
        Context applicationContext = getApplicationContext();
        ListWidgetFactory listWidgetFactory = new ListWidgetFactory();
        listWidgetFactory.widgetId = mAppWidgetId;
        listWidgetFactory.context = applicationContext;
        Bundle extras = intent.getExtras();
        if (extras != null) {
            // Without extras the factory keeps the invalid id set above; the provider always puts
            // appWidgetId on the intent it hands to the remote adapter.
            listWidgetFactory.widgetId = extras.getInt("appWidgetId", AppWidgetManager.INVALID_APPWIDGET_ID);
        }
        return listWidgetFactory;
    }
}
