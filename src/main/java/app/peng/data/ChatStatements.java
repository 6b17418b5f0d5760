/*
 * Supplies the SQL for one shared Room statement per kind. SharedSQLiteStatement compiles the text
 * from createQuery and hands it out through acquire and release. Callers bind placeholders by
 * position, in the order they appear here.
 */
package app.peng.data;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class ChatStatements extends SharedSQLiteStatement {
  public final int kind;

  public ChatStatements(RoomDatabase roomDatabase, int kind) {
      super(roomDatabase);
      this.kind = kind;
  }

  @Override
  public final String createQuery() {
      switch (this.kind) {
          case 0:
              return "UPDATE chats SET lastMsgText = ?, lastMsgSenderId = ?, lastMsgAt = ?,\n           unread = unread + ? WHERE id = ?";
          case 1:
              // The myReadId < ? guard only lets the marker move forward. With 50 stored and a new
              // value of 40, no row matches, so unread is not reset either.
              return "UPDATE chats SET unread = 0, myReadId = ? WHERE id = ? AND myReadId < ?";
          case 2:
              return "UPDATE chats SET peerReadId = ? WHERE id = ? AND peerReadId < ?";
          case 3:
              return "UPDATE chats SET lastMsgText = ?, lastMsgSenderId = ?, lastMsgAt = ?\n           WHERE id = ?";
          case 4:
              return "UPDATE messages SET serverId = ?, createdAt = ?,\n           status = 1, sortKey = ? WHERE clientId = ?";
          case 5:
              return "UPDATE messages SET text = ?, editedAt = ?\n           WHERE serverId = ?";
          case 6:
              return "UPDATE messages SET reactionsJson = ? WHERE serverId = ?";
          case 7:
              return "DELETE FROM messages WHERE serverId = ?";
          case 8:
              return "DELETE FROM messages WHERE localId = ?";
          case 9:
              return "UPDATE users SET online = ? WHERE id = ?";
          default:
              // There is no WHERE clause, so every user is marked offline.
              return "UPDATE users SET online = 0";
      }
  }
}
