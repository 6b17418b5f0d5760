/*
 * Robolectric tests of PengDb through its DAOs. They cover a message going from pending to sent
 * with unread counting, upserts and pruning of chats and users, and an upgrade from a hand-built
 * version 1 file. open() always uses the file peng.db with the migrations 1→2 through 7→8
 * registered, so an older file found there is migrated step by step.
 */
package app.peng.data

import android.database.sqlite.SQLiteDatabase
import androidx.room.Room
import app.peng.core.db.PengDb
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PengDbTest {
    private val context = RuntimeEnvironment.getApplication()

    private fun open(): PengDb = Room.databaseBuilder(context, PengDb::class.java, "peng.db")
        .addMigrations(
            PengDb.MIGRATION_1_2, PengDb.MIGRATION_2_3, PengDb.MIGRATION_3_4, PengDb.MIGRATION_4_5,
            PengDb.MIGRATION_5_6, PengDb.MIGRATION_6_7, PengDb.MIGRATION_7_8,
        )
        .build()

    private fun chat(id: Long, title: String) = ChatEntity(id, "private", title, "", "1,2", "", 0, 0, 0, 0, 0)

    @Test
    fun messageIsStoredMarkedSentAndCountedUnread() = runBlocking {
        val db = open()
        db.chatDao().upsert(chat(7, "Аня"))
        // A null server id and status 0: getPending returns this row, under the localId that
        // insert gave.
        val pending = MessageEntity(null, 7, 1, "c-1", "text", "привет", "", "", "", "", 0, 1000, 0, 0, 0)
        val localId = db.messageDao().insert(pending)
        assertEquals(listOf(localId), db.messageDao().getPending().map { it.localId })

        // Finds the row by client id "c-1" and, per the asserts, sets server id 501, createdAt
        // 2000, status 1 and sortKey 501.
        db.messageDao().markSent(501, 2000, "c-1")
        db.chatDao().updateLastMessageAndUnread("привет", 2, 2000, 1, 7)

        val sent = db.messageDao().observeMessages(7).first().single()
        assertEquals(501L, sent.serverId)
        assertEquals(2000L, sent.createdAt)
        assertEquals(1, sent.status)
        assertEquals(501L, sent.sortKey)
        assertEquals(emptyList<MessageEntity>(), db.messageDao().getPending())
        // The server's copy of the same message is ignored.
        assertEquals(-1L, db.messageDao().insert(MessageEntity(501, 7, 1, "c-1", "text", "привет", "", "", "", "", 0, 2000, 1, 501, 0)))
        // Still one unread row, so the ignored insert (Room returns -1 when a conflict is ignored)
        // added nothing; markRead up to 501 then brings the count to 0.
        assertEquals(1, db.messageDao().getUnreadCount(7))
        assertEquals(501L, db.messageDao().getMaxServerId(7))

        db.chatDao().markRead(7, 501)
        assertEquals(0, db.messageDao().getUnreadCount(7))
        db.close()
    }

    @Test
    fun chatsAndUsersAreUpsertedAndChatsNotListedDeleted() = runBlocking {
        val db = open()
        db.chatDao().upsert(chat(1, "один"))
        db.chatDao().upsert(chat(2, "два"))
        db.chatDao().upsert(chat(3, "три"))
        // Same id 2 again: the row's title is replaced rather than a second row added.
        db.chatDao().upsert(chat(2, "два!"))
        // Chat 3, absent from the list, is deleted.
        db.chatDao().deleteNotIn(listOf(1L, 2L))
        // Sorted, so the check does not depend on the order observeChats returns.
        assertEquals(listOf("два!", "один"), db.chatDao().observeChats().first().map { it.title }.sorted())

        db.userDao().upsertUsers(listOf(UserEntity(5, "+1", "Ира", false, ""), UserEntity(6, "+2", "Лев", false, "")))
        // Upserting user 5 replaces every field; user 6 is left as it was.
        db.userDao().upsertUsers(listOf(UserEntity(5, "+1", "Ирина", true, "a.jpg")))
        assertEquals(UserEntity(5, "+1", "Ирина", true, "a.jpg"), db.userDao().findUserById(5))
        assertEquals(listOf("Ирина", "Лев"), db.userDao().observeUsers().first().map { it.name })
        db.close()
    }

    @Test
    fun olderDatabaseIsMigratedKeepingItsRows() = runBlocking {
        // Builds a version 1 database by hand at the path open() will use.
        val file = context.getDatabasePath("peng.db")
        file.parentFile!!.mkdirs()
        SQLiteDatabase.openOrCreateDatabase(file, null).apply {
            execSQL("CREATE TABLE chats (id INTEGER PRIMARY KEY NOT NULL, type TEXT NOT NULL, title TEXT NOT NULL, lastMsgText TEXT NOT NULL, lastMsgAt INTEGER NOT NULL, unread INTEGER NOT NULL)")
            execSQL("CREATE TABLE messages (localId INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, serverId INTEGER, chatId INTEGER NOT NULL, senderId INTEGER NOT NULL, text TEXT NOT NULL, createdAt INTEGER NOT NULL)")
            execSQL("INSERT INTO chats VALUES (4, 'group', 'Семья', 'ужин', 900, 2)")
            execSQL("INSERT INTO messages (serverId, chatId, senderId, text, createdAt) VALUES (77, 4, 3, 'ужин', 900)")
            execSQL("INSERT INTO messages (serverId, chatId, senderId, text, createdAt) VALUES (78, 4, 3, 'иду', 950)")
            // Sets SQLite's user_version, which Room reads to choose the migrations, here all of
            // them from 1 upward.
            version = 1
            close()
        }

        val db = open()
        val chat = db.chatDao().getChatById(4)!!
        assertEquals(listOf("Семья", "ужин", "2"), listOf(chat.title, chat.lastMsgText, chat.unread.toString()))
        val message = db.messageDao().getByServerId(77)!!
        // Per this assert, the migrations give old rows kind "text" and status 1.
        assertEquals(listOf("ужин", "text", "1"), listOf(message.text, message.kind, message.status.toString()))
        // The users table exists after migration but is empty.
        assertNull(db.userDao().findUserById(1))
        // an older message loaded afterwards (its sortKey its server id) comes before the old rows
        db.messageDao().insert(MessageEntity(70, 4, 3, "", "text", "обед", "", "", "", "", 0, 800, 1, 70, 0))
        assertEquals(listOf(70L, 77L, 78L), db.messageDao().observeMessages(4).first().map { it.serverId })
        db.close()
    }
}
