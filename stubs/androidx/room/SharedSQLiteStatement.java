// Stand-in for Room's SharedSQLiteStatement: one compiled statement per instance, reused while
// it is not in use, compiled afresh otherwise.
package androidx.room;

import androidx.sqlite.db.SupportSQLiteStatement;

import sql.RoomStatementProvider;

import statement.SqlStatement;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class SharedSQLiteStatement extends RoomStatementProvider {
    private final RoomDatabase database;
    private final AtomicBoolean lock = new AtomicBoolean(false);
    private volatile SupportSQLiteStatement statement;

    public SharedSQLiteStatement(RoomDatabase database) {
        this.database = database;
    }

    public abstract String createQuery();

    @Override
    public SupportSQLiteStatement acquire() {
        database.assertNotMainThread();
        if (!lock.compareAndSet(false, true)) {
            return database.compileStatement(createQuery());
        }
        if (statement == null) {
            statement = database.compileStatement(createQuery());
        }
        return statement;
    }

    @Override
    public void release(SqlStatement released) {
        if (released == statement) {
            lock.set(false);
        }
    }
}
