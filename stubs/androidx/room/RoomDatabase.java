// Stand-in for Room's RoomDatabase (Room is not on Maven Central): runs the code's SQL on
// android.database.sqlite through the open helper the generated class creates, with
// transactions and an invalidation tracker that wakes the observing flows after each write.
package androidx.room;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.os.CancellationSignal;
import android.os.Looper;

import androidx.sqlite.db.SupportSQLiteStatement;

import dbconfig.DbConfiguration;

import persistence.TableTracker;

import sqlite.SqlOpenHelper;

import sqliteimpl.SqlDatabase;

import java.util.concurrent.Callable;

/**
 * Throws on every main-thread read, statement or transaction start, because no builder option
 * turns the check off, unlike the library, where allowMainThreadQueries skips it.
 */
public abstract class RoomDatabase {
    private SqlOpenHelper openHelper;
    private TableTracker invalidationTracker;

    public void init(DbConfiguration configuration) {
        openHelper = createOpenHelper(configuration);
        invalidationTracker = createInvalidationTracker();
    }

    protected abstract SqlOpenHelper createOpenHelper(DbConfiguration configuration);

    protected abstract TableTracker createInvalidationTracker();

    public abstract void clearAllTables();

    public SqlOpenHelper getOpenHelper() {
        return openHelper;
    }

    public TableTracker getInvalidationTracker() {
        return invalidationTracker;
    }

    public void assertNotMainThread() {
        if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
            throw new IllegalStateException("Cannot access database on the main thread since it may potentially lock the UI for a long period of time.");
        }
    }

    private SqlDatabase database() {
        return openHelper.writableDatabase();
    }

    public SupportSQLiteStatement compileStatement(String sql) {
        assertNotMainThread();
        return database().compileStatement(sql);
    }

    public Cursor query(RoomSQLiteQuery query, CancellationSignal signal) {
        assertNotMainThread();
        return database().db.rawQueryWithFactory((db, driver, table, sqliteQuery) -> {
            query.bindTo(sqliteQuery);
            return new SQLiteCursor(driver, table, sqliteQuery);
        }, query.getSql(), null, null, signal);
    }

    public void beginTransaction() {
        assertNotMainThread();
        database().beginTransaction();
    }

    public void setTransactionSuccessful() {
        database().setTransactionSuccessful();
    }

    public void endTransaction() {
        SqlDatabase db = database();
        db.endTransaction();
        if (!db.inTransaction()) {
            invalidationTracker.refresh();
        }
    }

    public boolean inTransaction() {
        return database().inTransaction();
    }

    public <V> V runInTransaction(Callable<V> body) throws Exception {
        beginTransaction();
        try {
            V result = body.call();
            setTransactionSuccessful();
            return result;
        } finally {
            endTransaction();
        }
    }

    public void close() {
        openHelper.close();
    }
}
