/*
 * Creates and migrates the SQLite file TaskBase.db at schema version 4, which holds task_table,
 * list_table and oper_table. onCreate builds all three tables on a fresh install and seeds two
 * lists. onUpgrade only adds columns, so databases from older versions never get oper_table that
 * way. onOpen runs on every open and creates oper_table when it is missing.
 */
package app.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.garveno.android.mreminder.R;

import java.util.UUID;

public final class TaskDatabaseHelper extends SQLiteOpenHelper {

    public final Context context;

    public TaskDatabaseHelper(Context context) {
        // Version 4 must equal the highest step handled in onUpgrade, so raising it needs a
        // matching new branch there.
        super(context, "TaskBase.db", null, 4);
        this.context = context;
    }

    /**
     * The create statement fails if oper_table already exists, so callers run this only on a fresh
     * database or after onOpen finds the table absent; it seeds one row with a new random uuid and
     * empty strings.
     */
    public static void createOperTable(SQLiteDatabase sqLiteDatabase) {
        sqLiteDatabase.execSQL("create table oper_table( _id integer primary key autoincrement,uuid,enumber,eagain,qty,comeback,date,date1,date2,date3)");
        sqLiteDatabase.execSQL("INSERT INTO oper_table (uuid, enumber, eagain, qty, comeback, date, date1, date2, date3) VALUES ('" + UUID.randomUUID().toString() + "', '', '', '', '', '', '', '', '' )");
    }

    @Override
    public final void onCreate(SQLiteDatabase sqLiteDatabase) {
        // Untyped columns accept any value; the flag and priority columns default to 0, so rows
        // inserted without them read back as false or 0 in TaskCursor.
        sqLiteDatabase.execSQL(
            "create table task_table( _id integer primary key autoincrement, " +
                "uuid," +
                "title," +
                "datetime," +
                "creationtime," +
                "deletetime," +
                "repeatstr," +
                "repeatend," +
                "eventnote," +
                "islogical," +
                "photos," +
                "isScheduled INTEGER DEFAULT 0," + // 11
                "isLocation INTEGER DEFAULT 0," + // 12
                "isFlagged INTEGER DEFAULT 0," + // 13
                "isCompleted INTEGER DEFAULT 0," + // 14
                "isRepeated INTEGER DEFAULT 0," + // 15
                "priority INTEGER DEFAULT 0," +  // 16
                "list_uuid," +  // 17
                "completetime," +
                "subtask_uuid)"

        );
        sqLiteDatabase.execSQL("create table list_table( _id integer primary key autoincrement," +
            "uuid," +
            "title," +
            "deletetime," +
            "listIcon INTEGER DEFAULT 0," +
            "listIconColor INTEGER DEFAULT 0)"
        );
        Context context = this.context;
        // Both seeded lists get fixed uuids, identical on every install; titles come from string
        // resources in the locale active at creation and are bound as arguments.
        sqLiteDatabase.execSQL("INSERT INTO list_table (uuid, title, listIcon, listIconColor) VALUES ('6daefdb0-fbde-4a02-adef-000000000001', ?, '1', '4')", new Object[]{context.getString(R.string.app_name)} );
        sqLiteDatabase.execSQL("INSERT INTO list_table (uuid, title, listIcon, listIconColor) VALUES ('6daefdb0-fbde-4a02-adef-000000000002', ?, '21', '15')", new Object[]{context.getString(R.string.InitList_Bills)} );
        createOperTable(sqLiteDatabase);
    }

    @Override
    public final void onOpen(SQLiteDatabase sqLiteDatabase) {
        // A count of zero means sqlite_master has no table named oper_table.
        Cursor cursor = sqLiteDatabase.rawQuery("select DISTINCT tbl_name from sqlite_master where tbl_name = 'oper_table'", null);
        if (cursor.getCount() <= 0) {
            createOperTable(sqLiteDatabase);
        }
        cursor.close();
    }

    @Override
    public final void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {
        // The checks are independent ifs, not else-ifs, so steps apply cumulatively: oldVersion 1
        // runs all three in order, oldVersion 3 only the last.
        if (oldVersion < 2) {
            sqLiteDatabase.execSQL("ALTER TABLE task_table ADD COLUMN creationtime;");
            // Adding rowid to one fixed base gives every existing row a distinct creation time
            // ordered like its rowid, e.g. rowid 5 gets base plus 5.
            sqLiteDatabase.execSQL("UPDATE task_table set creationtime = (task_table.rowid + 1672531200000);");
        }
        if (oldVersion < 3) {
            sqLiteDatabase.execSQL("ALTER TABLE task_table ADD COLUMN deletetime;");
            sqLiteDatabase.execSQL("ALTER TABLE list_table ADD COLUMN deletetime;");
        }
        if (oldVersion < 4) {
            sqLiteDatabase.execSQL("ALTER TABLE task_table ADD COLUMN completetime;");
            sqLiteDatabase.execSQL("ALTER TABLE task_table ADD COLUMN subtask_uuid;");
        }
    }
}
