// Replacement of the B4A SQL library, written for this project from its callers.
package anywheresoftware.b4a.sql;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import anywheresoftware.b4a.AbsObjectWrapper;

/** A SQLite database file; queries run as they are written. */
public class SQL {
    private SQLiteDatabase db;

    public void Initialize(String dir, String file, boolean createIfNeeded) {
        db = SQLiteDatabase.openDatabase(new java.io.File(dir, file).toString(), null,
                createIfNeeded ? SQLiteDatabase.OPEN_READWRITE | SQLiteDatabase.CREATE_IF_NECESSARY : SQLiteDatabase.OPEN_READWRITE);
    }

    public boolean IsInitialized() { return db != null && db.isOpen(); }

    public Cursor ExecQuery(String query) { return db.rawQuery(query, null); }

    public void Close() { if (db != null) db.close(); }

    /** A Cursor; setPosition moves it to the row before columns are read. */
    public static class CursorWrapper extends AbsObjectWrapper<Cursor> {
        public int getRowCount() { return getObject().getCount(); }

        public void setPosition(int row) { getObject().moveToPosition(row); }

        public int GetInt(String column) { return getObject().getInt(getObject().getColumnIndexOrThrow(column)); }

        public int GetInt2(int index) { return getObject().getInt(index); }

        public void Close() { getObject().close(); }
    }
}
