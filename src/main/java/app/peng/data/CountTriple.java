package app.peng.data;

public final class CountTriple {
  public final int db;

  public final int ref;

  public final int count;

  /**
   * The fields keep whatever ints are passed, including negatives, with no checks.
   */
  public CountTriple(int db, int ref, int count) {
    this.count = count;
    this.db = db;
    this.ref = ref;
  }
}
