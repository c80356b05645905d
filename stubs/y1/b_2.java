// Stand-in for androidx.sqlite.db.framework.FrameworkSQLiteDatabase (sqlite-framework): D is the
// platform database; a = beginTransaction, g = setTransactionSuccessful, b = endTransaction.
package y1;

import android.database.sqlite.SQLiteDatabase;

public class b_2 {
    public final SQLiteDatabase D;

    public b_2(SQLiteDatabase db) {
        D = db;
    }

    public final void a() { D.beginTransaction(); }

    public final void g() { D.setTransactionSuccessful(); }

    public final void b() { D.endTransaction(); }
}
