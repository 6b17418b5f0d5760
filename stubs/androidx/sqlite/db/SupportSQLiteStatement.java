// Stand-in for androidx.sqlite (not on Maven Central): a compiled statement.
package androidx.sqlite.db;

import statement.SqlStatement;

public interface SupportSQLiteStatement extends SqlStatement {
    void bindNull(int index);

    long executeInsert();

    int executeUpdateDelete();
}
