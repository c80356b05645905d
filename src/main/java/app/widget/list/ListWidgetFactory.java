/*
 * Supplies the rows of a home-screen list widget: onDataSetChanged loads and sorts the reminders
 * for the list chosen for this widget, and getCount and getViewAt turn them into RemoteViews. The
 * choice comes from the WidgetsPrefs key ListIdOption plus widgetId, where a string shorter than 9
 * characters is a smart list number and a longer one is a list UUID. Loading drops completed tasks
 * and section headers (status 999) left with no tasks, then sets smartListType and showSubtasks.
 * getViewAt depends on the tasks, showSubtasks and smartListType from the last load, and context
 * and widgetId must be assigned before the first load because nothing here sets them.
 */
package app.widget.list;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.RemoteViews;
import android.widget.RemoteViewsService;

import com.garveno.android.mreminder.R;
import com.bumptech.glide.c_2;
import com.google.android.gms.internal.ads.hh1;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.UUID;

import app.db.TaskCursor;
import app.ui2.ReminderDraft;
import app.ui2.TaskEventDetailFragment;
import app.ui2.TaskEventsFragment;
import app.ui2.Reminder;
import app.ui2.TaskRepository;

public final class ListWidgetFactory implements RemoteViewsService.RemoteViewsFactory {

    /**
     * Used for preferences, the database and resources; it must be assigned before
     * onDataSetChanged runs, because no code in this class sets it.
     */
    public Context context;
    /**
     * Picks this widget's list through the preference key "ListIdOption" + widgetId, e.g. widget 7
     * reads ListIdOption7.
     */
    public int widgetId;
    /**
     * Null until the first load; getCount replaces null with an empty list, and every call to
     * onDataSetChanged replaces the whole list.
     */
    public ArrayList<Reminder> tasks;
    /**
     * False for smart list types 2, 3, 5, 7 and 10; it controls the subtask indent, the header tap
     * intent and whether the list label is shown.
     */
    public boolean showSubtasks;
    /**
     * 0 for a user list chosen by UUID, otherwise the stored smart list number.
     */
    public int smartListType;

    @Override
    public void onCreate() {
    }

    @Override
    public void onDataSetChanged() {

        TextUtils.getLayoutDirectionFromLocale(Locale.getDefault());

        SharedPreferences sharedPref =
                context.getSharedPreferences("WidgetsPrefs", Context.MODE_PRIVATE);
        // With no stored choice, the default "1" makes the widget show smart list 1.
        String listIdStr = sharedPref.getString("ListIdOption" + widgetId,
                String.valueOf(1));
        // Smart list numbers are short decimal strings while a UUID string has 36 characters, so a
        // length of 9 separates the two cases.
        if (listIdStr.length() < 9) {
            int smartListId = Integer.parseInt(listIdStr);
            // Numbers outside 2..8 fall back to 1, e.g. a stored "9" loads smart list 1.
            if (smartListId <= 1 || smartListId > 8)
                smartListId = 1;
            // Opens the repository before its static database field is used; the same call comes
            // before every database access in this class.
            TaskRepository.open(context);
            String sql = TaskRepository.getSmartListQuery(smartListId, true);
            TaskCursor localTaskCursor;
            // After clamping, the id is in 1..8, so the query comes from getSmartListQuery.
            switch (smartListId)
            {
                case 1:
                case 2:
                case 3:
                case 4:
                case 5:
                case 6:
                case 7:
                case 8:
                case 9:
                case 10:
                case 11:
                {
                    Cursor localCursor = TaskRepository.database.rawQuery(sql, null);
                    localTaskCursor = new TaskCursor(localCursor);
                    break;
                }
                default:
                {
                    Cursor localCursor = TaskRepository.database.
                            rawQuery("select * from task_table where priority != 0 order by priority desc", null);
                    localTaskCursor = new TaskCursor(localCursor);
                    break;
                }
            }
            tasks = TaskRepository.getTasks(context, localTaskCursor, smartListId);
        }
        else
        {
            // UUID.fromString throws IllegalArgumentException when a string of 9 or more
            // characters is not a valid UUID.
            UUID uuid = UUID.fromString(listIdStr);
            TaskRepository.open(context);
            tasks = TaskRepository.getListTasks(uuid);
        }
        // Drop completed tasks and headers that are left without tasks
        boolean findheader = false;
        // findheader stays true while the last kept row is a header, so a second header removes
        // the first one. Example: [H1, done T, H2, open T] loses T, then H2 removes H1, leaving
        // [H2, open T]. The i-- keeps the index on the row that moved into the freed slot.
        for (int i = 0; i < tasks.size(); i++) {
            if (tasks.get(i).status == 999) {
                if (findheader && i > 0) {
                    tasks.remove(i - 1);
                    i--;
                }
                findheader = true;
            } else {
                if (tasks.get(i).isCompleted) {
                    tasks.remove(i);
                    i--;
                }
                else
                    findheader = false;
            }
        }
        // A header left at the end has no tasks under it, so it is removed as well.
        if (findheader && tasks.size() > 0)
            tasks.remove(tasks.size() - 1);

        UUID optionId;
        int optionsOrder;
        if (listIdStr.length() < 9) {
            // Takes the stored number as is, not the clamped smartListId from above.
            smartListType = Integer.parseInt(listIdStr);
            // ListSettings keys smart lists as "SmartList" + number, e.g. SmartList4; user lists
            // are keyed by their UUID string.
            listIdStr = "SmartList" + smartListType;
            optionId = TaskEventsFragment.SMART_LIST_ID;
        } else {
            smartListType = 0;
            optionId = UUID.fromString(listIdStr);
        }
        showSubtasks = smartListType != 2 &&
                smartListType != 3 &&
                smartListType != 10 &&
                smartListType != 7 &&
                smartListType != 5;
        SharedPreferences prefs = context.getSharedPreferences(
                "ListSettings",
                Context.MODE_PRIVATE);
        // Only the last two decimal digits hold the sort order, e.g. a stored 203 gives 3; a
        // missing key gives 0.
        optionsOrder = prefs.getInt(listIdStr, 0) % 100;
        if (optionsOrder == 0 &&
                // Smart lists without a stored order use their default one
                optionId.equals(TaskEventsFragment.SMART_LIST_ID))
        {
            // Type 1 keeps order 0, types 2, 3, 7 and 10 get 1, and every other type gets 4, e.g.
            // SmartList5 with nothing stored sorts with order 4.
            if (smartListType != 1)
                optionsOrder = smartListType != 2 && smartListType != 3 &&
                        smartListType != 7 && smartListType != 10 ? 4 : 1;
        }
        // Sorting is skipped when no rows are left.
        if (tasks.isEmpty())
            return;

        TaskEventsFragment.sortTasks(optionsOrder, smartListType, false,
                optionId, tasks, false);
    }

    @Override
    public void onDestroy() {
    }

    @Override
    public int getCount() {
        // Before the first load tasks is null; swapping in an empty list makes the count 0 instead
        // of throwing.
        if (tasks == null)
            tasks = new ArrayList<>();
        return tasks.size();
    }

    @Override
    public RemoteViews getViewAt(int position) {

        // Positions outside the current list return null instead of throwing.
        if (position < 0 || position >= tasks.size())
            return null;
        Reminder task = tasks.get(position);

        RemoteViews view = new RemoteViews(context.getPackageName(),
                R.layout.widget_list_listitem);
        // The indent shows for rows with a parentTaskId, except detached rows in a smart list.
        if (showSubtasks) {
            if (smartListType != 0 && task.isDetached())
                view.setViewVisibility(R.id.widget_subtask_indent, View.GONE);
            else
                view.setViewVisibility(R.id.widget_subtask_indent, task.parentTaskId == null? View.GONE : View.VISIBLE);
        }
        // Status 999 marks a section header, and its text is stored in note.
        if (task.status == 999) {
            view.setViewVisibility(R.id.widgetList_header, View.VISIBLE);
            view.setViewVisibility(R.id.widgetList_layout, View.GONE);
            view.setTextViewText(R.id.widgetList_header, task.note);
            if (showSubtasks)
            {   // Fill-in intent for a tap on the header
                Intent fillInIntent = new Intent();
                // A header tap carries a fixed string where a task tap carries the task id, and
                // the header's listId.
                fillInIntent.putExtra("TaskId4Provider", "opEnMyLiSt!");
                fillInIntent.putExtra("ListId4Provider", task.listId.toString());
                view.setOnClickFillInIntent(R.id.widgetList_header, fillInIntent);
            }
        } else {
            view.setViewVisibility(R.id.widgetList_header, View.GONE);
            view.setViewVisibility(R.id.widgetList_layout, View.VISIBLE);
            // The indent element gets the sub-arrow drawable as its background.
            view.setInt(R.id.widget_subtask_indent, "setBackgroundResource",
                    R.drawable.ic_common_sub_arrow_right_24);
            // Task name
            view.setTextViewText(R.id.widgetList_item, task.title);
            // Optional task note field
            if (task.note.isEmpty())
                view.setViewVisibility(R.id.widgetList_note, View.GONE);
            else {
                view.setTextViewText(R.id.widgetList_note, task.note);
                view.setViewVisibility(R.id.widgetList_note, View.VISIBLE);
            }
            // Task priority if something other than none
            if (task.priority > 0 && task.priority <= 4) {
                // Indexed by priority 1..4, e.g. priority 3 shows ic_common_priority_high; the
                // range check means entry 0 is never read.
                int[] residArray = {
                        0,
                        R.drawable.ic_common_priority_low,
                        R.drawable.ic_common_priority_medium,
                        R.drawable.ic_common_priority_high,
                        R.drawable.ic_common_priority_critical};
                view.setViewVisibility(R.id.widget_tvPriority, View.VISIBLE);
                view.setInt(R.id.widget_tvPriority, "setBackgroundResource",
                        residArray[task.priority]);
            } else
                view.setViewVisibility(R.id.widget_tvPriority, View.GONE);
            // Subtasks count if something other than none
            int subtasksCnt = 0;
            // Types 0 and 1 base the badge on parentTaskId alone; other smart lists count the
            // subtasks of a top-level task.
            if (smartListType == 0
                    || smartListType == 1) {
                view.setViewVisibility(R.id.widget_tvSubtask, task.parentTaskId == null? View.GONE : View.VISIBLE);
            }
            else if (task.parentTaskId == null) {
                TaskRepository.open(context);
                // Counts task_table rows whose subtask_uuid equals this task's id and whose
                // deletetime is null or earlier than creationtime; the list-name line below uses
                // this count.
                subtasksCnt = (int) DatabaseUtils.
                        queryNumEntries(
                                TaskRepository.database, "task_table",
                                "(deletetime IS NULL OR deletetime < creationtime) AND subtask_uuid = ?",
                                new String[]{
                                    task.id.toString()});
                view.setViewVisibility(R.id.widget_tvSubtask, View.GONE);
            }
            else
                view.setViewVisibility(R.id.widget_tvSubtask, View.VISIBLE);

            view.setViewVisibility(R.id.widget_tvSubtask, task.parentTaskId == null? View.GONE : View.VISIBLE);

            // The attachment icon shows only when photos is non-null and not blank after trimming.
            view.setViewVisibility(R.id.widget_tvAttacged,
                    task.photos == null ||
                            task.photos.trim().isEmpty()?
                            View.GONE : View.VISIBLE);
            view.setViewVisibility(R.id.widget_tvFlag,
                    task.isFlagged?
                            View.VISIBLE : View.GONE);
            if (!task.isScheduled) {
                view.setViewVisibility(R.id.widget_AlarmSet_layout, View.GONE);
            }
            else {
                view.setViewVisibility(R.id.widget_AlarmSet_layout, View.VISIBLE);
                view.setViewVisibility(R.id.widgetList_tvAlarm,
                        task.hasAlarm?
                                View.VISIBLE : View.GONE);
                view.setViewVisibility(R.id.widgetList_tvNotification,
                        task.hasNotification?
                                View.VISIBLE : View.GONE);
                view.setViewVisibility(R.id.widgetList_tvFlash,
                        task.hasFlash?
                                View.VISIBLE : View.GONE);
                // Date and time task
                if (task.dueDate.compareTo(new Date()) < 0) {
                    if (!task.isCompleted)
                        view.setTextColor(R.id.widgetList_datetime, Color.RED);
                    else
                        view.setTextColor(R.id.widgetList_datetime, context.getResources().
                                                getColor(R.color.body0_textColor));

                } else {
                    view.setTextColor(R.id.widgetList_datetime, context.getResources().
                                                getColor(R.color.body0_textColor));
                }
                Calendar defaultDate = Calendar.getInstance();
                // Only year, month and day are set, so the time of day stays at the current time.
                defaultDate.set(2000, Calendar.FEBRUARY, 1);
                // The repeat marker is added only when repeatRule is non-empty, the alarm is set,
                // the task is open, and the repeat end is either in the future or before 1 Feb
                // 2000.
                if (!task.repeatRule.trim().isEmpty() && task.isScheduled && !task.isCompleted
                        && (task.repeatEnd.after(new Date()) ||
                        task.repeatEnd.compareTo(defaultDate.getTime()) < 0)) {
                    String sSmartDate = String.format("%s%s",
                            c_2.a(task.dueDate, new Date()) ?
                                    "" :
                                    context.getString(R.string.Dashboard_Today) + ", ",
                            c_2.i0(task.dueDate, context));

                    // The repeat arrow U+21BB and the formatted rule are appended to the date
                    // text, and the span from idx to idx + 1 makes only the arrow bold.
                    sSmartDate = sSmartDate + "  \u21bb " + TaskEventDetailFragment.formatRepeat(context, task.repeatRule);
                    SpannableStringBuilder builder = new SpannableStringBuilder(sSmartDate);
                    int idx = sSmartDate.indexOf("\u21bb");
                    builder.setSpan(new StyleSpan(Typeface.BOLD), idx, idx + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    view.setTextViewText(R.id.widgetList_datetime, builder);

                }
                else
                    view.setTextViewText(R.id.widgetList_datetime,
                            String.format("%s%s",
                                    c_2.a(task.dueDate, new Date()) ?
                                            "" :
                                            context.getString(R.string.Dashboard_Today) + ", ",
                                    c_2.i0(task.dueDate, context)));

            }
            // List name
            if (subtasksCnt > 0 || !showSubtasks)
            {
                // Runs when a subtask count was found, or when the list label is shown because
                // showSubtasks is false.
                TaskRepository.open(context);
                ReminderDraft tmpList = null;
                Cursor cursorList = TaskRepository.database.
                        query("list_table", null, "uuid = ?",
                                new String[]{task.listId.toString()},
                                null, null, null);
                TaskCursor tcList = new TaskCursor(cursorList);
                try {
                    // tmpList stays null when no list_table row has this list's uuid.
                    if (tcList.getCount() != 0) {
                        tcList.moveToFirst();
                        tmpList = tcList.getList();
                    }
                }
                finally {  tcList.close(); }
                // The label shows only where subtasks are not displayed. Example: label Home with
                // 2 subtasks gives "Home", then five spaces, then the plural subtask text for 2.
                String listName = !showSubtasks?
                        tmpList.label : "";
                if (subtasksCnt > 0) {
                    listName = hh1.i(listName).append(!showSubtasks? "     " : "").
                            append(context.getResources().getQuantityString(R.plurals.subtask, subtasksCnt, subtasksCnt))
                            .toString();
                }
                view.setViewVisibility(R.id.widgetList_listname, View.VISIBLE);
                view.setTextViewText(R.id.widgetList_listname, listName);
            } else
                view.setViewVisibility(R.id.widgetList_listname, View.GONE);
            // Line in the end
            if (position + 1 < tasks.size() &&
                tasks.get(position + 1).status == 999)
                view.setViewVisibility(R.id.widgetList_drawline, View.INVISIBLE);
            else
                view.setViewVisibility(R.id.widgetList_drawline, View.VISIBLE);
            // Fill-in intent for a tap on the task
            Intent fillInIntent = new Intent();
            // These extras are merged into the widget's click template, so a task tap carries its
            // own list id and task id as strings.
            fillInIntent.putExtra("ListId4Provider", task.listId.toString());
            fillInIntent.putExtra("TaskId4Provider", task.id.toString());
            view.setOnClickFillInIntent(R.id.widgetList_layout, fillInIntent);
        }
        return view;
    }

    @Override
    public RemoteViews getLoadingView() {
        // Returning null lets the host use its default loading view.
        return null;
    }

    @Override
    public int getViewTypeCount() {
        // Header and task rows share widget_list_listitem and only switch visibility, so one view
        // type is enough.
        return 1;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }
}
