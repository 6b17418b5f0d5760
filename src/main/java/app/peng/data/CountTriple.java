package app.peng.data;

import androidx.room.migration.Migration;

import schema.SchemaDelegate;

import sqliteimpl.SqlDatabase;

public final class CountTriple extends Migration {
  public final int db;

  public final int ref;

  public final int count;

  /**
   * The fields keep whatever ints are passed, including negatives, with no checks.
   */
  public CountTriple(int db, int ref, int count) {
    super(db, ref);
    this.count = count;
    this.db = db;
    this.ref = ref;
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
