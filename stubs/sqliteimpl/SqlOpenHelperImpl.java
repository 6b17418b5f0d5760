// Stand-in for androidx.sqlite's FrameworkSQLiteOpenHelper: an android SQLiteOpenHelper that hands
// create, upgrade and open to Room's open-helper callback.
package sqliteimpl;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import helpers.OpenHelperCallback;

import sqlite.SqlOpenHelper;

/**
 * Builds a framework SQLiteOpenHelper at the callback's version that sends create, upgrade and
 * downgrade to the callback's onCreate or onUpgrade; unlike FrameworkSQLiteOpenHelper, it forwards
 * no onConfigure or onOpen.
 */
public final class SqlOpenHelperImpl implements SqlOpenHelper {
    private final OpenHelperCallback callback;
    private final SQLiteOpenHelper helper;
    private SqlDatabase wrapper;

    public SqlOpenHelperImpl(Context context, String name, OpenHelperCallback callback) {
        this.callback = callback;
        this.helper = new SQLiteOpenHelper(context, name, null, callback.version) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                SqlOpenHelperImpl.this.callback.onCreate(wrap(db));
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                SqlOpenHelperImpl.this.callback.onUpgrade(wrap(db), oldVersion, newVersion);
            }

            @Override
            public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                SqlOpenHelperImpl.this.callback.onUpgrade(wrap(db), oldVersion, newVersion);
            }
        };
    }

    private synchronized SqlDatabase wrap(SQLiteDatabase db) {
        if (wrapper == null || wrapper.db != db) {
            wrapper = new SqlDatabase(db);
        }
        return wrapper;
    }

    @Override
    public SqlDatabase writableDatabase() {
        return wrap(helper.getWritableDatabase());
    }

    @Override
    public void close() {
        helper.close();
    }
}
