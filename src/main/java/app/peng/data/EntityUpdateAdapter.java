/*
 * Binds a full ChatEntity or UserEntity to an UPDATE that rewrites every column of the row matched
 * by id. Kind 0 targets chats and any other value targets users. d binds one more position than
 * there are columns, because the id is bound again for the WHERE clause.
 */
package app.peng.data;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class EntityUpdateAdapter extends W2.i_2 {
  public final int kind;

  public EntityUpdateAdapter(RoomDatabase roomDatabase, int kind) {
      super(roomDatabase);
      this.kind = kind;
  }

  @Override
  public final void d(SupportSQLiteStatement sQLiteStatement, Object obj) {
      switch (this.kind) {
          case 0:
              ChatEntity chatEntity = (ChatEntity) obj;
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
              // Position 12 is the WHERE id and reuses chatId, so the row updated is the one whose
              // id equals the entity's own. Position 1 sets that id to the same value.
              sQLiteStatement.bindLong(12, chatEntity.chatId);
              return;
          default:
              UserEntity userEntity = (UserEntity) obj;
              sQLiteStatement.bindLong(1, userEntity.id);
              sQLiteStatement.bindString(2, userEntity.number);
              sQLiteStatement.bindString(3, userEntity.name);
              sQLiteStatement.bindLong(4, userEntity.online ? 1L : 0L);
              sQLiteStatement.bindString(5, userEntity.avatarUrl);
              // Position 6 repeats id for the WHERE clause. If no user has that id, no row changes
              // and no error is raised.
              sQLiteStatement.bindLong(6, userEntity.id);
              return;
      }
  }

  @Override
  public final String b() {
      switch (this.kind) {
          case 0:
              return "UPDATE `chats` SET `id` = ?,`type` = ?,`title` = ?,`avatarUrl` = ?,`memberIdsCsv` = ?,`lastMsgText` = ?,`lastMsgSenderId` = ?,`lastMsgAt` = ?,`unread` = ?,`myReadId` = ?,`peerReadId` = ? WHERE `id` = ?";
          default:
              return "UPDATE `users` SET `id` = ?,`number` = ?,`name` = ?,`online` = ?,`avatarUrl` = ? WHERE `id` = ?";
      }
  }
}
