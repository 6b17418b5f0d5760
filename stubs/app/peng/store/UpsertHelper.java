// Stand-in name for Room's EntityUpsertionAdapter (the user DAO's upsert).
package app.peng.store;

public final class UpsertHelper extends S3.f_2 {
    public UpsertHelper(Object insertAdapter, int kind, Object updateAdapter) {
        super(insertAdapter, kind, updateAdapter);
    }
}
