// Stand-in for datatransport's SQLiteEventStore. Library-only.
package app.eventstore;

import android.database.sqlite.SQLiteDatabase;
import app.events.DroppedEventRecord;

public class EventStore {
    /**
     * Null here, unlike SQLiteEventStore, which returns its open database.
     */
    public SQLiteDatabase getDatabase() {
        return null;
    }

    public void record(DroppedEventRecord record) {
    }

    public static String toInClause(Iterable ids) {
        StringBuilder sb = new StringBuilder("(");
        for (Object id : ids) sb.append(sb.length() > 1 ? "," : "").append(id);
        return sb.append(')').toString();
    }
}
