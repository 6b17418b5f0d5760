// Stand-in name for Room's RoomDatabase, with the shrunk names that the generated database class
// overrides and calls.
package persistence;

import dbconfig.DbConfiguration;

import sqlite.SqlOpenHelper;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Routes clearAllTables, createInvalidationTracker and createOpenHelper to the abstract c, d and
 * e; a, g, b, m and j call inherited database methods.
 */
public abstract class RoomDatabase extends sql.SqlDatabase {
    /** clearAllTables */
    public abstract void c();

    /** createInvalidationTracker */
    public abstract TableTracker d();

    /** createOpenHelper */
    public abstract SqlOpenHelper e(DbConfiguration configuration);

    /** getAutoMigrations */
    public abstract List f(LinkedHashMap specs);

    /** getRequiredAutoMigrationSpecs */
    public abstract Set h();

    /** getRequiredTypeConverters */
    public abstract Map i();

    @Override
    public final void clearAllTables() {
        c();
    }

    @Override
    protected final TableTracker createInvalidationTracker() {
        return d();
    }

    @Override
    protected final SqlOpenHelper createOpenHelper(DbConfiguration configuration) {
        return e(configuration);
    }

    public final void a() {
        assertNotMainThread();
    }

    public final SqlOpenHelper g() {
        return getOpenHelper();
    }

    public final void b() {
        beginTransaction();
    }

    public final void m() {
        setTransactionSuccessful();
    }

    public final void j() {
        endTransaction();
    }
}
