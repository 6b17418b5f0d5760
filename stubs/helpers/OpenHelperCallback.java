// Stand-in for Room's RoomOpenHelper: creates the schema through the database's delegate on first
// open and runs the registered migrations, step by step, on an upgrade.
package helpers;

import androidx.room.migration.Migration;

import dbconfig.DbConfiguration;

import sqliteimpl.SqlDatabase;

public class OpenHelperCallback {
    /** The generated schema of one database: its version and how to create its tables. */
    public abstract static class Delegate {
        public final int version;

        protected Delegate(int version) {
            this.version = version;
        }

        public abstract void createAllTables(SqlDatabase db);
    }

    public final int version;
    private final DbConfiguration configuration;
    private final Delegate delegate;

    public OpenHelperCallback(DbConfiguration configuration, Delegate delegate) {
        this.configuration = configuration;
        this.delegate = delegate;
        this.version = delegate.version;
    }

    public void onCreate(SqlDatabase db) {
        delegate.createAllTables(db);
    }

    public void onUpgrade(SqlDatabase db, int oldVersion, int newVersion) {
        int at = oldVersion;
        while (at != newVersion) {
            Migration step = null;
            for (Migration migration : configuration.migrations) {
                if (migration.startVersion == at) {
                    step = migration;
                }
            }
            if (step == null || (newVersion > oldVersion) != (step.endVersion > at)) {
                throw new IllegalStateException("A migration from " + oldVersion + " to " + newVersion
                        + " was required but not found.");
            }
            step.migrate(db);
            at = step.endVersion;
        }
    }
}
