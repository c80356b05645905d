package app.db;

import android.database.Cursor;

// TaskCursor under the name the task editor uses.
public final class SafeCursor extends TaskCursor {

    public SafeCursor(Cursor cursor) {
        super(cursor);
    }
}
