package app.peng.data;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.peng.core.db.PengDb_Impl;

import kotlin.Unit;

import java.util.concurrent.Callable;

/**
 * Runs the shared last-message statement once, inside its own transaction. Arguments bind by
 * position 1 to 4 in the order text, senderId, sentAt, chatId (the WHERE id). Reordering them
 * changes which column each value lands in.
 */
public final class ChatLastMessageUpdate implements Callable<Object> {
  public final ChatRequest dao;

  public final long chatId;

  public final long senderId;

  public final String text;

  public final long sentAt;

  public ChatLastMessageUpdate(final ChatRequest dao, final String text, final long senderId,
      final long sentAt, final long chatId) {
    this.dao = dao;
    this.text = text;
    this.senderId = senderId;
    this.sentAt = sentAt;
    this.chatId = chatId;
  }

  @Override
  public final Object call() {
    final RoomDatabase _db = (PengDb_Impl) dao.owner;
    final ChatStatements _statement = (ChatStatements) dao.tags;
    final SupportSQLiteStatement _stmt = _statement.acquire();
    int _argIndex = 1;
    _stmt.bindString(_argIndex, text);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, senderId);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, sentAt);
    _argIndex = 4;
    _stmt.bindLong(_argIndex, chatId);
    try {
      _db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        _db.setTransactionSuccessful();
        return Unit.INSTANCE;
      } finally {
        _db.endTransaction();
      }
    } finally {
      // Release sits in the outer finally so the pooled statement is returned even when beginning
      // or ending the transaction throws.
      _statement.release(_stmt);
    }
  }
}
