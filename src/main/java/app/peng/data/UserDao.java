package app.peng.data;

import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomSQLiteQuery;

import app.peng.core.db.PengDb_Impl;

import app.peng.store.UpsertHelper;

import kotlin.coroutines.Continuation;

public final class UserDao {
  public final PengDb_Impl database;

  public final ChatStatements insertAdapter;

  public final UpsertHelper upsertHelper;

  public UserDao(PengDb_Impl database) {
        this.database = database;
        // The statement built with 9 is the one UserOnlineUpdateTask binds as (flag, userId).
        this.insertAdapter = new ChatStatements(database, 9);
        // constructed but not kept
        new ChatStatements(database, 10);
        this.upsertHelper = new UpsertHelper(new EntityInsertAdapter(database, 2), 11, new EntityUpdateAdapter(database, 1));
    }

  public final Object findUserById(long userId, Continuation continuation) {
        // The query acquired here is released by UserQueryTask mode 0 after its single read.
        RoomSQLiteQuery _argQuery = RoomSQLiteQuery.acquire("SELECT * FROM users WHERE id = ?", 1);
        _argQuery.bindLong(1, userId);
        CancellationSignal _cancellationSignal = new CancellationSignal();
        UserQueryTask _resultTask = new UserQueryTask(this, _argQuery, 0);
        // false runs the read outside a transaction. The continuation receives a UserEntity, or
        // null when no row matches.
        return CoroutinesRoom.execute(database, false, _cancellationSignal, _resultTask, continuation);
    }
}
