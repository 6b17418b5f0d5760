/*
 * Writes a message's reactions JSON as a single statement run in its own transaction, for use as a
 * Callable on a database thread. It returns Unit once the write commits.
 */
package app.peng.data;

import app.peng.core.db.PengDb_Impl;

import kotlin.Unit;

import sql.RoomStatementProvider;
import sql.SqlDatabase;

import statement.SqlStatement;

import java.util.concurrent.Callable;

/**
 * Binds reactionsJson to parameter 1 and serverId to parameter 2 of the statement from
 * reactionsStatement. The statement then runs in its own transaction.
 */
public final class ReactionsUpdateTask implements Callable {
    public final DatabaseHolder dao;
    public final String reactionsJson;
    public final long serverId;

    public ReactionsUpdateTask(DatabaseHolder dao, String reactionsJson, long serverId) {
        this.dao = dao;
        this.reactionsJson = reactionsJson;
        this.serverId = serverId;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        SqlDatabase roomDatabase = (PengDb_Impl) this.dao.database;
        RoomStatementProvider roomStatementProvider = (ChatStatements) this.dao.reactionsStatement;
        SqlStatement statement = roomStatementProvider.acquire();
        // The parameter order must match the statement's placeholders: the JSON first, then the
        // server id.
        statement.bindString(1, this.reactionsJson);
        statement.bindLong(2, this.serverId);
        // Commits only when execute returns. An exception skips setTransactionSuccessful, so
        // endTransaction rolls back, and the outer finally still releases the statement.
        try {
            roomDatabase.beginTransaction();
            try {
                statement.execute();
                roomDatabase.setTransactionSuccessful();
                return Unit.INSTANCE;
            } finally {
                roomDatabase.endTransaction();
            }
        } finally {
            roomStatementProvider.release(statement);
        }
    }
}
