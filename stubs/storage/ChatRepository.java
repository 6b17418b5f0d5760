// Stand-in name for Room's EntityUpsertionAdapter (the chat DAO's upsert).
package storage;

public final class ChatRepository extends S3.f_2 {
    public ChatRepository(Object insertAdapter, int kind, Object updateAdapter) {
        super(insertAdapter, kind, updateAdapter);
    }
}
