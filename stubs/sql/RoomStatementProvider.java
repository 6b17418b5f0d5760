// Stand-in name for Room's SharedSQLiteStatement, which extends it.
package sql;

import statement.SqlStatement;

public abstract class RoomStatementProvider {
    public abstract SqlStatement acquire();

    public abstract void release(SqlStatement statement);
}
