/*
 * Checks the task database through TaskRepository and a raw SQLite handle, under Robolectric. Each
 * test rebuilds the static singletons and opens the database in setUp, then closes it in tearDown.
 * Rows are written straight to the tables with the repository's ContentValues builders and read
 * back through the find, count and filter-query methods. The coin test reaches the stored balance
 * through StartUp.finish on a newly built MainActivity.
 */
package app.ui2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;

import com.garveno.android.mreminder.MainActivity;
import com.garveno.android.mreminder.StartUp;
import com.garveno.android.mreminder.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Set;
import java.util.TreeSet;
import java.util.UUID;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.db.TaskCursor;

// The rules of the data layer: schema and seeds, the row mapping, the smart lists and the coin check.
@RunWith(RobolectricTestRunner.class)
public class DataLayerTest {
    /**
     * Uuid of the first seeded list, which the seed test expects at index 0. The reminder helper
     * puts every test reminder in it.
     */
    private static final UUID FIRST_LIST = UUID.fromString("6daefdb0-fbde-4a02-adef-000000000001");
    private Context context;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        // Static singletons outlive a test, so they are nulled first; otherwise a later test would
        // see the previous test's database handle, reminder cache or coin balance.
        TaskRepository.database = null;
        ReminderStore.instance = null;
        CoinBalance.instance = null;
        // Must run after the reset above, because the tests use TaskRepository.database directly.
        TaskRepository.initDatabase(context);
    }

    @After
    public void tearDown() {
        // Closing and nulling the handle releases it, so the next setUp opens its own.
        TaskRepository.database.close();
        TaskRepository.database = null;
    }

    @Test
    public void freshDatabaseHasSeedListsAndCoinRow() {
        // A fresh database holds exactly two lists, and their order here is the seed order.
        ArrayList<ReminderDraft> lists = TaskRepository.getListsWithoutDeleteTime();
        assertEquals(2, lists.size());
        assertEquals(FIRST_LIST, lists.get(0).uuid);
        assertEquals(context.getString(R.string.app_name), lists.get(0).label);
        assertEquals(1, lists.get(0).icon);
        assertEquals(4, lists.get(0).color);
        assertEquals(context.getString(R.string.InitList_Bills), lists.get(1).label);
        assertEquals(21, lists.get(1).icon);
        assertEquals(15, lists.get(1).color);

        // The coin table starts with one row whose uuid parses and whose qty column is an empty
        // string.
        Cursor oper = TaskRepository.database.rawQuery("select * from oper_table", null);
        assertEquals(1, oper.getCount());
        oper.moveToFirst();
        // UUID.fromString throws on a malformed value, so this line is the uuid check.
        UUID.fromString(oper.getString(oper.getColumnIndex("uuid")));
        assertEquals("", oper.getString(oper.getColumnIndex("qty")));
        oper.close();
    }

    @Test
    public void listAndReminderReadBackWithTheirFields() {
        ReminderDraft list = new ReminderDraft();
        list.label = "Garden";
        list.icon = 7;
        list.color = 12;
        // The list's uuid comes from its constructor, and findList finds the inserted row by it.
        TaskRepository.database.insert("list_table", null, TaskRepository.listToContentValues(list));
        ReminderDraft listBack = TaskRepository.findList(list.uuid);
        assertEquals("Garden", listBack.label);
        assertEquals(7, listBack.icon);
        assertEquals(12, listBack.color);
        assertEquals(3, TaskRepository.getListsWithoutDeleteTime().size());

        Reminder parent = reminder("parent");
        Reminder reminder = reminder("Pay rent");
        // The repeat rule is compared character for character, inner spaces included.
        reminder.repeatRule = "MON  1 5 ";
        reminder.note = "before the 5th";
        reminder.dueDate = new Date(1893456000000L);
        reminder.repeatEnd = new Date(1924992000000L);
        reminder.photos = "content://photo/1, content://photo/2";
        reminder.priority = 3;
        reminder.isScheduled = true;
        reminder.isFlagged = true;
        reminder.hasAlarm = true;
        reminder.hasFlash = true;
        reminder.hasNotification = false;
        // Only the child points at the parent; the parent keeps a null parentTaskId, and
        // countSubtasks finds exactly this one child.
        reminder.parentTaskId = parent.id;
        insert(parent);
        insert(reminder);

        Reminder back = TaskRepository.findTask(reminder.id);
        assertEquals("Pay rent", back.title);
        assertEquals("MON  1 5 ", back.repeatRule);
        assertEquals("before the 5th", back.note);
        assertEquals(reminder.dueDate, back.dueDate);
        assertEquals(reminder.repeatEnd, back.repeatEnd);
        assertEquals(reminder.photos, back.photos);
        assertEquals(3, back.priority);
        assertEquals(FIRST_LIST, back.listId);
        assertEquals(parent.id, back.parentTaskId);
        assertTrue(back.isScheduled && back.isFlagged && back.hasAlarm && back.hasFlash);
        assertFalse(back.isCompleted || back.isLocation || back.isRepeated || back.hasNotification);
        assertNull(TaskRepository.findTask(parent.id).parentTaskId);
        assertEquals(1, TaskRepository.countSubtasks(parent.id));

        back.isCompleted = true;
        back.completeTime = new Date(1893459600000L);
        // updateTask writes the completion flag and time, and findTask reads them back.
        TaskRepository.updateTask(back);
        Reminder done = TaskRepository.findTask(reminder.id);
        assertTrue(done.isCompleted);
        assertEquals(back.completeTime, done.completeTime);
    }

    @Test
    public void smartListsReturnWhatBelongsToThem() {
        Calendar inThreeDays = Calendar.getInstance();
        inThreeDays.add(Calendar.DATE, 3);
        Reminder flagged = reminder("flagged");
        flagged.isFlagged = true;
        Reminder today = reminder("today");
        today.isScheduled = true;
        today.dueDate = new Date();
        Reminder repeating = reminder("repeating");
        repeating.isScheduled = true;
        repeating.dueDate = inThreeDays.getTime();
        repeating.repeatRule = "DAY  1 1 ";
        Reminder photo = reminder("photo");
        photo.photos = "content://photo/1";
        photo.priority = 2;
        Reminder completed = reminder("completed");
        completed.isCompleted = true;
        Reminder trashed = reminder("trashed");
        for (Reminder each : new Reminder[]{flagged, today, repeating, photo, completed, trashed}) {
            insert(each);
        }
        // The trashed reminder is still returned by filter 11 afterwards, so deleteTask leaves the
        // row queryable there but hides it from filter 1.
        TaskRepository.deleteTask(trashed.id);

        // Filter 1 returns the four open reminders. It leaves out the completed one and the
        // deleted one.
        assertEquals(titles("flagged", "today", "repeating", "photo"), query(1));
        assertEquals(titles("today"), query(2));
        assertEquals(titles("today", "repeating"), query(3));
        assertEquals(titles("flagged"), query(4));
        assertEquals(titles("photo"), query(5));
        // Filters 5 and 6 both return only the reminder that has a photo and priority 2.
        assertEquals(titles("photo"), query(6));
        assertEquals(titles("repeating"), query(7));
        assertEquals(titles("flagged", "photo"), query(8));
        assertEquals(titles("completed"), query(9));
        assertEquals(titles("repeating"), query(10));
        assertEquals(titles("trashed"), query(11));
        // The count for filter 4 equals the size of query(4), which is the single flagged
        // reminder.
        assertEquals(1, TaskRepository.countTasksForFilter(4));
    }

    @Test
    public void coinBalanceIsReadBackAndAnAlteredOneIsReset() {
        // A bare Activity is enough as the context for saving the balance.
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        CoinBalance balance = CoinBalance.getInstance();
        balance.coins = 37;
        balance.saveToDatabase(activity);

        // With the cached instance dropped, the 37 read back after startup must come from the
        // saved row.
        CoinBalance.instance = null;
        StartUp.finish(Robolectric.buildActivity(MainActivity.class).create().get());
        assertEquals(37, CoinBalance.getInstance().coins);

        // Writing qty directly bypasses saveToDatabase. After startup the balance reads 24, not
        // the 500 that was written and not the 37 saved before.
        TaskRepository.database.execSQL("UPDATE oper_table SET qty = ? WHERE _id = 1", new Object[]{500});
        CoinBalance.instance = null;
        StartUp.finish(Robolectric.buildActivity(MainActivity.class).create().get());
        assertEquals(24, CoinBalance.getInstance().coins);
    }

    private static Reminder reminder(String title) {
        Reminder reminder = new Reminder();
        reminder.title = title;
        reminder.listId = FIRST_LIST;
        return reminder;
    }

    private static void insert(Reminder reminder) {
        // Inserts the row as built by toContentValues with its second argument true, bypassing any
        // repository insert method.
        TaskRepository.database.insert("task_table", null, TaskRepository.toContentValues(reminder, true));
    }

    private static Set<String> titles(String... titles) {
        return new TreeSet<>(java.util.Arrays.asList(titles));
    }

    private static Set<String> query(int smartList) {
        Set<String> titles = new TreeSet<>();
        // Runs the SQL that buildFilterQuery returns for the filter number and maps each row
        // through TaskCursor. Titles go into a TreeSet, so row order does not matter and equal
        // titles would merge.
        TaskCursor cursor = new TaskCursor(TaskRepository.database.rawQuery(TaskRepository.buildFilterQuery(smartList, false), null));
        for (cursor.moveToFirst(); !cursor.isAfterLast(); cursor.moveToNext()) {
            titles.add(cursor.getTask().title);
        }
        cursor.close();
        return titles;
    }
}
