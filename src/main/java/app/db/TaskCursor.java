package app.db;

import android.database.Cursor;
import android.database.CursorWrapper;

import com.bumptech.glide.c_2;

import java.util.Date;
import java.util.UUID;

import app.ui2.ReminderDraft;
import app.ui2.Reminder;

// Interact with a set of task items
// Acts as a container for the result of a query. Extracts the values from the database columns and transforms them into appropriate runtime objects.
public class TaskCursor extends CursorWrapper {

    public TaskCursor(Cursor cursor) {
        super(cursor);
    }

    // Retrieve a list from the current row
    public final ReminderDraft getList() {
        ReminderDraft list = new ReminderDraft();

        String uuid = getString(getColumnIndex("uuid"));
        String title = getString(getColumnIndex("title"));
        int listIcon = getInt(getColumnIndex("listIcon"));
        int listIconColor = getInt(getColumnIndex("listIconColor"));
        long deletetime = getLong(getColumnIndex("deletetime"));

        // A null or malformed uuid makes UUID.fromString throw.
        list.uuid = UUID.fromString(uuid);
        list.label = title;
        list.icon = listIcon;
        list.color = listIconColor;
        list.date = new Date(deletetime);

        return list;
    }

    // Retrieve a single task item from the current row
    public final Reminder getTask() {
        String uuid = getString(getColumnIndex("uuid"));
        String title = getString(getColumnIndex("title"));
        long datetime = getLong(getColumnIndex("datetime"));
        String repeatstr = getString(getColumnIndex("repeatstr"));
        long repeatend = getLong(getColumnIndex("repeatend"));
        int islogical = getInt(getColumnIndex("islogical"));
        String eventnote = getString(getColumnIndex("eventnote"));
        String photos = getString(getColumnIndex("photos"));
        String list_uuid = getString(getColumnIndex("list_uuid"));

        int isS = getInt(getColumnIndex("isScheduled"));
        int isL = getInt(getColumnIndex("isLocation"));
        int isC = getInt(getColumnIndex("isCompleted"));
        int isF = getInt(getColumnIndex("isFlagged"));
        int isR = getInt(getColumnIndex("isRepeated"));
        int priority = getInt(getColumnIndex("priority"));

        long creationtime = getLong(getColumnIndex("creationtime"));
        long deletetime = getLong(getColumnIndex("deletetime"));
        long completetime = getLong(getColumnIndex("completetime"));
        String subtscol = getString(getColumnIndex("subtask_uuid"));

        Reminder task = new Reminder();

        task.id = UUID.fromString(uuid);
        task.dueDate = new Date(datetime);
        task.title = title;
        task.repeatRule = repeatstr;
        task.repeatEnd = new Date(repeatend);
        task.note = eventnote;

        // Hidden only when isCompleted is exactly 1 and c_2.i(islogical, 0) holds.
        task.setHidden(isC == 1 && c_2.i(islogical, 0));

        // Each flag is true only for the stored value 1. Any other number, including 2, reads as
        // false.
        task.isCompleted = isC == 1;
        task.isScheduled = isS == 1;
        task.isLocation = isL == 1;
        task.isFlagged = isF == 1;
        task.isRepeated = isR == 1;

        // Individual bits of the islogical column
        task.subtaskCount = c_2.i(islogical, 2) ? -999999 : 0;
        task.hasAlarm = c_2.i(islogical, 3);
        task.hasNotification = c_2.i(islogical, 4);
        task.hasFlash = c_2.i(islogical, 5);

        task.priority = priority;
        task.photos = photos;
        // list_uuid must be present and well formed, or UUID.fromString throws. subtask_uuid may
        // be null and then leaves parentTaskId null.
        task.listId = UUID.fromString(list_uuid);
        task.creationTime = new Date(creationtime);
        task.deleteTime = new Date(deletetime);

        task.completeTime = new Date(completetime);
        task.parentTaskId = subtscol == null ? null : UUID.fromString(subtscol);

        return task;
    }

    // The names other callers use for the same rows.
    public final Reminder getReminder() {
        return getTask();
    }

    public final ReminderDraft getItem() {
        return getList();
    }
}
