package schema;

import android.database.Cursor;

import app.peng.core.db.PengDb_Impl;

import helpers.OpenHelperCallback;

import sqliteimpl.SqlDatabase;

import java.util.HashSet;
import java.util.Set;

/**
 * The schema of peng.db at version 8: the users, chats and messages tables that the entities are
 * read from and written to.
 */
public final class SchemaDelegate extends OpenHelperCallback.Delegate {
    /**
     * Per table: its name, its primary key clause ("" when a column holds it), then each column's
     * name and type. Every column but a primary key has a default, so it can be added to a table
     * of an older version.
     */
    private static final String[][] TABLES = {
        {"users", ", PRIMARY KEY(`id`)",
            "id", "INTEGER NOT NULL",
            "number", "TEXT NOT NULL DEFAULT ''",
            "name", "TEXT NOT NULL DEFAULT ''",
            "online", "INTEGER NOT NULL DEFAULT 0",
            "avatarUrl", "TEXT NOT NULL DEFAULT ''"},
        {"chats", ", PRIMARY KEY(`id`)",
            "id", "INTEGER NOT NULL",
            "type", "TEXT NOT NULL DEFAULT 'private'",
            "title", "TEXT NOT NULL DEFAULT ''",
            "avatarUrl", "TEXT NOT NULL DEFAULT ''",
            "memberIdsCsv", "TEXT NOT NULL DEFAULT ''",
            "lastMsgText", "TEXT NOT NULL DEFAULT ''",
            "lastMsgSenderId", "INTEGER NOT NULL DEFAULT 0",
            "lastMsgAt", "INTEGER NOT NULL DEFAULT 0",
            "unread", "INTEGER NOT NULL DEFAULT 0",
            "myReadId", "INTEGER NOT NULL DEFAULT 0",
            "peerReadId", "INTEGER NOT NULL DEFAULT 0"},
        // A message row from before status was kept is one the server already has, so it counts
        // as sent (1) and is not sent again.
        {"messages", "",
            "localId", "INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL",
            "serverId", "INTEGER",
            "chatId", "INTEGER NOT NULL DEFAULT 0",
            "senderId", "INTEGER NOT NULL DEFAULT 0",
            "clientId", "TEXT NOT NULL DEFAULT ''",
            "kind", "TEXT NOT NULL DEFAULT 'text'",
            "text", "TEXT NOT NULL DEFAULT ''",
            "attachmentJson", "TEXT NOT NULL DEFAULT ''",
            "mediaGroupId", "TEXT NOT NULL DEFAULT ''",
            "reactionsJson", "TEXT NOT NULL DEFAULT ''",
            "replyJson", "TEXT NOT NULL DEFAULT ''",
            "editedAt", "INTEGER NOT NULL DEFAULT 0",
            "createdAt", "INTEGER NOT NULL DEFAULT 0",
            "status", "INTEGER NOT NULL DEFAULT 1",
            "sortKey", "INTEGER NOT NULL DEFAULT 0"},
    };

    /** INSERT OR IGNORE of messages skips a message the table already holds by its server id. */
    private static final String SERVER_ID_INDEX =
        "CREATE UNIQUE INDEX IF NOT EXISTS `index_messages_serverId` ON `messages` (`serverId`)";

    public SchemaDelegate(PengDb_Impl database) {
        super(8);
    }

    private static String createTable(String[] table) {
        StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS `").append(table[0]).append("` (");
        for (int i = 2; i < table.length; i += 2) {
            sql.append(i > 2 ? ", `" : "`").append(table[i]).append("` ").append(table[i + 1]);
        }
        return sql.append(table[1]).append(")").toString();
    }

    @Override
    public void createAllTables(SqlDatabase db) {
        for (String[] table : TABLES) {
            db.execSql(createTable(table));
        }
        db.execSql(SERVER_ID_INDEX);
    }

    /**
     * Brings the tables of an older version to version 8 and keeps their rows: a missing table is
     * created and a missing column added with its default; an added sortKey takes the server id, as
     * a stored message's does.
     */
    public static void upgradeTables(SqlDatabase db) {
        for (String[] table : TABLES) {
            db.execSql(createTable(table));
            Set<String> columns = new HashSet<>();
            try (Cursor cursor = db.query("PRAGMA table_info(`" + table[0] + "`)")) {
                while (cursor.moveToNext()) {
                    columns.add(cursor.getString(cursor.getColumnIndexOrThrow("name")));
                }
            }
            for (int i = 2; i < table.length; i += 2) {
                if (!columns.contains(table[i])) {
                    db.execSql("ALTER TABLE `" + table[0] + "` ADD COLUMN `" + table[i] + "` " + table[i + 1]);
                    if (table[i].equals("sortKey")) {
                        db.execSql("UPDATE `messages` SET `sortKey` = `serverId` WHERE `serverId` IS NOT NULL");
                    }
                }
            }
        }
        db.execSql(SERVER_ID_INDEX);
    }
}
