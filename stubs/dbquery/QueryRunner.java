// Stand-in name for Room's DBUtil.query.
package dbquery;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

public final class QueryRunner {
    private QueryRunner() {
    }

    public static Cursor run(RoomDatabase db, RoomSQLiteQuery query) {
        return DBUtil.query(db, query, false, null);
    }
}
