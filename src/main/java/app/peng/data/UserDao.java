/*
 * Room-backed access to the users table: one lookup by id, a Flow of all users ordered by name
 * then id, and three writes. Each write passes true to CoroutinesRoom.execute, so it runs in a
 * transaction. The shared statements and the upsert helper are built once in the constructor and
 * reused by every call.
 */
package app.peng.data;

import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomSQLiteQuery;

import app.peng.core.db.PengDb_Impl;

import app.peng.store.UpsertHelper;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import java.util.List;

public final class UserDao implements UserDaoApi {
  public final PengDb_Impl database;

  public final ChatStatements setOnlineStatement;

  public final UpsertHelper upsertHelper;

  public final ChatStatements allOfflineStatement;

  public UserDao(PengDb_Impl database) {
        this.database = database;
        this.setOnlineStatement = new ChatStatements(database, 9);
        this.allOfflineStatement = new ChatStatements(database, 10);
        this.upsertHelper = new UpsertHelper(new EntityInsertAdapter(database, 2), 11, new EntityUpdateAdapter(database, 1));
    }

  public final Object findUserById(long userId, Continuation<? super UserEntity> continuation) {
        RoomSQLiteQuery _argQuery = RoomSQLiteQuery.acquire("SELECT * FROM users WHERE id = ?", 1);
        _argQuery.bindLong(1, userId);
        // The signal lets Room abort the query if the calling coroutine is cancelled.
        CancellationSignal _cancellationSignal = new CancellationSignal();
        UserQueryTask _resultTask = new UserQueryTask(this, _argQuery, 0);
        return CoroutinesRoom.execute(database, false, _cancellationSignal, _resultTask, continuation);
    }

  @Override
  public final Flow<List<UserEntity>> observeUsers() {
        // Acquired once and reused by every run of the Flow, so it is not released after each
        // emission; UserQueryTask releases it in finalize for mode 1.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM users ORDER BY name, id", 0);
        return (Flow) CoroutinesRoom.createFlow(database, false, new String[]{"users"}, new UserQueryTask(this, query, 1));
    }

  @Override
  public final Object upsertUsers(List<UserEntity> users, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(database, true, null, new ChatWriteTask(this, 3, users), (Continuation) continuation);
    }

  @Override
  public final Object setOnline(boolean online, long userId, Continuation continuation) {
        return CoroutinesRoom.execute(database, true, null, new UserOnlineUpdateTask(this, online, userId), continuation);
    }

  @Override
  public final Object setAllOffline(Continuation continuation) {
        return CoroutinesRoom.execute(database, true, null, () -> {
            SharedSQLiteStatement statement = allOfflineStatement;
            androidx.sqlite.db.SupportSQLiteStatement stmt = statement.acquire();
            try {
                // runInTransaction wraps the update, and the finally returns the statement even if
                // the update throws.
                database.runInTransaction(stmt::executeUpdateDelete);
            } finally {
                statement.release(stmt);
            }
            return Unit.INSTANCE;
        }, continuation);
    }
}
