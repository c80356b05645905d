/*
 * Drives the list widget from each side under Robolectric: lists and tasks go straight into
 * TaskRepository's database, a widget comes from ShadowAppWidgetManager.createWidget, and a list
 * is bound to it by the WidgetsPrefs entry "ListIdOption" plus the widget id. The tests then check
 * the config activity writing that entry, the provider's onUpdate header, the rows of the
 * RemoteViewsService factory, and, through the Host shadow, refresh requests after a save.
 */
package com.garveno.android.mreminder.widgets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RemoteViews;
import android.widget.RemoteViewsService;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.c_2;
import com.garveno.android.mreminder.MainActivity;
import com.garveno.android.mreminder.StartUp;
import com.garveno.android.mreminder.R;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;

import app.ui2.Reminder;
import app.ui2.TaskEventDetailFragment;
import app.ui2.TaskEventsFragment;
import app.ui2.ReminderDraft;
import app.ui2.ReminderStore;
import app.ui2.TaskRepository;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAppWidgetManager;

// The list widget, as the launcher and the widget host drive it.
@RunWith(RobolectricTestRunner.class)
public class WidgetTest {
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Both statics are cleared before initDatabase so no test reuses the database or store
        // object left by an earlier test.
        TaskRepository.database = null;
        ReminderStore.instance = null;
        TaskRepository.initDatabase(app);
    }

    private static UUID addList(String name, int colour) {
        ReminderDraft list = new ReminderDraft();
        list.label = name;
        list.color = colour;
        TaskRepository.database.insert("list_table", null, TaskRepository.listToContentValues(list));
        return list.uuid;
    }

    private static Reminder addTask(UUID list, String title) {
        Reminder task = new Reminder();
        task.title = title;
        task.listId = list;
        task.isScheduled = true;
        // 86400000 ms is 24 h, so the task is scheduled for one day ahead; the third test expects
        // such a task's alarm layout to be visible.
        task.dueDate = new Date(System.currentTimeMillis() + 86400000L);
        TaskRepository.database.insert("task_table", null, TaskRepository.toContentValues(task, true));
        return task;
    }

    // The widget host: it records which widgets' rows it is told to load again.
    @Implements(AppWidgetManager.class)
    public static class Host extends ShadowAppWidgetManager {
        /**
         * Static, so entries survive between steps and tests; the first test clears it just before
         * the action it checks.
         */
        static final List<Integer> changed = new ArrayList<>();

        @Implementation
        protected void notifyAppWidgetViewDataChanged(int[] ids, int viewId) {
            // Only refreshes aimed at the widget_list view are recorded, one entry per id; other
            // view ids are ignored.
            for (int id : ids) if (viewId == R.id.widget_list) changed.add(id);
        }
    }

    // A reminder added in the app makes the widget load its rows again, and the new one is there.
    @Test
    @Config(shadows = Host.class)
    public void addingAReminderRefreshesTheWidget() {
        MainActivity activity = StartUp.finish(Robolectric.buildActivity(MainActivity.class).setup().get());
        shadowOf(Looper.getMainLooper()).idle();
        // The test expects at least one list to exist after start-up and binds the widget to the
        // first.
        UUID list = TaskRepository.getListsWithoutDeleteTime().get(0).uuid;
        int id = shadowOf(AppWidgetManager.getInstance(app)).createWidget(Widget_List_widgetProvider.class, R.layout.widget_list_layout);
        // commit writes synchronously, so the entry, for example "ListIdOption1" for widget id 1,
        // is readable before the next step.
        app.getSharedPreferences("WidgetsPrefs", 0).edit().putString("ListIdOption" + id, list.toString()).commit();
        // Clears refreshes recorded during start-up, so the assertion below sees only those caused
        // by saving the reminder.
        Host.changed.clear();
        c_2.h(activity, TaskEventsFragment.newInstance(list, 0), null);
        shadowOf(Looper.getMainLooper()).idle();
        activity.getCurrentFragment().a0().findViewById(R.id.taskevents_fab).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        TaskEventDetailFragment editor = (TaskEventDetailFragment) activity.getCurrentFragment();
        editor.titleEdit.setText("Call Ann");
        editor.a0().findViewById(R.id.taskdetail_done).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(Host.changed.contains(id));
        RemoteViewsService.RemoteViewsFactory rows = Robolectric.setupService(Widget_List_RemoteViewsService.class)
                .onGetViewFactory(new Intent().putExtra("appWidgetId", id));
        // The host calls onDataSetChanged before reading rows; the test does the same before
        // getCount.
        rows.onDataSetChanged();
        // One row: the list had no tasks before, and the reminder saved above is the only one.
        assertEquals(1, rows.getCount());
        // apply inflates the RemoteViews into a real view under a throwaway FrameLayout parent so
        // findViewById works.
        View first = rows.getViewAt(0).apply(app, new FrameLayout(app));
        assertEquals("Call Ann", ((TextView) first.findViewById(R.id.widgetList_item)).getText().toString());
    }

    // The fill-in intent that a row sets on one of its views, as the widget host reads it.
    private static Intent fillIn(RemoteViews row, int viewId) throws Exception {
        // Reads private platform fields by name; if the Android version Robolectric runs names
        // them differently, getDeclaredField throws NoSuchFieldException.
        Field actions = RemoteViews.class.getDeclaredField("mActions");
        Field intent = RemoteViews.RemoteResponse.class.getDeclaredField("mFillIntent");
        actions.setAccessible(true);
        intent.setAccessible(true);
        for (Object action : (List<?>) actions.get(row)) {
            // Only click responses carry a fill-in intent; mViewId lives on their superclass,
            // mResponse on the action itself.
            if (!action.getClass().getSimpleName().equals("SetOnClickResponse")) continue;
            Field view = action.getClass().getSuperclass().getDeclaredField("mViewId");
            Field response = action.getClass().getDeclaredField("mResponse");
            view.setAccessible(true);
            response.setAccessible(true);
            // Returns the fill-in intent of the first click response for viewId, or null after the
            // loop when none targets it.
            if (view.getInt(action) == viewId) return (Intent) intent.get(response.get(action));
        }
        return null;
    }

    @Test
    public void configListsTheListsAndSavesTheChoice() {
        UUID list = addList("Errands", 3);
        int id = shadowOf(AppWidgetManager.getInstance(app)).createWidget(Widget_List_widgetProvider.class, R.layout.widget_list_layout);
        Intent intent = new Intent().putExtra("appWidgetId", id);
        Widget_List_ConfigActivity config = Robolectric.buildActivity(Widget_List_ConfigActivity.class, intent).setup().get();
        RecyclerView lists = config.findViewById(R.id.widget_list_RecyclerView);
        // Three rows though this test adds only one list; the added list is expected at index 2.
        assertEquals(3, lists.getAdapter().getItemCount());
        View row = lists.J(2).itemView;
        assertEquals("Errands", ((TextView) row.findViewById(R.id.selectlist_recyc_tv1)).getText().toString());
        // A click on a row stores the list's uuid string for this widget, sets RESULT_OK and
        // finishes the activity.
        row.performClick();
        assertEquals(list.toString(), app.getSharedPreferences("WidgetsPrefs", 0).getString("ListIdOption" + id, ""));
        assertEquals(Activity.RESULT_OK, shadowOf(config).getResultCode());
        assertTrue(config.isFinishing());

        Widget_List_ConfigActivity again = Robolectric.buildActivity(Widget_List_ConfigActivity.class, intent).setup().get();
        again.findViewById(R.id.widget_layout_today).performClick();
        assertEquals("2", app.getSharedPreferences("WidgetsPrefs", 0).getString("ListIdOption" + id, ""));
        assertEquals(Activity.RESULT_OK, shadowOf(again).getResultCode());
    }

    // Colour 20 is one of the six colours without a circle drawable of its own
    @Test
    public void widgetShowsTheListsRemindersAndATapOpensOne() throws Exception {
        UUID list = addList("Errands", 20);
        Reminder milk = addTask(list, "Milk");
        addTask(list, "Bread");
        AppWidgetManager manager = AppWidgetManager.getInstance(app);
        ShadowAppWidgetManager shadow = shadowOf(manager);
        int id = shadow.createWidget(Widget_List_widgetProvider.class, R.layout.widget_list_layout);
        app.getSharedPreferences("WidgetsPrefs", 0).edit().putString("ListIdOption" + id, list.toString()).commit();
        // Calls the provider's onUpdate directly, as the launcher would, so the shadow holds the
        // header views read next.
        shadow.getAppWidgetProviderFor(id).onUpdate(app, manager, new int[] {id});
        assertEquals("Errands", ((TextView) shadow.getViewFor(id).findViewById(R.id.widget_list_title)).getText().toString());

        Widget_List_RemoteViewsService service = Robolectric.setupService(Widget_List_RemoteViewsService.class);
        RemoteViewsService.RemoteViewsFactory rows = service.onGetViewFactory(new Intent().putExtra("appWidgetId", id));
        rows.onDataSetChanged();
        assertEquals(2, rows.getCount());
        View first = rows.getViewAt(0).apply(app, new FrameLayout(app));
        // Milk's due time is computed first, so it is never later than Bread's; the test expects
        // Milk at row 0.
        assertEquals("Milk", ((TextView) first.findViewById(R.id.widgetList_item)).getText().toString());
        assertEquals(View.VISIBLE, first.findViewById(R.id.widget_AlarmSet_layout).getVisibility());
        assertEquals(c_2.i0(milk.dueDate, app), ((TextView) first.findViewById(R.id.widgetList_datetime)).getText().toString());

        // The tap as the widget host makes it: the list's click template filled in by the row.
        PendingIntent template = (PendingIntent) shadow.getViewFor(id).findViewById(R.id.widget_list).getTag();
        // Per Intent.fillIn, sending with a fill-in intent adds its extras, here the task id, to
        // the template's intent before it is started.
        template.send(app, 0, fillIn(rows.getViewAt(0), R.id.widgetList_layout));
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(milk.id.toString(), started.getStringExtra("TaskId4MainAct"));
        // The tap also leaves the widget's list as ReminderStore's selectedUuid.
        assertEquals(list, ReminderStore.getInstance().selectedUuid);
    }
}
