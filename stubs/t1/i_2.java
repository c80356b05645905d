// Stand-in for androidx.room.InvalidationTracker (Room), in plainest form: c its RoomDatabase (g =
// query, h = close lock, f = WAL flag, c = open helper), d the pending-refresh flag, f the cleanup
// statement, h the observer map. Only library code reaches it.
package t1;

import android.database.Cursor;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public class i_2 {
    public final Db c = new Db();
    public final AtomicBoolean d = new AtomicBoolean();
    public final Db f = c;
    public final m.g_2 h = new m.g_2();

    public final boolean a() { return false; }

    public static class Db {
        public final ReentrantReadWriteLock h = new ReentrantReadWriteLock();
        public boolean f;
        public Db c = this;
        public y1.b_2 db;

        public Cursor g(Object query) { return null; }

        public void g() { }

        public Object c() { return db; }
    }
}
