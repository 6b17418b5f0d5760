package app.peng.data;

import androidx.room.migration.Migration;

import schema.SchemaDelegate;

import sqliteimpl.SqlDatabase;

public final class SchemaMigration extends Migration {
  public final int fromVersion;

  public final int toVersion;

  public final int step;

  /**
   * The fields keep whatever ints are passed, including negatives, with no checks.
   */
  public SchemaMigration(int fromVersion, int toVersion, int step) {
    super(fromVersion, toVersion);
    this.step = step;
    this.fromVersion = fromVersion;
    this.toVersion = toVersion;
  }

  /**
   * What each step changed is not recorded, so every step brings the tables to what the entities
   * need, keeping their rows; the later steps then find nothing left to do.
   */
  @Override
  public void migrate(SqlDatabase database) {
    SchemaDelegate.upgradeTables(database);
  }
}
