/*
 * Callable that UserDao.setOnline hands to CoroutinesRoom.execute; it binds the flag and user id
 * to the DAO's shared statement and runs it in a transaction.
 */
package app.peng.data;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.Unit;

import java.util.concurrent.Callable;

/**
 * Sets a user's online flag through dao.setOnlineStatement inside one transaction.
 */
public final class UserOnlineUpdateTask implements Callable<Object> {

    public final UserDao dao;

    public final boolean online;

    public final long userId;

    public UserOnlineUpdateTask(UserDao dao, boolean online, long userId) {
        super();
        this.dao = dao;
        this.online = online;
        this.userId = userId;
    }

    @Override
    public Object call() {
        final UserDao dao = this.dao;
        final RoomDatabase _db = dao.database;
        final SharedSQLiteStatement setOnlineStatement = dao.setOnlineStatement;
        final SupportSQLiteStatement _stmt = setOnlineStatement.acquire();
        // SQLite has no boolean type, so true binds 1 and false binds 0.
        final int _asInt = online ? 1 : 0;
        _stmt.bindLong(1, _asInt);
        _stmt.bindLong(2, userId);
        try {
            _db.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                _db.setTransactionSuccessful();
            } finally {
                _db.endTransaction();
            }
        } finally {
            // Sits in the outer finally so the shared statement is returned even when the
            // transaction throws.
            setOnlineStatement.release(_stmt);
        }
        return Unit.INSTANCE;
    }
}
