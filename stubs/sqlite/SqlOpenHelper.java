// Stand-in for androidx.sqlite's SupportSQLiteOpenHelper, under the name the code uses.
package sqlite;

import sqliteimpl.SqlDatabase;

public interface SqlOpenHelper {
    SqlDatabase writableDatabase();

    void close();
}
