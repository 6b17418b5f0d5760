// Stand-in name for Room's RoomSQLiteQuery; acquire takes the argument count first.
package sql;

import androidx.room.RoomSQLiteQuery;

public final class SqlQuery extends RoomSQLiteQuery {
    private SqlQuery(String sql, int argCount) {
        super(sql, argCount);
    }

    public static SqlQuery acquire(int argCount, String sql) {
        return new SqlQuery(sql, argCount);
    }
}
