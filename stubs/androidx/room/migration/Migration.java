// Stand-in for Room's Migration (Room is not on Maven Central): one step between two versions.
package androidx.room.migration;

import sqliteimpl.SqlDatabase;

public abstract class Migration {
    public final int startVersion;
    public final int endVersion;

    public Migration(int startVersion, int endVersion) {
        this.startVersion = startVersion;
        this.endVersion = endVersion;
    }

    public abstract void migrate(SqlDatabase db);
}
