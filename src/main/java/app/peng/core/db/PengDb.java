/*
 * Declares the app database on the RoomDatabase base. It defines seven schema migrations, each
 * raising the version by one from 1 to 8, and abstract accessors for the chat, message and user
 * DAOs, which the concrete subclass supplies.
 */
package app.peng.core.db;

import app.peng.data.ChatRequest;
import app.peng.data.SchemaMigration;
import app.peng.data.DatabaseHolder;
import dao.PengDbCompanion;
import app.peng.data.UserDao;

import persistence.RoomDatabase;

public abstract class PengDb extends RoomDatabase {
    public static final PengDbCompanion Companion = new PengDbCompanion();
    /**
     * The third argument runs 0 to 6, one distinct value per migration, in the same order as the
     * versions.
     */
    public static final SchemaMigration MIGRATION_1_2 = new SchemaMigration(1, 2, 0);
    public static final SchemaMigration MIGRATION_2_3 = new SchemaMigration(2, 3, 1);
    public static final SchemaMigration MIGRATION_3_4 = new SchemaMigration(3, 4, 2);
    public static final SchemaMigration MIGRATION_4_5 = new SchemaMigration(4, 5, 3);
    public static final SchemaMigration MIGRATION_5_6 = new SchemaMigration(5, 6, 4);
    public static final SchemaMigration MIGRATION_6_7 = new SchemaMigration(6, 7, 5);
    public static final SchemaMigration MIGRATION_7_8 = new SchemaMigration(7, 8, 6);

    public abstract ChatRequest chatDao();

    public abstract DatabaseHolder messageDao();

    public abstract UserDao userDao();
}
