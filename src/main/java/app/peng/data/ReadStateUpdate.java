/*
 * Moves a chat's read marker forward with a conditional UPDATE inside its own transaction. Kind 0
 * uses the statement held in dao.headers and any other kind uses the one in dao.body. Both bind
 * readId at positions 1 and 3 and chatId at 2, matching the myReadId and peerReadId statements in
 * ChatStatements, where readId is both the new value and the lower bound.
 */
package app.peng.data;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.peng.core.db.PengDb_Impl;

import kotlin.Unit;

import java.util.concurrent.Callable;

public final class ReadStateUpdate implements Callable<Object> {
  public final int kind;

  public final long readId;

  public final long chatId;

  public final ChatRequest dao;

  /**
   * Parameters arrive as (dao, readId, chatId, kind). readId and chatId are both longs, so
   * swapping them still compiles but marks the wrong chat.
   */
  public ReadStateUpdate(final ChatRequest chatRequest, final long readId, final long chatId, int kind) {
      this.kind = kind;
      this.dao = chatRequest;
      this.readId = readId;
      this.chatId = chatId;
  }

  @Override // java.util.concurrent.Callable
  public final Object call() {
      switch (this.kind) {
          case 0:
              ChatStatements readStatement = (ChatStatements) this.dao.headers;
              RoomDatabase roomDatabase = (PengDb_Impl) this.dao.owner;
              SupportSQLiteStatement acquire = readStatement.acquire();
              acquire.bindLong(1, this.readId);
              acquire.bindLong(2, this.chatId);
              // readId is bound twice, as the value to write and as the guard. With 120 stored, a
              // readId of 150 updates the row, while a readId of 100 matches nothing and the call
              // still returns Unit.
              acquire.bindLong(3, this.readId);
              try {
                  roomDatabase.beginTransaction();
                  try {
                      acquire.executeUpdateDelete();
                      roomDatabase.setTransactionSuccessful();
                      return Unit.INSTANCE;
                  } finally {
                      roomDatabase.endTransaction();
                  }
              } finally {
                  // The statement is returned to the shared pool whether the update commits or
                  // throws.
                  readStatement.release(acquire);
              }
          default:
              RoomDatabase roomDatabase2 = (PengDb_Impl) this.dao.owner;
              ChatStatements peerReadStatement = (ChatStatements) this.dao.body;
              SupportSQLiteStatement acquire2 = peerReadStatement.acquire();
              acquire2.bindLong(1, this.readId);
              acquire2.bindLong(2, this.chatId);
              // The default branch uses the same three-position layout, so the peer marker also
              // only moves forward.
              acquire2.bindLong(3, this.readId);
              try {
                  roomDatabase2.beginTransaction();
                  try {
                      acquire2.executeUpdateDelete();
                      roomDatabase2.setTransactionSuccessful();
                      return Unit.INSTANCE;
                  } finally {
                      roomDatabase2.endTransaction();
                  }
              } finally {
                  peerReadStatement.release(acquire2);
              }
      }
  }
}
