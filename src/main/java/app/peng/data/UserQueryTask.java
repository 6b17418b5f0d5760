/*
 * Maps users cursors to UserEntity objects for UserDao. Mode 0 serves findUserById: it reads only
 * the first row, returns null on an empty result and releases its query after the single run. The
 * default branch builds a list from every row. For mode 1, which serves observeUsers, its query
 * stays acquired because the Flow runs this task again on each change to users, and finalize
 * releases it.
 */
package app.peng.data;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Reads users for the DAO's queries.
 */
public final class UserQueryTask implements Callable<Object> {
    /**
     * 0 selects the single-row path; 1 selects the list path and the release in finalize.
     */
    public final int mode;

    public final UserDao dao;

    public final RoomSQLiteQuery query;

    public UserQueryTask(UserDao dao, RoomSQLiteQuery query, int mode) {
        super();
        this.mode = mode;
        this.dao = dao;
        this.query = query;
    }

    @Override
    public Object call() {
        switch (mode) {
            case 0: {
                // findUserById: single row query
                final RoomDatabase _db = dao.database;
                final RoomSQLiteQuery _sql = query;
                final Cursor _cursor = DBUtil.query(_db, _sql, false, null);
                try {
                    // Indices are found by name, so column order in SELECT * does not matter; a
                    // missing column throws.
                    final int _columnIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _columnIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
                    final int _columnIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _columnIndexOfOnline = CursorUtil.getColumnIndexOrThrow(_cursor, "online");
                    final int _columnIndexOfAvatarUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "avatarUrl");
                    final UserEntity _result;
                    // Later rows are ignored, and no row gives a null result.
                    if (_cursor.moveToFirst()) {
                        final long _tmpId;
                        _tmpId = _cursor.getLong(_columnIndexOfId);
                        final String _tmpNumber;
                        _tmpNumber = _cursor.getString(_columnIndexOfNumber);
                        final String _tmpName;
                        _tmpName = _cursor.getString(_columnIndexOfName);
                        final boolean _tmpOnline;
                        final int _tmp;
                        _tmp = _cursor.getInt(_columnIndexOfOnline);
                        // Any nonzero integer counts as online, matching the 1 that
                        // UserOnlineUpdateTask writes.
                        _tmpOnline = _tmp != 0;
                        final String _tmpAvatarUrl;
                        _tmpAvatarUrl = _cursor.getString(_columnIndexOfAvatarUrl);
                        _result = new UserEntity(_tmpId, _tmpNumber, _tmpName, _tmpOnline, _tmpAvatarUrl);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    // Released here because this query serves exactly one call.
                    _sql.release();
                }
            }

            default: {
                // list query
                final RoomDatabase _db;
                _db = dao.database;
                final Cursor _cursor = DBUtil.query(_db, query, false, null);
                try {
                    final int _columnIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _columnIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
                    final int _columnIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _columnIndexOfOnline = CursorUtil.getColumnIndexOrThrow(_cursor, "online");
                    final int _columnIndexOfAvatarUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "avatarUrl");
                    // getCount presizes the list; an empty table gives an empty list, never null.
                    final List<UserEntity> _result = new ArrayList<UserEntity>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final long _item_tmpId;
                        _item_tmpId = _cursor.getLong(_columnIndexOfId);
                        final String _item_tmpNumber;
                        _item_tmpNumber = _cursor.getString(_columnIndexOfNumber);
                        final String _item_tmpName;
                        _item_tmpName = _cursor.getString(_columnIndexOfName);
                        final boolean _item_tmpOnline;
                        final int _tmp;
                        _tmp = _cursor.getInt(_columnIndexOfOnline);
                        _item_tmpOnline = _tmp != 0;
                        final String _item_tmpAvatarUrl;
                        _item_tmpAvatarUrl = _cursor.getString(_columnIndexOfAvatarUrl);
                        final UserEntity _item = new UserEntity(_item_tmpId, _item_tmpNumber, _item_tmpName, _item_tmpOnline, _item_tmpAvatarUrl);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Only the cursor is closed; the query must stay usable for the next run of
                    // the Flow.
                    _cursor.close();
                }
            }
        }
    }

    // The list query is not released after a call; it is released here instead.
    @Override
    public void finalize() throws Throwable {
        // Mode 0 queries are already released in call, so only mode 1 releases here.
        switch (mode) {
            case 1:
                query.release();
                return;
            default:
                super.finalize();
                return;
        }
    }
}
