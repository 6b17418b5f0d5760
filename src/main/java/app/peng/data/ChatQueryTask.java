/*
 * Reads chat rows for a prepared RoomSQLiteQuery and turns each row into a ChatEntity, using the
 * database held in dao.owner. The kind field picks the result shape: 0 returns an ArrayList of
 * every row, while 1 and any other value return the first row or null. Each call opens a fresh
 * cursor and closes it before returning, whatever happens. Only the default branch releases the
 * query inside call. Kinds 0 and 1 keep their query bound until finalize, so the task can run
 * again.
 */
package app.peng.data;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import app.peng.core.db.PengDb_Impl;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * The return type is Object because kind 0 yields a list and the other kinds yield a ChatEntity or
 * null.
 */
public final class ChatQueryTask implements Callable<Object> {
  public final int kind;

  public final ChatRequest dao;

  public final RoomSQLiteQuery query;

  /**
   * Parameters arrive as (dao, query, kind). All three are final, so a task's kind never changes
   * after construction.
   */
  public ChatQueryTask(final ChatRequest chatRequest, final RoomSQLiteQuery roomSQLiteQuery, int kind) {
      this.kind = kind;
      this.dao = chatRequest;
      this.query = roomSQLiteQuery;
  }

  @Override // java.util.concurrent.Callable
  public final Object call() {
      ChatEntity chatEntity;
      switch (this.kind) {
          case 0:
              // Passing false asks Room for the cursor as the database returns it rather than a
              // copy. The null means no cancellation signal is supplied.
              Cursor query = DBUtil.query((PengDb_Impl) this.dao.owner, this.query, false, null);
              try {
                  // Column positions are looked up by name once per call, so the SELECT may list
                  // the columns in any order. A missing column throws here, before any row is
                  // read.
                  int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "id");
                  int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "type");
                  int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "title");
                  int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "avatarUrl");
                  int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "memberIdsCsv");
                  int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "lastMsgText");
                  int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "lastMsgSenderId");
                  int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "lastMsgAt");
                  int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, "unread");
                  int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query, "myReadId");
                  int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(query, "peerReadId");
                  // getCount sizes the list up front. An empty result yields an empty list, never
                  // null.
                  ArrayList arrayList = new ArrayList(query.getCount());
                  while (query.moveToNext()) {
                      // The arguments run id, type, title, avatarUrl, memberIdsCsv, lastMsgText,
                      // lastMsgSenderId, lastMsgAt, unread, myReadId, peerReadId and must match
                      // the ChatEntity constructor. Swapping two longs such as unread and myReadId
                      // still compiles but stores the wrong values.
                      arrayList.add(new ChatEntity(query.getLong(columnIndexOrThrow), query.getString(columnIndexOrThrow2), query.getString(columnIndexOrThrow3), query.getString(columnIndexOrThrow4), query.getString(columnIndexOrThrow5), query.getString(columnIndexOrThrow6), query.getLong(columnIndexOrThrow7), query.getLong(columnIndexOrThrow8), query.getLong(columnIndexOrThrow9), query.getLong(columnIndexOrThrow10), query.getLong(columnIndexOrThrow11)));
                  }
                  return arrayList;
              } finally {
                  // The cursor is closed even if mapping throws. The query itself stays bound
                  // until finalize.
                  query.close();
              }
          case 1:
              Cursor query2 = DBUtil.query((PengDb_Impl) this.dao.owner, this.query, false, null);
              try {
                  int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(query2, "id");
                  int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(query2, "type");
                  int columnIndexOrThrow14 = CursorUtil.getColumnIndexOrThrow(query2, "title");
                  int columnIndexOrThrow15 = CursorUtil.getColumnIndexOrThrow(query2, "avatarUrl");
                  int columnIndexOrThrow16 = CursorUtil.getColumnIndexOrThrow(query2, "memberIdsCsv");
                  int columnIndexOrThrow17 = CursorUtil.getColumnIndexOrThrow(query2, "lastMsgText");
                  int columnIndexOrThrow18 = CursorUtil.getColumnIndexOrThrow(query2, "lastMsgSenderId");
                  int columnIndexOrThrow19 = CursorUtil.getColumnIndexOrThrow(query2, "lastMsgAt");
                  int columnIndexOrThrow20 = CursorUtil.getColumnIndexOrThrow(query2, "unread");
                  int columnIndexOrThrow21 = CursorUtil.getColumnIndexOrThrow(query2, "myReadId");
                  int columnIndexOrThrow22 = CursorUtil.getColumnIndexOrThrow(query2, "peerReadId");
                  // Only the first row is mapped and any further rows are ignored. On an empty
                  // result moveToFirst is false and the call returns null.
                  if (query2.moveToFirst()) {
                      chatEntity = new ChatEntity(query2.getLong(columnIndexOrThrow12), query2.getString(columnIndexOrThrow13), query2.getString(columnIndexOrThrow14), query2.getString(columnIndexOrThrow15), query2.getString(columnIndexOrThrow16), query2.getString(columnIndexOrThrow17), query2.getLong(columnIndexOrThrow18), query2.getLong(columnIndexOrThrow19), query2.getLong(columnIndexOrThrow20), query2.getLong(columnIndexOrThrow21), query2.getLong(columnIndexOrThrow22));
                  } else {
                      chatEntity = null;
                  }
                  return chatEntity;
              } finally {
                  query2.close();
              }
          default:
              // This branch maps rows the same way as kind 1 but also gives the query back to Room
              // once the cursor is closed.
              Cursor query3 = DBUtil.query((PengDb_Impl) this.dao.owner, this.query, false, null);
              try {
                  int columnIndexOrThrow23 = CursorUtil.getColumnIndexOrThrow(query3, "id");
                  int columnIndexOrThrow24 = CursorUtil.getColumnIndexOrThrow(query3, "type");
                  int columnIndexOrThrow25 = CursorUtil.getColumnIndexOrThrow(query3, "title");
                  int columnIndexOrThrow26 = CursorUtil.getColumnIndexOrThrow(query3, "avatarUrl");
                  int columnIndexOrThrow27 = CursorUtil.getColumnIndexOrThrow(query3, "memberIdsCsv");
                  int columnIndexOrThrow28 = CursorUtil.getColumnIndexOrThrow(query3, "lastMsgText");
                  int columnIndexOrThrow29 = CursorUtil.getColumnIndexOrThrow(query3, "lastMsgSenderId");
                  int columnIndexOrThrow30 = CursorUtil.getColumnIndexOrThrow(query3, "lastMsgAt");
                  int columnIndexOrThrow31 = CursorUtil.getColumnIndexOrThrow(query3, "unread");
                  int columnIndexOrThrow32 = CursorUtil.getColumnIndexOrThrow(query3, "myReadId");
                  int columnIndexOrThrow33 = CursorUtil.getColumnIndexOrThrow(query3, "peerReadId");
                  if (query3.moveToFirst()) {
                      chatEntity = new ChatEntity(query3.getLong(columnIndexOrThrow23), query3.getString(columnIndexOrThrow24), query3.getString(columnIndexOrThrow25), query3.getString(columnIndexOrThrow26), query3.getString(columnIndexOrThrow27), query3.getString(columnIndexOrThrow28), query3.getLong(columnIndexOrThrow29), query3.getLong(columnIndexOrThrow30), query3.getLong(columnIndexOrThrow31), query3.getLong(columnIndexOrThrow32), query3.getLong(columnIndexOrThrow33));
                  } else {
                      chatEntity = null;
                  }
                  return chatEntity;
              } finally {
                  query3.close();
                  // release hands the RoomSQLiteQuery back to Room's shared pool after the cursor
                  // closes, so a default-kind task is single-use.
                  this.query.release();
              }
      }
  }

  // The first two kinds release their query here rather than after each call.
  @Override
  public void finalize() throws Throwable {
      // Kinds 0 and 1 release their query when the task is finalized. The default kind already
      // released it in call, so it only defers to Object's finalize.
      switch (this.kind) {
          case 0:
              this.query.release();
              return;
          case 1:
              this.query.release();
              return;
          default:
              super.finalize();
              return;
      }
  }
}
