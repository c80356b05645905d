/*
 * Reads and writes tasks and lists in one SQLite database held in the static database field, which
 * initDatabase (or its aliases open and init) must set before any other method runs, since they
 * all use it directly. Tasks live in task_table and lists in list_table; queryCursor picks the
 * table and wraps the result in a TaskCursor, and readers walk that cursor and close it in a
 * finally block. Deletion is soft: a row counts as live while deletetime is null or older than
 * creationtime, and most queries repeat that test. toDisplayList turns a sorted task cursor into
 * display rows with header items, and the closing region forwards alternate names to the same
 * methods.
 */
package app.ui2;

import android.app.NotificationManager;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.CursorWrapper;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import androidx.fragment.app.FragmentActivity;

import com.garveno.android.mreminder.R;
import com.bumptech.glide.ReminderUtils;

import app.db.TaskCursor;
import app.db.TaskDatabaseHelper;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.UUID;

public class TaskRepository {
    /**
     * Shared by every static method; stays null until initDatabase runs.
     */
    public static SQLiteDatabase database;
    public static final TaskRepository instance = new TaskRepository();

    /**
     * Reads all tasks from the cursor and inserts a section header item before each new group.
     */
    public static ArrayList<Reminder> toDisplayList(Context context, TaskCursor tasks, final int groupMode) {
        final ArrayList<Reminder> data = new ArrayList<>();
        try {
            tasks.moveToFirst();
            // Group key of the previous row; starting empty, the first task with a non-empty key
            // opens a header.
            String section = "";
            while (!tasks.isAfterLast()) {
                String nextSection;
                Reminder reminder = tasks.getTask();
                String listName;
                switch (groupMode) {
                    case 5:
                        // Indexed by priority, so priority 0 yields an empty label and a priority
                        // outside 0 to 4 throws ArrayIndexOutOfBoundsException.
                        String[] importance = {"", context.getString(R.string.Details_Low),
                                context.getString(R.string.Details_Medium), context.getString(R.string.Details_High),
                                context.getString(R.string.Details_Critical)};
                        nextSection = String.valueOf(reminder.priority);
                        listName = importance[reminder.priority];
                        break;
                    case 2:
                    case 3:
                    case 7:
                    case 10:
                        // In the date group modes the formatted day serves as both key and label,
                        // so consecutive tasks on the same day share one header.
                        nextSection = ReminderUtils.formatDayAndDate(reminder.dueDate);
                        listName = nextSection;
                        break;
                    default:
                        // Any other mode, including 101 from searchTasks, groups by list; each
                        // task costs one more database query through findList.
                        nextSection = reminder.listId.toString();
                        final ReminderDraft list = findList(reminder.listId);
                        if (list == null) {
                            listName = context.getString(R.string.widgetList_listDeleted);
                        } else {
                            listName = list.label;
                        }
                        // Label followed by UUID lets the comparator's subtitle grouping sort by
                        // list name while keeping two lists with the same name apart.
                        reminder.subtitle = listName + reminder.listId.toString();
                        break;
                }

                // A header is added only when the key differs from the previous row, so the cursor
                // must already be ordered by group; a group split across non-adjacent rows gets a
                // second header.
                if (!section.contentEquals(nextSection)) {
                    final Reminder sectionReminder = new Reminder();
                    // Status 999 marks this row as a header rather than a task.
                    sectionReminder.status = 999;
                    // For group modes 2, 3 and 7, when the first task of the group is due today,
                    // the Dashboard_Today string and a comma go in front of the label; mode 10
                    // gets no prefix.
                    if ((groupMode == 3
                            || groupMode == 2
                            || groupMode == 7) && !ReminderUtils.isDifferentDay(reminder.dueDate, new Date())) {
                        listName = context.getString(R.string.Dashboard_Today)
                                + ", " + listName;
                    }

                    // The header copies the grouping fields of its first task so TaskComparator
                    // keeps it in the same group, and repeatType -1 sorts it ahead of that group's
                    // tasks.
                    sectionReminder.listId = reminder.listId;
                    sectionReminder.repeatType = -1;
                    sectionReminder.subtitle = reminder.subtitle;
                    sectionReminder.priority = reminder.priority;
                    sectionReminder.dueDate = reminder.dueDate;
                    // The header's label is carried in note.
                    sectionReminder.note = listName;
                    data.add(sectionReminder);
                    section = nextSection;
                }
                data.add(reminder);
                tasks.moveToNext();
            }
        } finally {
            // The cursor is closed even if reading fails, so callers must not use it afterwards.
            tasks.close();
        }
        return data;
    }

    /**
     * Opens the database only on the first call; later calls, with any context, reuse the same
     * connection.
     */
    public static void initDatabase(Context context) {
        if (database == null) {
            final TaskDatabaseHelper helper = new TaskDatabaseHelper(context);
            database = helper.getWritableDatabase();
        }
    }

    public static ArrayList<Reminder> getTasksInList(UUID selectedListIdString) {
        // A null id returns every task row, deleted ones included, since the query then has no
        // filter.
        if (selectedListIdString == null) {
            return queryTasks(null, null);
        }
        // The ORDER BY rides at the end of the selection, which query() places after WHERE;
        // incomplete tasks (0) come before completed ones (1).
        return queryTasks("(deletetime IS NULL OR deletetime < creationtime) AND list_uuid = ? order by isCompleted",
                new String[]{selectedListIdString.toString()});
    }

    public static ArrayList<Reminder> getRecentScheduledTasks() {
        // The cutoff is six months before now, in epoch milliseconds, concatenated straight into
        // the SQL text.
        final Calendar oneMonthDate = Calendar.getInstance();
        oneMonthDate.add(Calendar.MONTH, -6);
        final String selection = "(deletetime IS NULL OR deletetime < creationtime) AND "
                + "datetime > " + oneMonthDate.getTimeInMillis()
                + " AND isCompleted != 1 AND "
                + "isScheduled == 1 ORDER BY "
                + "datetime";
        return queryTasks(selection, null);
    }

    public static ReminderDraft getLists(Context context) {
        // Returns the first list row whose date is no later than 1000 ms after the epoch; if none
        // exists it builds one named after the app, inserts it and returns that in-memory object.
        ReminderDraft defList = null;
        final TaskCursor allLists = queryCursor(2, null, null);
        try {
            if (allLists.getCount() > 0) {
                allLists.moveToFirst();
                while (!allLists.isAfterLast()) {
                    final ReminderDraft list = allLists.getList();
                    // A date of exactly 1000 ms still qualifies here, unlike
                    // getListsWithoutDeleteTime, which needs it strictly before 1000 ms.
                    if (!list.date.after(new Date(1000L))) {
                        defList = list;
                        break;
                    }
                    allLists.moveToNext();
                }
            }
        } finally {
            allLists.close();
        }

        if (defList == null) {
            defList = new ReminderDraft();
            defList.label = context.getString(R.string.app_name);
            defList.color = 5;
            defList.icon = 0;
            final ContentValues values = listToContentValues(defList);

            // The insert result is not checked, and the object returned is the one built here, not
            // a re-read row.
            database.insert("list_table", null, values);
            // Logs a fixed event code each time the list has to be created.
            ReminderUtils.logScreenView("err_0015z");
        }
        return defList;
    }

    public static ReminderDraft findList(UUID selectedListIdString) {
        // Matches by uuid with no deletetime test, so a deleted list is still found; null comes
        // back when no row matches, and a null id throws NullPointerException on toString.
        final TaskCursor list = queryCursor(2, "uuid = ?", new String[]{selectedListIdString.toString()});
        try {
            if (list.getCount() == 0) {
                return null;
            }
            list.moveToFirst();
            return list.getList();
        } finally {
            list.close();
        }
    }

    public static ArrayList<ReminderDraft> getListsWithoutDeleteTime() {
        final ArrayList<ReminderDraft> deletedLists = new ArrayList<>();
        // Walks every list row; an empty table leaves isAfterLast true right away, so the loop
        // never runs.
        final TaskCursor allLists = queryCursor(2, null, null);
        try {
            allLists.moveToFirst();
            while (!allLists.isAfterLast()) {
                final ReminderDraft list = allLists.getList();
                // Keeps lists with no date or one before 1000 ms after the epoch; rows that
                // deleteList stamped with the current time fail this test and are skipped.
                if (list.date == null || list.date.before(new Date(1000L))) {
                    deletedLists.add(list);
                }
                allLists.moveToNext();
            }
        } finally {
            allLists.close();
        }
        return deletedLists;
    }

    public static int countTasksForFilter(int groupMode) {
        // testMode false keeps the isCompleted != 1 filter in the modes that have one.
        final String query = buildFilterQuery(groupMode, false);
        // Runs the whole select only to count its rows, then closes the cursor.
        final Cursor data = database.rawQuery(query, null);
        final int count = data.getCount();
        data.close();
        return count;
    }

    public static ArrayList<Reminder> searchTasks(Context context, String trim) {
        // Blank or whitespace-only input returns an empty list without querying.
        if (trim.trim().length() == 0) {
            return new ArrayList<Reminder>();
        }
        // The untrimmed input forms the pattern, so surrounding spaces must match too, and any %
        // or _ in the input acts as a LIKE wildcard.
        final String like = "%" + trim + "%";
        // In two-pane mode results are sorted by list and passed through toDisplayList with mode
        // 101, which takes its default branch and adds a header per list; otherwise a flat list is
        // returned.
        if (ReminderStore.getInstance().twoPane) {
            final TaskCursor taskCursor = queryCursor(1,
                    "(deletetime IS NULL OR deletetime < creationtime) AND (title LIKE ? OR eventnote LIKE ?) order by list_uuid",
                    new String[]{like, like});
            return toDisplayList(context, taskCursor, 101);
        }
        return queryTasks("(deletetime IS NULL OR deletetime < creationtime) AND (title LIKE ? OR eventnote LIKE ?)",
                new String[]{like, like});
    }

    public static ArrayList<Reminder> getSubtasks(UUID parentListIdString) {
        // A null parent returns every task row; otherwise live children of that parent come back,
        // incomplete ones first.
        if (parentListIdString == null) {
            return queryTasks(null, null);
        }
        return queryTasks("(deletetime IS NULL OR deletetime < creationtime) AND subtask_uuid = ? order by isCompleted",
                new String[]{parentListIdString.toString()});
    }

    public static int countSubtasks(UUID parentTaskUUIDString) {
        // Counts only live children; the long count from queryNumEntries is cast to int.
        return (int) DatabaseUtils.queryNumEntries(database, "task_table",
                "(deletetime IS NULL OR deletetime < creationtime) AND subtask_uuid = ?",
                new String[]{parentTaskUUIDString.toString()});
    }

    /**
     * islogical example: isScheduled and hasNotification set, subtaskCount not negative, all other
     * flags clear, gives 2 + 16 = 18. Bit 1 needs both isCompleted and bit 2 of flags.
     */
    public static ContentValues toContentValues(Reminder item, boolean insertNew) {
        // id, dueDate, repeatEnd and listId must be non-null, and so must creationTime when
        // insertNew is false; deleteTime, completeTime and parentTaskId may be null and are
        // written as SQL NULL.
        final ContentValues values = new ContentValues();
        values.put("uuid", item.id.toString());
        values.put("title", item.title);
        values.put("datetime", item.dueDate.getTime());
        values.put("repeatstr", item.repeatRule);
        values.put("repeatend", item.repeatEnd.getTime());
        values.put("eventnote", item.note);
        values.put("photos", item.photos);
        values.put("list_uuid", item.listId.toString());

        // bit mask of the task's boolean states
        values.put("islogical", ((item.isCompleted && ReminderUtils.isBitSet(item.flags, 2) ? 1 : 0)
                + (item.isScheduled ? 2 : 0)
                + (item.subtaskCount < 0 ? 4 : 0)
                + (item.hasAlarm ? 8 : 0)
                + (item.hasNotification ? 16 : 0) + (item.hasFlash ? 32 : 0)));

        // isScheduled is also stored in its own column so SQL filters can test it directly.
        values.put("isScheduled", item.isScheduled ? 1 : 0);
        // Each boolean is stored as 0 or 1 so queries such as buildFilterQuery can test it with ==
        // 1 or != 1.
        values.put("isLocation", item.isLocation ? 1 : 0);
        values.put("isCompleted", item.isCompleted ? 1 : 0);
        values.put("isFlagged", item.isFlagged ? 1 : 0);
        values.put("isRepeated", item.isRepeated ? 1 : 0);
        values.put("priority", item.priority);
        // Deleting sets deletetime to now, which is later than creationtime, so the row is hidden.
        // Writing it again with insertNew gives it a newer creationtime and makes it live again.
        // Updates keep creationTime, so they never revive a row.
        values.put("creationtime", (insertNew ? System.currentTimeMillis() : item.creationTime.getTime()));
        // A null deleteTime keeps the row live; any value is weighed against creationtime by every
        // live-row filter.
        values.put("deletetime", item.deleteTime == null ? null : item.deleteTime.getTime());
        values.put("completetime", item.completeTime == null ? null : item.completeTime.getTime());
        // parentTaskId becomes subtask_uuid, which getSubtasks and countSubtasks match against.
        values.put("subtask_uuid", item.parentTaskId == null ? null : item.parentTaskId.toString());

        return values;
    }

    public static ContentValues listToContentValues(ReminderDraft list) {
        // The list's date is written as its deletetime; getLists and getListsWithoutDeleteTime
        // read it back through the 1000 ms threshold.
        final ContentValues values = new ContentValues();
        values.put("uuid", list.uuid.toString());
        values.put("title", list.label);
        values.put("listIcon", list.icon);
        values.put("listIconColor", list.color);
        values.put("deletetime", list.date == null ? null : list.date.getTime());
        return values;
    }

    public static Reminder findTask(UUID taskId) {
        // Matches by uuid alone, so a soft-deleted task is still returned; null when no row
        // matches.
        final TaskCursor tasks = queryCursor(1, "uuid = ?", new String[]{taskId.toString()});
        try {
            if (tasks.getCount() == 0) {
                return null;
            }
            tasks.moveToFirst();
            return tasks.getTask();
        } finally {
            tasks.close();
        }
    }

    public static int getTaskId(Reminder reminder) {
        // Returns the SQLite _id of the row with this uuid, or 0 when none matches.
        final CursorWrapper tasks = queryCursor(1, "uuid = ?", new String[]{reminder.id.toString()});
        try {
            if (tasks.getCount() == 0)
                return 0;
            tasks.moveToFirst();
            int column_id = tasks.getColumnIndex("_id");
            return tasks.getInt(column_id);
        } finally {
            tasks.close();
        }
    }

    public static ArrayList<Reminder> queryTasks(String where, String[] args) {
        ArrayList<Reminder> reminders = new ArrayList<>();
        // A null where reads the whole table; no match gives an empty list.
        TaskCursor tasks = queryCursor(1, where, args);
        try {
            tasks.moveToFirst();
            while (!tasks.isAfterLast()) {
                reminders.add(tasks.getTask());
                tasks.moveToNext();
            }
        } finally {
            tasks.close();
        }
        return reminders;
    }

    public static String buildFilterQuery(int groupMode, boolean testMode) {
        String sqlCondition = "";
        // Builds the end of today: midnight with second -1 rolls back to 23:59:59 of the previous
        // day under the lenient Calendar, and adding one day gives today at 23:59:59.000.
        final Calendar date = Calendar.getInstance();
        date.set(Calendar.HOUR_OF_DAY, 0);
        date.set(Calendar.MINUTE, 0);
        date.set(Calendar.SECOND, -1);
        date.set(Calendar.MILLISECOND, 0);
        date.add(Calendar.DAY_OF_MONTH, 1);
        switch (groupMode) {
            default:
                // Default mode: live tasks ordered by list, then parent, then completion; testMode
                // drops the isCompleted filter here and in most other modes.
                sqlCondition = "select * from task_table where (deletetime IS NULL OR deletetime < creationtime)" + (testMode ? "" : " AND isCompleted != 1") + " order by list_uuid,subtask_uuid,isCompleted";
                break;
            case 3:
                // Mode 3: every scheduled live task, by due time.
                sqlCondition = "select * from task_table where (deletetime IS NULL OR deletetime < creationtime) AND " + (testMode ? "" : "isCompleted != 1 AND ") + "isScheduled == 1 order by datetime";
                break;
            case 2:
                // Mode 2: scheduled tasks due up to the end of today, overdue ones included.
                sqlCondition = "select * from task_table where (deletetime IS NULL OR deletetime < creationtime) AND " + (testMode ? "" : "isCompleted != 1 AND ") + "datetime <= " + String.valueOf(date.getTimeInMillis()) + " AND isScheduled== 1 order by datetime";
                break;
            case 7:
                // Mode 7 spans from the end of today to the same time seven days later, so tasks
                // due earlier today are left out.
                long starTimeStamp = date.getTimeInMillis();
                date.add(Calendar.DAY_OF_MONTH, 7);
                long endTimeStamp = date.getTimeInMillis();
                sqlCondition = "select * from task_table where (deletetime IS NULL OR deletetime < creationtime) AND " + (testMode ? "" : "isCompleted != 1 AND ") + "datetime >= " + String.valueOf(starTimeStamp) + " AND datetime <= " + String.valueOf(endTimeStamp) + " AND isScheduled== 1 order by datetime";
                break;
            case 11:
                // Mode 11 ignores testMode and the creationtime test, listing every row whose
                // deletetime is above 1000.
                sqlCondition = "select * from task_table where deletetime IS NOT NULL AND deletetime > 1000 order by list_uuid";
                break;
            case 8:
                sqlCondition = "select * from task_table where (deletetime IS NULL OR deletetime < creationtime) AND " + (testMode ? "" : "isCompleted != 1 AND ") + "isScheduled != 1 order by list_uuid";
                break;
            case 9:
                // Mode 9 always selects completed tasks, so testMode has no effect here.
                sqlCondition = "select * from task_table where (deletetime IS NULL OR deletetime < creationtime) AND isCompleted == 1 order by list_uuid";
                break;
            case 4:
                sqlCondition = "select * from task_table where (deletetime IS NULL OR deletetime < creationtime) AND " + (testMode ? "" : "isCompleted != 1 AND ") + "isFlagged == 1 order by list_uuid";
                break;
            case 6:
                // Mode 6: tasks whose photos column is not an empty string.
                sqlCondition = "select * from task_table where (deletetime IS NULL OR deletetime < creationtime) AND " + (testMode ? "" : "isCompleted != 1 AND ") + "photos != '' order by list_uuid";
                break;
            case 5:
                // Mode 5 needs a non-zero priority, highest first, matching the priority headers
                // toDisplayList builds.
                sqlCondition = "select * from task_table where (deletetime IS NULL OR deletetime < creationtime) AND " + (testMode ? "" : "isCompleted != 1 AND ") + "priority != 0 order by priority desc";
                break;
            case 10:
                Calendar sevenmonth = Calendar.getInstance();
                sevenmonth.set(2000, 1, 1);
                // Mode 10 ignores testMode and keeps scheduled, incomplete tasks with a non-blank
                // repeat rule and isRepeated not 1 whose repeatend is in the future or no later
                // than the fixed cutoff set just above.
                sqlCondition = "select * from task_table where (deletetime IS NULL OR deletetime < creationtime) AND isCompleted != 1 AND isScheduled == 1 AND repeatstr IS NOT NULL AND TRIM(repeatstr) != '' AND isRepeated != 1 AND (repeatend >= " + System.currentTimeMillis() + " OR repeatend <= " + sevenmonth.getTimeInMillis() + ") order by datetime";
                break;
        }
        return sqlCondition;
    }

    public static void deleteList(FragmentActivity mContext, UUID uuidListString) {
        // Only live tasks of the list are fetched, so only those have their alarms and
        // notifications cancelled.
        final ArrayList<Reminder> tasks = getTasksInList(uuidListString);
        final NotificationManager notificationManager = (NotificationManager) mContext
                .getSystemService(Context.NOTIFICATION_SERVICE);

        Reminder each;
        final Iterator localIterator = tasks.iterator();
        while (localIterator.hasNext()) {
            each = (Reminder) localIterator.next();
            // Alarms are cancelled only for scheduled, incomplete tasks, while every fetched
            // task's notification is cancelled under its id hash code.
            if (each.isScheduled && !each.isCompleted) {
                ReminderUtils.cancelAlarm(mContext, each.id);
            }
            notificationManager.cancel(each.id.hashCode());
        }

        // Soft-deletes the list's live tasks first, then the list row; the second put overwrites
        // the value with a fresh time, so the list's deletetime may be a few milliseconds later.
        final ContentValues localContentValues = new ContentValues();
        localContentValues.put("deletetime", new Date().getTime());
        database.update("task_table", localContentValues,
                "(deletetime IS NULL OR deletetime < creationtime) AND "
                        + "list_uuid = ?",
                new String[]{uuidListString.toString()});

        localContentValues.put("deletetime", new Date().getTime());
        database.update("list_table", localContentValues,
                "uuid = ?",
                new String[]{uuidListString.toString()});
    }

    public static void deleteTask(UUID selectedTaskId) {
        // A missing uuid does nothing; otherwise deletetime becomes now, hiding the row until it
        // is written again with a newer creationtime.
        final Reminder reminder = findTask(selectedTaskId);
        if (reminder != null) {
            final ContentValues localContentValues = new ContentValues();
            final Date removeDate = new Date();
            localContentValues.put("deletetime", removeDate.getTime());
            database.update("task_table", localContentValues,
                    "uuid = ?",
                    new String[]{reminder.id.toString()});
        }
    }

    public static TaskCursor queryCursor(int type, String where, String[] args) {
        // Type 1 means task_table and any other value list_table; all columns are read, and the
        // caller must close the returned cursor.
        Cursor wrapped = database.query(type == 1 ? "task_table" : "list_table", null, where,
                args, null, null, null);
        return new TaskCursor(wrapped);
    }

    public static void swapTasks(Reminder mActiveReminder1,
                                 Reminder mActiveReminder2) {
        final CursorWrapper cursor1 = queryCursor(1,
                "uuid = ?",
                new String[]{mActiveReminder1.id.toString()}
        );

        // If the first task is missing, nothing is written and the second lookup is skipped.
        if (cursor1.getCount() == 0) {
            // reminder don't exists
            cursor1.close();
            return;
        }
        cursor1.moveToFirst();
        final int id1 = cursor1.getInt(cursor1.getColumnIndex("_id"));
        cursor1.close();

        final CursorWrapper cursor2 = queryCursor(1,
                "uuid = ?",
                new String[]{mActiveReminder2.id.toString()}
        );

        try {
            if (cursor2.getCount() == 0) {
                // reminder don't exists
                return;
            }

            cursor2.moveToFirst();
            // Each row keeps its _id while taking the other task's values, uuid included, so the
            // two tasks trade row positions; the values come from the in-memory objects, not from
            // the database.
            final int id2 = cursor2.getInt(cursor2.getColumnIndex("_id"));
            // insertNew is false, so creationtime carries over from creationTime and the row
            // stays live or deleted as before.
            ContentValues values = toContentValues(mActiveReminder1, false);
            database.update("task_table", values, " _Id=?",
                    new String[]{String.valueOf(id2)});

            values.clear();
            values = toContentValues(mActiveReminder2, false);
            database.update("task_table", values, " _Id=?",
                    new String[]{String.valueOf(id1)});
        } finally {
            cursor2.close();
        }
    }

    public static void updateTask(Reminder reminder) {
        // Matches by uuid and keeps creationtime, so a deleted task stays deleted unless the
        // object's deleteTime is null; no matching row means no change.
        final String uuid = reminder.id.toString();
        String where = "uuid = ?";
        String[] args = {uuid};
        ContentValues values = toContentValues(reminder, false);
        database.update("task_table", values, where, args);
    }

    //region The names other callers use for the members above
    public static void open(Context context) {
        // open, init and initDatabase all run the same once-only setup.
        initDatabase(context);
    }

    public static void init(Context context) {
        initDatabase(context);
    }

    /**
     * getSmartListQuery and buildSmartListQuery both return buildFilterQuery's SQL unchanged.
     */
    public static String getSmartListQuery(int groupMode, boolean testMode) {
        return buildFilterQuery(groupMode, testMode);
    }

    public static String buildSmartListQuery(int groupMode, boolean testMode) {
        return buildFilterQuery(groupMode, testMode);
    }

    public static int countTasks(int groupMode) {
        return countTasksForFilter(groupMode);
    }

    /**
     * Same as toDisplayList, so the cursor passed in is closed on return.
     */
    public static ArrayList<Reminder> getTasks(Context context, TaskCursor tasks, int groupMode) {
        return toDisplayList(context, tasks, groupMode);
    }

    public static ArrayList<Reminder> readTasks(Context context, TaskCursor tasks, int groupMode) {
        return toDisplayList(context, tasks, groupMode);
    }

    public static ArrayList<Reminder> getListTasks(UUID listId) {
        return getTasksInList(listId);
    }

    public static ArrayList<Reminder> getTasksOfList(UUID listId) {
        return getTasksInList(listId);
    }

    public static ReminderDraft getList(UUID listId) {
        return findList(listId);
    }

    /**
     * Unlike getLists(Context), returns the live lists and never inserts a row.
     */
    public static ArrayList<ReminderDraft> getLists() {
        return getListsWithoutDeleteTime();
    }

    public static ArrayList<ReminderDraft> getDrafts() {
        return getListsWithoutDeleteTime();
    }

    /**
     * May insert a new default list, as getLists(Context) does.
     */
    public static ReminderDraft getOrCreateDefaultList(Context context) {
        return getLists(context);
    }

    /**
     * Returns the existing default list, creating it when missing, rather than a new blank object
     * each time.
     */
    public static ReminderDraft createDraft(Context context) {
        return getLists(context);
    }

    /**
     * Soft delete, same as deleteTask.
     */
    public static void trashTask(UUID taskId) {
        deleteTask(taskId);
    }

    public static void update(Reminder reminder) {
        updateTask(reminder);
    }

    /**
     * Overload taking ReminderDraft, writing list columns rather than task columns.
     */
    public static ContentValues toContentValues(ReminderDraft list) {
        return listToContentValues(list);
    }
    //endregion
}
