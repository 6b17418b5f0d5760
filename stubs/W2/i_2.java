// Stand-in for Room's EntityInsertionAdapter / EntityDeletionOrUpdateAdapter under their shrunk
// name: a() acquire, b() the SQL, c() release, d() bind one entity.
package W2;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

public abstract class i_2 extends SharedSQLiteStatement {
    public i_2(RoomDatabase database) {
        super(database);
    }

    public abstract String b();

    public abstract void d(SupportSQLiteStatement statement, Object entity);

    @Override
    public final String createQuery() {
        return b();
    }

    public final SupportSQLiteStatement a() {
        return acquire();
    }

    public final void c(SupportSQLiteStatement statement) {
        release(statement);
    }
}
