/*
 * Draws and handles the list widgets. onUpdate reads each widget's saved option from WidgetsPrefs
 * and resolves it to a built-in smart list when it is a short number, or to a stored list looked
 * up by UUID in list_table. It then passes title, circle and icon to updateWidget. updateWidget
 * builds the RemoteViews: either a deleted-list notice when the title is the marker string, or a
 * remote adapter served by Widget_List_RemoteViewsService plus three broadcast PendingIntents back
 * to this provider. onReceive handles those broadcasts, records the chosen list in the
 * ReminderStore singleton and starts MainActivity. onDisabled removes the whole preference file
 * once the last widget is gone.
 */
package com.garveno.android.mreminder.widgets;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.RemoteViews;

import com.garveno.android.mreminder.MainActivity;
import com.garveno.android.mreminder.R;

import java.util.Calendar;
import java.util.UUID;

import app.ui2.AddListFragment;
import app.ui2.ReminderDraft;
import app.ui2.ReminderStore;
import app.ui2.TaskRepository;

import app.db.TaskCursor;

public class Widget_List_widgetProvider extends AppWidgetProvider {

    @Override
    public final void onDeleted(Context context, int[] appWidgetIds) {
        super.onDeleted(context, appWidgetIds);
    }

    @Override
    public final void onDisabled(Context context) {
        // onDisabled runs when the last widget of this provider is removed, so deleting the whole
        // WidgetsPrefs file drops every per-widget option at once.
        context.deleteSharedPreferences("WidgetsPrefs");
        super.onDisabled(context);
    }

    @Override
    public final void onEnabled(Context context) {
    }

    @Override
    public final void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        // Declared outside the loop, but every branch below assigns all three before they are
        // used, so nothing leaks from one widget to the next.
        int drawableIcon = 0, drawableCircle = 0;
        String listTitle = ".=!DeleteD!=.";

        for (int widgetId : appWidgetIds) {
            // A widget with no saved option gets the empty default and is skipped, so it is not
            // redrawn.
            String listOption = context.getSharedPreferences("WidgetsPrefs", Context.MODE_PRIVATE).getString("ListIdOption" + widgetId, "");

            if (listOption.length() != 0) {
                boolean useIntentValues;
                // Smart-list options are short numbers while list ids are 36-character UUID
                // strings, so length alone picks the branch: "7" takes this one, and a UUID goes
                // to the database lookup.
                if (listOption.length() < 9) {
                    // in this case, we know that looking for a list in which a smartlist (Dashboard) is selected.
                    int option = Integer.parseInt(listOption);
                    // Options 2 to 8 match those passed by the configuration screen; any other
                    // number, including 1, falls to All.
                    switch (option) {
                        case 2: //Today
                            listTitle = context.getString(R.string.Dashboard_Today);
                            drawableCircle = R.drawable.z_vector_circle_today;
                            drawableIcon = R.drawable.ic_dashboard_today;
                            break;
                        case 3: //Scheduled
                            listTitle = context.getString(R.string.Dashboard_Scheduled);
                            drawableCircle = R.drawable.z_vector_circle_scheduled;
                            drawableIcon = R.drawable.ic_dashboard_scheduled;
                            break;
                        case 4: //Flagged
                            listTitle = context.getString(R.string.Dashboard_Flagged);
                            drawableCircle = R.drawable.z_vector_circle_flagged;
                            drawableIcon = R.drawable.ic_dashboard_flagged;
                            break;
                        case 5: //Prioritised
                            listTitle = context.getString(R.string.Dashboard_Prioritised);
                            drawableCircle = R.drawable.z_vector_circle_prioritised;
                            drawableIcon = R.drawable.ic_common_priority_medium;
                            break;
                        case 6: //Have images
                            listTitle = context.getString(R.string.Dashboard_Photos);
                            drawableCircle = R.drawable.z_vector_circle_haveimages;
                            drawableIcon = R.drawable.ic_dashboard_photos;
                            break;
                        case 7: //Next7days
                            listTitle = context.getString(R.string.Dashboard_Next7days);
                            drawableCircle = R.drawable.z_vector_circle_next7days;
                            drawableIcon = R.drawable.ic_dashboard_next7days;
                            break;
                        case 8: //NonScheduled
                            listTitle = context.getString(R.string.Dashboard_NonScheduled);
                            drawableCircle = R.drawable.z_vector_circle_nonscheduled;
                            drawableIcon = R.drawable.ic_dashboard_nonscheduled;
                            break;
                        default: //All
                            listTitle = context.getString(R.string.Dashboard_All);
                            drawableCircle = R.drawable.z_vector_circle_all;
                            drawableIcon = R.drawable.ic_dashboard_all_inbox;
                    }
                    // Smart-list values are already drawable resource ids, so updateWidget applies
                    // them as they are.
                    useIntentValues = true;
                } else {
                    TaskRepository.initDatabase(context);
                    // UUID.fromString throws IllegalArgumentException for text that is not a UUID;
                    // the round trip rewrites the stored text in UUID.toString's lowercase form
                    // before it is bound to the uuid = ? query.
                    String listUuid = UUID.fromString(listOption).toString();
                    String selection = "uuid = ?";
                    String[] selectionArgs = {listUuid};
                    Cursor cursor = TaskRepository.database.query("list_table", null, selection, selectionArgs, null, null, null);
                    ReminderDraft list = null;
                    // Only the first matching row is read, and the finally block closes the cursor
                    // even if getList throws.
                    TaskCursor cur = new TaskCursor(cursor);
                    try {
                        if (cur.getCount() != 0) {
                            cur.moveToFirst();
                            list = cur.getList();
                        }
                    } finally {
                        cur.close();
                    }
                    if (list != null) {
                        listTitle = list.label;
                        // A stored list keeps its circle and icon as array indexes, here in
                        // color and icon, so useIntentValues is false.
                        drawableCircle = list.color;
                        drawableIcon = list.icon;
                        useIntentValues = false;
                    } else {
                        // A list that no longer exists gets the marker title, which updateWidget
                        // turns into the deleted-list notice, shown with the crossed icon.
                        listTitle = ".=!DeleteD!=.";
                        drawableCircle = R.drawable.z_vector_circle_prioritised;
                        drawableIcon = R.drawable.ic_common_crossed;
                        useIntentValues = true;
                    }
                }
                // A stored list whose label is empty leaves listTitle empty, and that widget is
                // then not redrawn.
                if (listTitle.length() != 0) {
                    updateWidget(context, widgetId, listOption, listTitle, drawableCircle, drawableIcon, useIntentValues);
                    // Notifying R.id.widget_list after the RemoteViews are pushed makes the
                    // collection reload its rows from the factory.
                    appWidgetManager.notifyAppWidgetViewDataChanged(widgetId, R.id.widget_list);
                }
            }
        }
        super.onUpdate(context, appWidgetManager, appWidgetIds);
    }

    /**
     * Builds and pushes the full RemoteViews for one widget. listId is the saved option string,
     * copied into each broadcast intent so that onReceive knows which list the widget shows. With
     * useIntentValues true, drawableCircle and drawableIcon are resource ids; with false, they are
     * indexes into AddListFragment's arrays.
     */
    public static void updateWidget(Context context, int appWidgetId, String listId, String listTitle, int drawableCircle, int drawableIcon, boolean useIntentValues) {
        RemoteViews rv = new RemoteViews(context.getPackageName(), R.layout.widget_list_layout);
        rv.setTextViewText(R.id.widget_list_title, listTitle);
        if (useIntentValues) {
            rv.setInt(R.id.widget_list_icon, "setBackgroundResource", drawableIcon);
            rv.setImageViewResource(R.id.widget_list_imgicon, drawableCircle);
        } else {
            // Colours 18 to 23 repeat colours 6 to 11, which have circles.
            if (drawableCircle >= AddListFragment.CIRCLE_DRAWABLE_IDS.length) drawableCircle -= 12;
            // The icon index is used unshifted, while a stored colour such as 20 has just been
            // shifted to circle 8.
            rv.setInt(R.id.widget_list_icon, "setBackgroundResource", AddListFragment.ICON_DRAWABLE_IDS[drawableIcon]);
            rv.setImageViewResource(R.id.widget_list_imgicon, AddListFragment.CIRCLE_DRAWABLE_IDS[drawableCircle]);
        }
        // The marker title hides the title, the list and the add button, shows the deleted-list
        // text in the empty view, and points the header at MainActivity through an immutable
        // PendingIntent.
        if (listTitle.equals(".=!DeleteD!=.")) {
            rv.setViewVisibility(R.id.widget_list_title, View.INVISIBLE);
            rv.setViewVisibility(R.id.widget_list, View.GONE);
            rv.setViewVisibility(R.id.widget_addnewtask, View.GONE);
            rv.setTextViewText(R.id.widget_empty_list, context.getString(R.string.widgetList_listDeleted));
            rv.setViewVisibility(R.id.widget_empty_list, View.VISIBLE);
            Intent Clicked_Intent = new Intent(context, MainActivity.class);
            rv.setOnClickPendingIntent(R.id.widget_list_header,
                    PendingIntent.getActivity(context, 0, Clicked_Intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));

        } else {
            Intent svcIntent = new Intent(context, Widget_List_RemoteViewsService.class);
            svcIntent.putExtra("appWidgetId", appWidgetId);
            // Intents that differ only in extras compare as equal, so the intent is serialised
            // into its own data URI; each widget id then yields a distinct intent, and widgets do
            // not share one adapter.
            svcIntent.setData(Uri.parse(svcIntent.toUri(1)));
            rv.setRemoteAdapter(R.id.widget_list, svcIntent);
            // widget_empty_list is shown instead of the list whenever the adapter has no rows.
            rv.setEmptyView(R.id.widget_list, R.id.widget_empty_list);

            Intent clickIntent = new Intent(context, Widget_List_widgetProvider.class);
            clickIntent.setAction("listItemClickAction");
            clickIntent.putExtra("ListId4Reminder", listId);
            // The same data-URI step keeps each widget's click template distinct.
            clickIntent.setData(Uri.parse(clickIntent.toUri(1)));
            PendingIntent clickPI;
            // From Android 12 the template must be mutable so that each row's fill-in intent can
            // add its extras, which onReceive reads as TaskId4Provider and ListId4Provider.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S) {
                // The widget id as request code keeps FLAG_UPDATE_CURRENT from overwriting another
                // widget's template.
                clickPI = PendingIntent.getBroadcast(context, appWidgetId, clickIntent, PendingIntent.FLAG_MUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
            } else {
                clickPI = PendingIntent.getBroadcast(context, appWidgetId, clickIntent, PendingIntent.FLAG_UPDATE_CURRENT);
            }
            rv.setPendingIntentTemplate(R.id.widget_list, clickPI);

            Intent clickAddNewTaskIntent = new Intent(context, Widget_List_widgetProvider.class);
            clickAddNewTaskIntent.setAction("addNewReminder");
            clickAddNewTaskIntent.putExtra("ListId4Reminder", listId);
            // This shares the template's request code, but the different action makes it a
            // separate PendingIntent.
            PendingIntent addNewTask_PendingIntent = PendingIntent.getBroadcast(context, appWidgetId, clickAddNewTaskIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            rv.setOnClickPendingIntent(R.id.widget_addnewtask, addNewTask_PendingIntent);

            Intent clickedMainActivityIntent = new Intent(context, Widget_List_widgetProvider.class);
            clickedMainActivityIntent.setAction("StartMainActivity");
            clickedMainActivityIntent.putExtra("ListId4Reminder", listId);
            PendingIntent clickedMainActivity_PendingIntent = PendingIntent.getBroadcast(context, appWidgetId, clickedMainActivityIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            rv.setOnClickPendingIntent(R.id.widget_list_header, clickedMainActivity_PendingIntent);
        }
        // Instruct the widget manager to update the widget
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
        appWidgetManager.updateAppWidget(appWidgetId, rv);
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // super.onReceive dispatches the standard widget broadcasts to onUpdate, onDeleted,
        // onEnabled and onDisabled; the custom actions below come from updateWidget's
        // PendingIntents.
        super.onReceive(context, intent);
        switch (intent.getAction()) {
            case "listItemClickAction":
                String reminderUUID = intent.getStringExtra("TaskId4Provider");
                String listId4Reminder = intent.getStringExtra("ListId4Provider");
                // The template does not set these two extras, so they must come from the tapped
                // row's fill-in; if either is missing, the tap does nothing.
                if (reminderUUID != null && listId4Reminder != null) {
                    // This marker task id opens the list itself: the store gets index 999 and the
                    // row's list UUID, and no task id is passed.
                    if (reminderUUID.equals("opEnMyLiSt!")) {
                        ReminderStore.getInstance().selectedIndex = 999;
                        ReminderStore.getInstance().selectedUuid = UUID.fromString(listId4Reminder);
                        Intent mainActivityIntent = new Intent(context, MainActivity.class);
                        // The flags start MainActivity as a new task from the broadcast context
                        // and clear any task already running.
                        mainActivityIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        context.startActivity(mainActivityIntent);
                    } else {
                        UUID listUUID = UUID.fromString(listId4Reminder);
                        // ListId4Reminder is the widget's own option from the template. Text
                        // longer than 9 characters counts as a UUID and gives index 999; otherwise
                        // it is parsed, and values of 101 or more fall back to 1, so "7" stays 7
                        // and "150" becomes 1. The stored UUID is the row's list either way.
                        String sLS = intent.getStringExtra("ListId4Reminder");
                        ReminderStore store = ReminderStore.getInstance();
                        if (sLS.length() > 9) {
                            store.selectedIndex = 999;
                        } else {
                            int tempCurrList = Integer.parseInt(sLS);
                            store.selectedIndex = tempCurrList < 101 ? tempCurrList : 1;
                        }
                        store.selectedUuid = listUUID;
                        Intent mainActivityIntent = new Intent(context, MainActivity.class);
                        mainActivityIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        Bundle extras = new Bundle();
                        // The tapped reminder's id reaches MainActivity under TaskId4MainAct.
                        extras.putString("TaskId4MainAct", reminderUUID);
                        mainActivityIntent.putExtras(extras);
                        context.startActivity(mainActivityIntent);
                    }
                }
                break;
            case "addNewReminder":
                // A fixed UUID built from (1, 1) is sent as TaskId4MainAct once the widget's list
                // has been selected.
                UUID fuuid = new UUID(1, 1);
                Calendar calendar = Calendar.getInstance();
                calendar.set(1990, 1, 1);
                long d = calendar.getTime().getTime();
                long sInitialDate = calendar.getTime().getTime();

                listId4Reminder = intent.getStringExtra("ListId4Reminder");
                setSelectedList(context, listId4Reminder);
                String sfuuid = fuuid.toString();
                Intent addTaskIntent = new Intent(context, MainActivity.class);
                addTaskIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                Bundle extras = new Bundle();
                extras.putString("TaskId4MainAct", sfuuid);
                addTaskIntent.putExtras(extras);
                context.startActivity(addTaskIntent);
                break;
            // A header tap only selects the widget's list and opens MainActivity, with no task id.
            case "StartMainActivity":
                String listId4Act = intent.getStringExtra("ListId4Reminder");
                setSelectedList(context, listId4Act);
                Intent mainAct = new Intent(context, MainActivity.class);
                mainAct.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                context.startActivity(mainAct);
                break;
        }
    }

    /**
     * Text longer than 9 characters is stored as the selected UUID with index 999. Otherwise the
     * number is parsed and kept if under 101, else replaced by 1, as in onReceive. If no UUID is
     * selected yet, the first non-deleted list from the repository fills it, which requires at
     * least one such list.
     */
    private void setSelectedList(Context context, String listId4Act) {
        ReminderStore store = ReminderStore.getInstance();
        if (listId4Act != null && listId4Act.length() > 9) {
            store.selectedIndex = 999;
            store.selectedUuid = UUID.fromString(listId4Act);
        } else {
            int tempCurrList = Integer.parseInt(listId4Act);
            store.selectedIndex = tempCurrList < 101 ? tempCurrList : 1;
            if (store.selectedUuid == null) {
                TaskRepository.initDatabase(context);
                store.selectedUuid = ((ReminderDraft) TaskRepository.getListsWithoutDeleteTime().get(0)).uuid;
            }
        }
    }
}
