/*
 * Performs one database write chosen by kind, casting dao and payload to the types that branch
 * expects. Kind 0 upserts a single ChatEntity, kind 1 deletes every chat whose id is not in a
 * list, kind 2 inserts a MessageEntity and returns its row id, and any other kind upserts a list
 * of users. Each branch runs its write between beginTransaction and endTransaction. Success is
 * marked only after the write returns, so an exception leaves nothing committed.
 */
package app.peng.data;

import android.database.sqlite.SQLiteConstraintException;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.peng.core.db.PengDb_Impl;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;

public final class ChatWriteTask implements Callable<Object> {
  public final int kind;

  /**
   * The type depends on kind: ChatRequest for 0 and 1, DatabaseHolder for 2, and UserDao
   * otherwise. A mismatch throws ClassCastException in call.
   */
  public final Object dao;

  /**
   * The payload is a ChatEntity for kind 0, an ArrayList of Long ids for 1, a MessageEntity for 2
   * and a List of users otherwise.
   */
  public final Object payload;

  public ChatWriteTask(Object dao, int kind, Object payload) {
      this.kind = kind;
      this.dao = dao;
      this.payload = payload;
  }

  @Override // java.util.concurrent.Callable
  public final Object call() {
      switch (this.kind) {
          case 0:
              ChatRequest chatRequest = (ChatRequest) this.dao;
              RoomDatabase roomDatabase = (PengDb_Impl) chatRequest.owner;
              // The insert attempt and any fallback update share this transaction, so the chat is
              // written as a whole or not at all.
              roomDatabase.beginTransaction();
              try {
                  S3.f_2 upsertAdapter = (S3.f_2) chatRequest.autoMetadata;
                  ChatEntity chatEntity = (ChatEntity) this.payload;
                  // Insert first; on a constraint violation update the existing row instead.
                  try {
                      W2.i_2 insertAdapter = (W2.i_2) upsertAdapter.b;
                      SupportSQLiteStatement insertStatement = insertAdapter.a();
                      try {
                          insertAdapter.d(insertStatement, chatEntity);
                          insertStatement.executeInsert();
                      } finally {
                          // The insert statement is passed back through c even when executeInsert
                          // throws, before the catch below runs.
                          insertAdapter.c(insertStatement);
                      }
                  } catch (SQLiteConstraintException e) {
                      S3.f_2.s(e);
                      // Only a SQLiteConstraintException reaches this update, which binds the same
                      // entity to the statement held in c. Any other failure propagates and the
                      // transaction ends without success.
                      W2.i_2 updateAdapter = (W2.i_2) upsertAdapter.c;
                      SupportSQLiteStatement updateStatement = updateAdapter.a();
                      try {
                          updateAdapter.d(updateStatement, chatEntity);
                          updateStatement.executeUpdateDelete();
                      } finally {
                          updateAdapter.c(updateStatement);
                      }
                  }
                  roomDatabase.setTransactionSuccessful();
                  return Unit.INSTANCE;
              } finally {
                  roomDatabase.endTransaction();
              }
          case 1:
              // There is one placeholder per id, so ids [7, 9, 12] give DELETE FROM chats WHERE id
              // NOT IN (?,?,?). An empty list gives NOT IN (), which SQLite accepts and which
              // matches every row, so all chats are deleted.
              StringBuilder sb = new StringBuilder("DELETE FROM chats WHERE id NOT IN (");
              ArrayList arrayList = (ArrayList) this.payload;
              int size = arrayList.size();
              for (int i = 0; i < size; i++) {
                  sb.append("?");
                  if (i < size - 1) {
                      sb.append(",");
                  }
              }
              sb.append(")");
              String sql = sb.toString();
              ChatRequest chatRequest2 = (ChatRequest) this.dao;
              RoomDatabase database = (PengDb_Impl) chatRequest2.owner;
              // The statement is compiled fresh on each call because its placeholder count follows
              // the list size, so it cannot be one shared statement.
              SupportSQLiteStatement statement = database.compileStatement(sql);
              int argIndex = 1;
              Iterator it = arrayList.iterator();
              while (true) {
                  if (!it.hasNext()) {
                      break;
                  }
                  Long l = (Long) it.next();
                  // Ids bind in list order starting at 1, matching the placeholders. A null
                  // element throws on longValue before anything is deleted.
                  statement.bindLong(argIndex, l.longValue());
                  argIndex++;
              }
              // Only execution sits inside the transaction; compiling and binding happen before it
              // begins.
              database.beginTransaction();
              try {
                  statement.executeUpdateDelete();
                  database.setTransactionSuccessful();
                  return Unit.INSTANCE;
              } finally {
                  database.endTransaction();
              }
          case 2:
              DatabaseHolder databaseHolder = (DatabaseHolder) this.dao;
              RoomDatabase roomDatabase2 = (PengDb_Impl) databaseHolder.database;
              roomDatabase2.beginTransaction();
              try {
                  final EntityInsertAdapter entityInsertAdapter = (EntityInsertAdapter) databaseHolder.messageInsertAdapter;
                  final MessageEntity messageEntity = (MessageEntity) this.payload;
                  SupportSQLiteStatement messageStatement = entityInsertAdapter.a();
                  long rowId;
                  try {
                      entityInsertAdapter.d(messageStatement, messageEntity);
                      // executeInsert gives the new row id, or -1 when no row was inserted, such
                      // as when an OR IGNORE insert skips a conflict. The value is boxed as the
                      // call's result.
                      rowId = messageStatement.executeInsert();
                  } finally {
                      entityInsertAdapter.c(messageStatement);
                  }
                  roomDatabase2.setTransactionSuccessful();
                  return rowId;
              } finally {
                  roomDatabase2.endTransaction();
              }
          default:
              UserDao userDao = (UserDao) this.dao;
              RoomDatabase roomDatabase3 = userDao.database;
              roomDatabase3.beginTransaction();
              try {
                  // All users share one transaction. A failure other than a constraint violation
                  // on any user throws out of the loop, and none of the list is committed.
                  S3.f_2 userUpsertAdapter = userDao.upsertHelper;
                  // An empty list runs no statements and still commits an empty transaction.
                  Iterable users = (List) this.payload;
                  // Insert each user; on a constraint violation update the existing row instead.
                  for (Object user : users) {
                      try {
                          W2.i_2 userInsertAdapter = (W2.i_2) userUpsertAdapter.b;
                          SupportSQLiteStatement userInsertStatement = userInsertAdapter.a();
                          try {
                              userInsertAdapter.d(userInsertStatement, user);
                              userInsertStatement.executeInsert();
                          } finally {
                              userInsertAdapter.c(userInsertStatement);
                          }
                      } catch (SQLiteConstraintException e) {
                          S3.f_2.s(e);
                          W2.i_2 userUpdateAdapter = (W2.i_2) userUpsertAdapter.c;
                          SupportSQLiteStatement userUpdateStatement = userUpdateAdapter.a();
                          try {
                              userUpdateAdapter.d(userUpdateStatement, user);
                              userUpdateStatement.executeUpdateDelete();
                          } finally {
                              userUpdateAdapter.c(userUpdateStatement);
                          }
                      }
                  }
                  roomDatabase3.setTransactionSuccessful();
                  return Unit.INSTANCE;
              } finally {
                  roomDatabase3.endTransaction();
              }
      }
  }
}
