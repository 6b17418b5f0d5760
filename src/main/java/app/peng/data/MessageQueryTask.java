/*
 * Runs one prepared read query and shapes the result by kind. The constructor stores the holder,
 * the query and the kind. call runs the query on the holder's database through QueryRunner, maps
 * the cursor and closes it. Message rows become MessageEntity values through one fixed list of
 * fifteen columns, copied into five branches, while scalar kinds read only column 0 of the first
 * row. The query object is shared by call and finalize, and kind decides which of the two releases
 * it.
 */
package app.peng.data;

import android.database.Cursor;

import app.peng.core.db.PengDb_Impl;

import dbquery.QueryRunner;

import helpers.DbHelpers;

import sql.SqlQuery;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Runs one read query, and kind picks how the rows are mapped. Kinds 0 and 3 return a list of
 * MessageEntity. Kinds 1, 2 and 4 return the first row as MessageEntity or null. Kinds 5 and 6
 * return a nullable Long. Every other kind returns an Integer.
 */
public final class MessageQueryTask implements Callable {
    /**
     * Picks both the result shape and the release rule. It is not validated: any value outside 0
     * to 6, such as 7 or -1, falls to the default branch and yields an Integer.
     */
    public final int kind;
    /**
     * Only the database field of the holder is read here, and it is cast to PengDb_Impl in every
     * branch.
     */
    public final DatabaseHolder dao;
    /**
     * Run once per call and released either at the end of call or in finalize, depending on kind.
     */
    public final SqlQuery query;

    /**
     * Stores its arguments without checks, so a null holder or query shows up only when call runs.
     */
    public MessageQueryTask(DatabaseHolder dao, SqlQuery query, int kind) {
        this.kind = kind;
        this.dao = dao;
        this.query = query;
    }

    /**
     * In each branch the cursor is opened before its try block starts. If QueryRunner.run throws,
     * neither the close nor the release in that branch's finally runs.
     */
    @Override // java.util.concurrent.Callable
    public final Object call() {
        // Query ownership depends on kind. Kind 0 does not release the query in call, so it stays
        // usable across calls, and finalize releases it instead. Every other kind releases the
        // query in its finally block, after the cursor is closed.
        switch (this.kind) {
            case 0: {
                // The row mapping below assumes this query selects all fifteen message columns
                // named in the lookups that follow.
                Cursor cursor = QueryRunner.run((PengDb_Impl) this.dao.database, this.query);
                try {
                    // Column positions are looked up by name once, before reading any rows, so the
                    // column order in the SELECT does not matter.
                    int localIdIndex = DbHelpers.columnIndex(cursor, "localId");
                    int serverIdIndex = DbHelpers.columnIndex(cursor, "serverId");
                    int chatIdIndex = DbHelpers.columnIndex(cursor, "chatId");
                    int senderIdIndex = DbHelpers.columnIndex(cursor, "senderId");
                    int clientIdIndex = DbHelpers.columnIndex(cursor, "clientId");
                    int kindIndex = DbHelpers.columnIndex(cursor, "kind");
                    int textIndex = DbHelpers.columnIndex(cursor, "text");
                    int attachmentJsonIndex = DbHelpers.columnIndex(cursor, "attachmentJson");
                    int mediaGroupIdIndex = DbHelpers.columnIndex(cursor, "mediaGroupId");
                    int reactionsJsonIndex = DbHelpers.columnIndex(cursor, "reactionsJson");
                    int replyJsonIndex = DbHelpers.columnIndex(cursor, "replyJson");
                    int editedAtIndex = DbHelpers.columnIndex(cursor, "editedAt");
                    int createdAtIndex = DbHelpers.columnIndex(cursor, "createdAt");
                    int statusIndex = DbHelpers.columnIndex(cursor, "status");
                    int sortKeyIndex = DbHelpers.columnIndex(cursor, "sortKey");
                    // The list is presized to the row count so it does not grow inside the loop.
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    // The cursor starts before the first row, so moveToNext visits each row
                    // exactly once. An empty result gives an empty list, never null.
                    while (cursor.moveToNext()) {
                        // serverId is checked with isNull first so that a NULL column becomes a
                        // null Long instead of a number. All other columns are read without a null
                        // check.
                        arrayList.add(new MessageEntity(cursor.getLong(localIdIndex), cursor.isNull(serverIdIndex) ? null : Long.valueOf(cursor.getLong(serverIdIndex)), cursor.getLong(chatIdIndex), cursor.getLong(senderIdIndex), cursor.getString(clientIdIndex), cursor.getString(kindIndex), cursor.getString(textIndex), cursor.getString(attachmentJsonIndex), cursor.getString(mediaGroupIdIndex), cursor.getString(reactionsJsonIndex), cursor.getString(replyJsonIndex), cursor.getLong(editedAtIndex), cursor.getLong(createdAtIndex), cursor.getInt(statusIndex), cursor.getLong(sortKeyIndex)));
                    }
                    // Returned as a raw ArrayList of MessageEntity, in the cursor's row order. Any
                    // sorting comes from the query itself.
                    return arrayList;
                } finally {
                    // Closing runs even when mapping a row throws. The query stays held here and
                    // is released later in finalize.
                    cursor.close();
                }
            }
            // Kinds 1, 2 and 4 share the same single-row mapping. If MessageEntity gains or loses
            // a column, each of the five mapping copies must change, in the same argument order.
            case 1: {
                Cursor cursor = QueryRunner.run((PengDb_Impl) this.dao.database, this.query);
                try {
                    int localIdIndex = DbHelpers.columnIndex(cursor, "localId");
                    int serverIdIndex = DbHelpers.columnIndex(cursor, "serverId");
                    int chatIdIndex = DbHelpers.columnIndex(cursor, "chatId");
                    int senderIdIndex = DbHelpers.columnIndex(cursor, "senderId");
                    int clientIdIndex = DbHelpers.columnIndex(cursor, "clientId");
                    int kindIndex = DbHelpers.columnIndex(cursor, "kind");
                    int textIndex = DbHelpers.columnIndex(cursor, "text");
                    int attachmentJsonIndex = DbHelpers.columnIndex(cursor, "attachmentJson");
                    int mediaGroupIdIndex = DbHelpers.columnIndex(cursor, "mediaGroupId");
                    int reactionsJsonIndex = DbHelpers.columnIndex(cursor, "reactionsJson");
                    int replyJsonIndex = DbHelpers.columnIndex(cursor, "replyJson");
                    int editedAtIndex = DbHelpers.columnIndex(cursor, "editedAt");
                    int createdAtIndex = DbHelpers.columnIndex(cursor, "createdAt");
                    int statusIndex = DbHelpers.columnIndex(cursor, "status");
                    int sortKeyIndex = DbHelpers.columnIndex(cursor, "sortKey");
                    // Stays null unless a first row exists, so callers must handle a null result.
                    MessageEntity messageEntity = null;
                    // Only the first row is mapped and any extra rows are ignored. An empty result
                    // returns null.
                    if (cursor.moveToFirst()) {
                        // Arguments follow the constructor's order. status is read with getInt,
                        // while the other numeric columns are read with getLong. The text columns
                        // come straight from getString, so a NULL there reaches the entity as
                        // whatever getString returns.
                        messageEntity = new MessageEntity(cursor.getLong(localIdIndex), cursor.isNull(serverIdIndex) ? null : Long.valueOf(cursor.getLong(serverIdIndex)), cursor.getLong(chatIdIndex), cursor.getLong(senderIdIndex), cursor.getString(clientIdIndex), cursor.getString(kindIndex), cursor.getString(textIndex), cursor.getString(attachmentJsonIndex), cursor.getString(mediaGroupIdIndex), cursor.getString(reactionsJsonIndex), cursor.getString(replyJsonIndex), cursor.getLong(editedAtIndex), cursor.getLong(createdAtIndex), cursor.getInt(statusIndex), cursor.getLong(sortKeyIndex));
                    }
                    // A query matching three rows still returns only the entity built from the
                    // first of them.
                    return messageEntity;
                } finally {
                    cursor.close();
                    // The cursor is closed before the query is released.
                    this.query.release();
                }
            }
            // Same mapping and release order as kind 1. Only the kind value differs.
            case 2: {
                Cursor cursor = QueryRunner.run((PengDb_Impl) this.dao.database, this.query);
                try {
                    int localIdIndex = DbHelpers.columnIndex(cursor, "localId");
                    int serverIdIndex = DbHelpers.columnIndex(cursor, "serverId");
                    int chatIdIndex = DbHelpers.columnIndex(cursor, "chatId");
                    int senderIdIndex = DbHelpers.columnIndex(cursor, "senderId");
                    int clientIdIndex = DbHelpers.columnIndex(cursor, "clientId");
                    int kindIndex = DbHelpers.columnIndex(cursor, "kind");
                    int textIndex = DbHelpers.columnIndex(cursor, "text");
                    int attachmentJsonIndex = DbHelpers.columnIndex(cursor, "attachmentJson");
                    int mediaGroupIdIndex = DbHelpers.columnIndex(cursor, "mediaGroupId");
                    int reactionsJsonIndex = DbHelpers.columnIndex(cursor, "reactionsJson");
                    int replyJsonIndex = DbHelpers.columnIndex(cursor, "replyJson");
                    int editedAtIndex = DbHelpers.columnIndex(cursor, "editedAt");
                    int createdAtIndex = DbHelpers.columnIndex(cursor, "createdAt");
                    int statusIndex = DbHelpers.columnIndex(cursor, "status");
                    int sortKeyIndex = DbHelpers.columnIndex(cursor, "sortKey");
                    MessageEntity messageEntity = null;
                    if (cursor.moveToFirst()) {
                        messageEntity = new MessageEntity(cursor.getLong(localIdIndex), cursor.isNull(serverIdIndex) ? null : Long.valueOf(cursor.getLong(serverIdIndex)), cursor.getLong(chatIdIndex), cursor.getLong(senderIdIndex), cursor.getString(clientIdIndex), cursor.getString(kindIndex), cursor.getString(textIndex), cursor.getString(attachmentJsonIndex), cursor.getString(mediaGroupIdIndex), cursor.getString(reactionsJsonIndex), cursor.getString(replyJsonIndex), cursor.getLong(editedAtIndex), cursor.getLong(createdAtIndex), cursor.getInt(statusIndex), cursor.getLong(sortKeyIndex));
                    }
                    // The return value is computed before the finally block runs, so closing the
                    // cursor and releasing the query do not affect the returned entity.
                    return messageEntity;
                } finally {
                    cursor.close();
                    this.query.release();
                }
            }
            // Builds a list like kind 0. Unlike kind 0, the query is released here in finally, so
            // finalize has nothing left to release for this kind.
            case 3: {
                Cursor cursor = QueryRunner.run((PengDb_Impl) this.dao.database, this.query);
                try {
                    int localIdIndex = DbHelpers.columnIndex(cursor, "localId");
                    int serverIdIndex = DbHelpers.columnIndex(cursor, "serverId");
                    int chatIdIndex = DbHelpers.columnIndex(cursor, "chatId");
                    int senderIdIndex = DbHelpers.columnIndex(cursor, "senderId");
                    int clientIdIndex = DbHelpers.columnIndex(cursor, "clientId");
                    int kindIndex = DbHelpers.columnIndex(cursor, "kind");
                    int textIndex = DbHelpers.columnIndex(cursor, "text");
                    int attachmentJsonIndex = DbHelpers.columnIndex(cursor, "attachmentJson");
                    int mediaGroupIdIndex = DbHelpers.columnIndex(cursor, "mediaGroupId");
                    int reactionsJsonIndex = DbHelpers.columnIndex(cursor, "reactionsJson");
                    int replyJsonIndex = DbHelpers.columnIndex(cursor, "replyJson");
                    int editedAtIndex = DbHelpers.columnIndex(cursor, "editedAt");
                    int createdAtIndex = DbHelpers.columnIndex(cursor, "createdAt");
                    int statusIndex = DbHelpers.columnIndex(cursor, "status");
                    int sortKeyIndex = DbHelpers.columnIndex(cursor, "sortKey");
                    // Same row mapping as kind 0, but this kind also releases the query once done.
                    ArrayList arrayList2 = new ArrayList(cursor.getCount());
                    // Same loop as kind 0. Zero rows give an empty list presized to 0.
                    while (cursor.moveToNext()) {
                        arrayList2.add(new MessageEntity(cursor.getLong(localIdIndex), cursor.isNull(serverIdIndex) ? null : Long.valueOf(cursor.getLong(serverIdIndex)), cursor.getLong(chatIdIndex), cursor.getLong(senderIdIndex), cursor.getString(clientIdIndex), cursor.getString(kindIndex), cursor.getString(textIndex), cursor.getString(attachmentJsonIndex), cursor.getString(mediaGroupIdIndex), cursor.getString(reactionsJsonIndex), cursor.getString(replyJsonIndex), cursor.getLong(editedAtIndex), cursor.getLong(createdAtIndex), cursor.getInt(statusIndex), cursor.getLong(sortKeyIndex)));
                    }
                    // A fresh list is built on every call, so callers may keep or change it
                    // without affecting later calls.
                    return arrayList2;
                } finally {
                    cursor.close();
                    this.query.release();
                }
            }
            // Identical to kinds 1 and 2, down to closing the cursor before releasing the query.
            case 4: {
                Cursor cursor = QueryRunner.run((PengDb_Impl) this.dao.database, this.query);
                try {
                    int localIdIndex = DbHelpers.columnIndex(cursor, "localId");
                    int serverIdIndex = DbHelpers.columnIndex(cursor, "serverId");
                    int chatIdIndex = DbHelpers.columnIndex(cursor, "chatId");
                    int senderIdIndex = DbHelpers.columnIndex(cursor, "senderId");
                    int clientIdIndex = DbHelpers.columnIndex(cursor, "clientId");
                    int kindIndex = DbHelpers.columnIndex(cursor, "kind");
                    int textIndex = DbHelpers.columnIndex(cursor, "text");
                    int attachmentJsonIndex = DbHelpers.columnIndex(cursor, "attachmentJson");
                    int mediaGroupIdIndex = DbHelpers.columnIndex(cursor, "mediaGroupId");
                    int reactionsJsonIndex = DbHelpers.columnIndex(cursor, "reactionsJson");
                    int replyJsonIndex = DbHelpers.columnIndex(cursor, "replyJson");
                    int editedAtIndex = DbHelpers.columnIndex(cursor, "editedAt");
                    int createdAtIndex = DbHelpers.columnIndex(cursor, "createdAt");
                    int statusIndex = DbHelpers.columnIndex(cursor, "status");
                    int sortKeyIndex = DbHelpers.columnIndex(cursor, "sortKey");
                    MessageEntity messageEntity2 = null;
                    if (cursor.moveToFirst()) {
                        messageEntity2 = new MessageEntity(cursor.getLong(localIdIndex), cursor.isNull(serverIdIndex) ? null : Long.valueOf(cursor.getLong(serverIdIndex)), cursor.getLong(chatIdIndex), cursor.getLong(senderIdIndex), cursor.getString(clientIdIndex), cursor.getString(kindIndex), cursor.getString(textIndex), cursor.getString(attachmentJsonIndex), cursor.getString(mediaGroupIdIndex), cursor.getString(reactionsJsonIndex), cursor.getString(replyJsonIndex), cursor.getLong(editedAtIndex), cursor.getLong(createdAtIndex), cursor.getInt(statusIndex), cursor.getLong(sortKeyIndex));
                    }
                    return messageEntity2;
                } finally {
                    cursor.close();
                    this.query.release();
                }
            }
            // Reads only column 0 of the first row. Further columns and rows are ignored, so the
            // query should put the wanted value first.
            case 5: {
                Cursor cursor = QueryRunner.run((PengDb_Impl) this.dao.database, this.query);
                try {
                    Long value = null;
                    // Null covers both no row and a NULL first column. For example, MAX(x) over
                    // zero rows gives one row holding NULL, and that also returns null.
                    if (cursor.moveToFirst() && !cursor.isNull(0)) {
                        // For example, a first row holding 42 returns Long 42, while an empty
                        // result or a NULL cell returns null.
                        value = Long.valueOf(cursor.getLong(0));
                    }
                    return value;
                } finally {
                    cursor.close();
                    this.query.release();
                }
            }
            // Same handling as kind 5. Only the kind value differs, and the query is released in
            // finally as well.
            case 6: {
                Cursor cursor = QueryRunner.run((PengDb_Impl) this.dao.database, this.query);
                try {
                    Long value2 = null;
                    if (cursor.moveToFirst() && !cursor.isNull(0)) {
                        value2 = Long.valueOf(cursor.getLong(0));
                    }
                    return value2;
                } finally {
                    cursor.close();
                    this.query.release();
                }
            }
            // Any kind not matched above lands here. It reads column 0 of the first row as an int,
            // so a first row of 7 returns Integer 7. Extra rows and columns are ignored.
            default: {
                Cursor cursor = QueryRunner.run((PengDb_Impl) this.dao.database, this.query);
                try {
                    // No row gives 0 rather than null, so callers can always unbox the result.
                    return Integer.valueOf(cursor.moveToFirst() ? cursor.getInt(0) : 0);
                } finally {
                    cursor.close();
                    this.query.release();
                }
            }
        }
    }

    /**
     * Runs only when the garbage collector finalizes the task. For kind 0 the query is therefore
     * released at an unpredictable point after call, not right after the cursor closes.
     */
    @Override // java.lang.Object
    public void finalize() throws Throwable {
        // Only kind 0 still holds its query here. Every other kind already released it at the end
        // of call.
        switch (this.kind) {
            // Kind 0 returns right after releasing the query, without calling super.finalize.
            case 0:
                this.query.release();
                return;
            // Other kinds released their query in call and only defer to Object's finalize.
            default:
                super.finalize();
                return;
        }
    }
}
