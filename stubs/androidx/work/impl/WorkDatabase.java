// Stand-in for androidx.work.impl.WorkDatabase (WorkManager): its transaction calls and DAOs
// (j = preferenceDao, n = workSpecDao) in plainest form. Only library code reaches it.
package androidx.work.impl;

import app.entries.KeyValueEntry;

public class WorkDatabase {
    public final void c() { }

    public final void h() { }

    public final void f() { }

    public final Dao j() { return new Dao(); }

    public final Dao n() { return new Dao(); }

    public static final class Dao {
        public Long readLong(String key) { return null; }

        public void store(KeyValueEntry entry) { }

        public q2.j_2 j(String id) { return null; }
    }
}
