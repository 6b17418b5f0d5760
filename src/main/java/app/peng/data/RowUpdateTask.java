package app.peng.data;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.peng.core.db.PengDb_Impl;

import kotlin.Unit;

import java.util.concurrent.Callable;

/**
 * Runs one of the holder's shared update statements inside a transaction.
 */
public final class RowUpdateTask implements Callable<Object> {
    /**
     * kind picks the statement and the binding order that call() uses. 0 is set by the first
     * constructor, and 1 by the second. Any value other than 0 takes the default branch.
     */
    public final int kind;
    public final DatabaseHolder holder;
    public final long serverId;
    public final long sentAt;
    public final String clientId;

    // kind 0: uses holder.markSentStatement
    public RowUpdateTask(DatabaseHolder holder, long serverId, long sentAt, String clientId) {
        kind = 0;
        this.holder = holder;
        this.serverId = serverId;
        this.sentAt = sentAt;
        this.clientId = clientId;
    }

    // kind 1: uses holder.updateTextStatement
    public RowUpdateTask(DatabaseHolder holder,
                         String text, long editedAt, long serverId) {
        // This constructor reuses the same fields: text goes into clientId, editedAt into
        // serverId and serverId into sentAt. The default branch binds them in that order.
        kind = 1;
        this.holder = holder;
        this.clientId = text;
        this.serverId = editedAt;
        this.sentAt = serverId;
    }


    @Override
    public Object call() {
        switch (kind) {
            case 0: {
                final SharedSQLiteStatement chatStatements = (ChatStatements) holder.markSentStatement;
                final RoomDatabase _db_mode0 = (PengDb_Impl) holder.database;
                final SupportSQLiteStatement _stmt = chatStatements.acquire();
                // serverId is bound at both parameter 1 and parameter 3, so the message's sortKey
                // becomes its server id.
                _stmt.bindLong(1, serverId);
                _stmt.bindLong(2, sentAt);
                _stmt.bindLong(3, serverId);
                _stmt.bindString(4, clientId);
                // The outer finally releases the statement to the shared pool even if
                // beginTransaction or the update throws. Without setTransactionSuccessful,
                // endTransaction rolls the update back.
                try {
                    _db_mode0.beginTransaction();
                    try {
                        _stmt.executeUpdateDelete();
                        _db_mode0.setTransactionSuccessful();
                    } finally {
                        _db_mode0.endTransaction();
                    }
                } finally {
                    chatStatements.release(_stmt);
                }
                return Unit.INSTANCE;
            }

            default: {
                final SharedSQLiteStatement chatStatements = (ChatStatements) holder.updateTextStatement;
                final RoomDatabase _db_mode1 = (PengDb_Impl) holder.database;
                final SupportSQLiteStatement _stmt = chatStatements.acquire();
                // The binding order here is text first, then editedAt and serverId: (clientId,
                // serverId, sentAt).
                _stmt.bindString(1, clientId);
                _stmt.bindLong(2, serverId);
                _stmt.bindLong(3, sentAt);
                try {
                    _db_mode1.beginTransaction();
                    try {
                        _stmt.executeUpdateDelete();
                        _db_mode1.setTransactionSuccessful();
                    } finally {
                        _db_mode1.endTransaction();
                    }
                } finally {
                    chatStatements.release(_stmt);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
