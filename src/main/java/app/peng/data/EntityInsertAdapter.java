/*
 * Binds an entity's fields to the positional placeholders of an INSERT and supplies that INSERT's
 * text. The kind field picks the table: 0 for chats, 1 for messages and any other value for users.
 * d and b must agree column for column, so a column added to one needs the same position in the
 * other.
 */
package app.peng.data;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class EntityInsertAdapter extends W2.i_2 {
  public final int kind;

  public EntityInsertAdapter(RoomDatabase roomDatabase, int kind) {
      super(roomDatabase);
      this.kind = kind;
  }

  @Override
  public final void d(SupportSQLiteStatement sQLiteStatement, Object obj) {
      switch (this.kind) {
          case 0:
              ChatEntity chatEntity = (ChatEntity) obj;
              // Positions 1 to 11 follow the column list of the chats INSERT below.
              sQLiteStatement.bindLong(1, chatEntity.chatId);
              sQLiteStatement.bindString(2, chatEntity.type);
              sQLiteStatement.bindString(3, chatEntity.title);
              sQLiteStatement.bindString(4, chatEntity.avatarUrl);
              sQLiteStatement.bindString(5, chatEntity.memberIdsCsv);
              sQLiteStatement.bindString(6, chatEntity.lastMsgText);
              sQLiteStatement.bindLong(7, chatEntity.lastMsgSenderId);
              sQLiteStatement.bindLong(8, chatEntity.lastMsgAt);
              sQLiteStatement.bindLong(9, chatEntity.unread);
              sQLiteStatement.bindLong(10, chatEntity.myReadId);
              sQLiteStatement.bindLong(11, chatEntity.peerReadId);
              return;
          case 1:
              MessageEntity messageEntity = (MessageEntity) obj;
              // localId goes to placeholder 1, which the messages INSERT wraps in nullif(?, 0). A
              // localId of 0 therefore reaches the table as NULL, and any other value goes in as
              // itself.
              sQLiteStatement.bindLong(1, messageEntity.localId);
              Long l = messageEntity.serverId;
              // A null serverId is bound as SQL NULL instead of being unboxed.
              if (l == null) {
                  sQLiteStatement.bindNull(2);
              } else {
                  sQLiteStatement.bindLong(2, l.longValue());
              }
              sQLiteStatement.bindLong(3, messageEntity.chatId);
              sQLiteStatement.bindLong(4, messageEntity.senderId);
              sQLiteStatement.bindString(5, messageEntity.clientId);
              sQLiteStatement.bindString(6, messageEntity.kind);
              sQLiteStatement.bindString(7, messageEntity.text);
              sQLiteStatement.bindString(8, messageEntity.attachmentJson);
              sQLiteStatement.bindString(9, messageEntity.mediaGroupId);
              sQLiteStatement.bindString(10, messageEntity.reactionsJson);
              sQLiteStatement.bindString(11, messageEntity.replyJson);
              sQLiteStatement.bindLong(12, messageEntity.editedAt);
              sQLiteStatement.bindLong(13, messageEntity.createdAt);
              sQLiteStatement.bindLong(14, messageEntity.status);
              sQLiteStatement.bindLong(15, messageEntity.sortKey);
              return;
          default:
              UserEntity userEntity = (UserEntity) obj;
              sQLiteStatement.bindLong(1, userEntity.id);
              sQLiteStatement.bindString(2, userEntity.number);
              sQLiteStatement.bindString(3, userEntity.name);
              // The boolean is stored as 1 or 0.
              sQLiteStatement.bindLong(4, userEntity.online ? 1L : 0L);
              sQLiteStatement.bindString(5, userEntity.avatarUrl);
              return;
      }
  }

  @Override
  public final String b() {
      switch (this.kind) {
          case 0:
              // A plain INSERT raises SQLiteConstraintException on a conflicting row. The upsert
              // branches in ChatWriteTask rely on that exception to fall back to an update.
              return "INSERT INTO `chats` (`id`,`type`,`title`,`avatarUrl`,`memberIdsCsv`,`lastMsgText`,`lastMsgSenderId`,`lastMsgAt`,`unread`,`myReadId`,`peerReadId`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
          case 1:
              // OR IGNORE turns a conflicting message row into a silent no-op instead of an
              // exception, so the existing row is neither replaced nor reported.
              return "INSERT OR IGNORE INTO `messages` (`localId`,`serverId`,`chatId`,`senderId`,`clientId`,`kind`,`text`,`attachmentJson`,`mediaGroupId`,`reactionsJson`,`replyJson`,`editedAt`,`createdAt`,`status`,`sortKey`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
          default:
              return "INSERT INTO `users` (`id`,`number`,`name`,`online`,`avatarUrl`) VALUES (?,?,?,?,?)";
      }
  }
}
