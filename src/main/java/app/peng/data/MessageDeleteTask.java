/*
 * Performs one delete-style write for a message on a background call, with kind choosing between
 * two statements held by DatabaseHolder. Each call acquires a pooled statement, binds the id, and
 * executes it inside a database transaction. It then releases the statement. The call returns Unit
 * on success.
 */
package app.peng.data;

import app.peng.core.db.PengDb_Impl;

import kotlin.Unit;

import sql.RoomStatementProvider;
import sql.SqlDatabase;

import statement.SqlStatement;

import java.util.concurrent.Callable;

/**
 * Runs one single-parameter write, binding id to parameter 1. Kind 0 uses the holder's
 * deleteByServerIdStatement; every other kind uses deleteByLocalIdStatement.
 */
public final class MessageDeleteTask implements Callable {
    public final int kind;
    public final DatabaseHolder dao;
    public final long id;

    public MessageDeleteTask(DatabaseHolder dao, long id, int kind) {
        this.kind = kind;
        this.dao = dao;
        this.id = id;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        switch (this.kind) {
            case 0:
                // The statement is acquired and bound before the transaction begins.
                RoomStatementProvider roomStatementProvider = (ChatStatements) this.dao.deleteByServerIdStatement;
                SqlDatabase roomDatabase = (PengDb_Impl) this.dao.database;
                SqlStatement statement = roomStatementProvider.acquire();
                statement.bindLong(1, this.id);
                try {
                    roomDatabase.beginTransaction();
                    try {
                        // setTransactionSuccessful is reached only if execute returns, so an
                        // exception makes endTransaction roll back instead of commit.
                        statement.execute();
                        roomDatabase.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        roomDatabase.endTransaction();
                    }
                } finally {
                    // The outer finally returns the statement to its provider whether the write
                    // commits, rolls back or throws.
                    roomStatementProvider.release(statement);
                }
            // Any kind other than 0, including negative values, takes this path.
            default:
                SqlDatabase roomDatabase2 = (PengDb_Impl) this.dao.database;
                RoomStatementProvider roomStatementProvider2 = (ChatStatements) this.dao.deleteByLocalIdStatement;
                SqlStatement statement2 = roomStatementProvider2.acquire();
                statement2.bindLong(1, this.id);
                try {
                    roomDatabase2.beginTransaction();
                    try {
                        statement2.execute();
                        roomDatabase2.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        roomDatabase2.endTransaction();
                    }
                } finally {
                    roomStatementProvider2.release(statement2);
                }
        }
    }
}
