// Stand-in name for Room's RoomDatabase.
package sql;

public abstract class SqlDatabase extends androidx.room.RoomDatabase {
}
