// Stand-in for androidx.sqlite's database wrapper (FrameworkSQLiteDatabase): forwards to
// android.database.sqlite.SQLiteDatabase.
package sqliteimpl;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Forwards each call straight to the wrapped framework SQLiteDatabase; compileStatement wraps the
 * framework's compiled statement so that binding and execution can go through the
 * SupportSQLiteStatement interface.
 */
public final class SqlDatabase {
    public final SQLiteDatabase db;

    public SqlDatabase(SQLiteDatabase db) {
        this.db = db;
    }

    public void execSql(String sql) {
        db.execSQL(sql);
    }

    public Cursor query(String sql) {
        return db.rawQuery(sql, null);
    }

    public Cursor query(String sql, String[] args) {
        return db.rawQuery(sql, args);
    }

    public boolean inTransaction() {
        return db.inTransaction();
    }

    public void beginTransaction() {
        db.beginTransaction();
    }

    public void setTransactionSuccessful() {
        db.setTransactionSuccessful();
    }

    public void endTransaction() {
        db.endTransaction();
    }

    public SupportSQLiteStatement compileStatement(String sql) {
        return new Statement(db.compileStatement(sql));
    }

    public void close() {
        db.close();
    }

    /** A compiled statement on the framework's SQLiteStatement. */
    static final class Statement implements SupportSQLiteStatement {
        private final SQLiteStatement statement;

        Statement(SQLiteStatement statement) {
            this.statement = statement;
        }

        @Override
        public void bindLong(int index, long value) {
            statement.bindLong(index, value);
        }

        @Override
        public void bindString(int index, String value) {
            statement.bindString(index, value);
        }

        @Override
        public void bindNull(int index) {
            statement.bindNull(index);
        }

        @Override
        public void execute() {
            statement.execute();
        }

        @Override
        public long executeInsert() {
            return statement.executeInsert();
        }

        @Override
        public int executeUpdateDelete() {
            return statement.executeUpdateDelete();
        }
    }
}
