/*
 * Writes one chat's last-message fields and adds unreadDelta to its unread count in a single
 * UPDATE. The UPDATE runs inside a transaction on the database from dao.owner, and the call
 * returns Unit.
 */
package app.peng.data;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.peng.core.db.PengDb_Impl;

import kotlin.Unit;

import java.util.concurrent.Callable;

/**
 * Binds five arguments to the shared statement: positions 1 to 5 take text, senderId, sentAt,
 * unreadDelta and chatId (the WHERE id), in that order. Moving one shifts every later column.
 */
public final class ChatUnreadUpdate implements Callable<Object> {
  public final ChatRequest dao;

  public final long unreadDelta;

  public final long senderId;

  public final String text;

  public final long sentAt;

  public final long chatId;

  public ChatUnreadUpdate(final ChatRequest dao, final String text, final long senderId,
      final long sentAt, final long unreadDelta, final long chatId) {
    this.dao = dao;
    this.text = text;
    this.senderId = senderId;
    this.sentAt = sentAt;
    this.unreadDelta = unreadDelta;
    this.chatId = chatId;
  }

  @Override
  public final Object call() {
    // dao.method must hold a statement with five placeholders in the javadoc order, as
    // ChatStatements kind 0 has. A statement with only four placeholders would fail on the fifth
    // bind.
    final ChatStatements _statement = (ChatStatements) dao.method;
    final RoomDatabase _db = (PengDb_Impl) dao.owner;
    final SupportSQLiteStatement _stmt = _statement.acquire();
    int _argIndex = 1;
    _stmt.bindString(_argIndex, text);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, senderId);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, sentAt);
    _argIndex = 4;
    // The delta is added, not assigned. An unread count of 3 with delta 1 becomes 4, and a delta
    // of 0 leaves the count alone while the last message is still updated.
    _stmt.bindLong(_argIndex, unreadDelta);
    _argIndex = 5;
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
      // The acquired statement goes back to the shared pool whether the update commits or throws.
      _statement.release(_stmt);
    }
  }
}
