/*
 * Robolectric tests of the app's PengRepo against a PengServer, with the peer as a raw connection.
 * onlineWithPeerUpdates records every update the peer then receives. peerGot returns the latest
 * update of a kind, and row waits for the local row with a server id. Most tests act through the
 * repository or a peer request and wait, via eventually, for the effect on the other side. One
 * test instead drives the sync and the update queue by hand.
 */
package app.peng.photo

import app.peng.eventually
import android.app.Activity
import android.graphics.Bitmap
import android.graphics.RectF
import android.net.Uri
import app.attach.ui.LoadMoreTrigger
import app.peng.core.proto.Attachment
import app.peng.core.proto.Update
import app.peng.core.protocolJson
import app.peng.data.MessageEntity
import app.chat2.LogOutJob
import callflow.IncomingCall
import data.ApiService
import java.io.File
import java.util.Collections
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.long
import kotlinx.serialization.json.put
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import realtime.WebSocketFactory

/** The repository of the app's own start, against the stand-in server; the peer is a bare connection. */
@RunWith(RobolectricTestRunner::class)
class PengRepoTest : app.peng.TwoClients() {
    private val api = ApiService(app, http)
    /**
     * Appended from an IO coroutine while the test reads it; peerGot also locks it, as iterating a
     * synchronized list needs the lock.
     */
    private val peerSeen = Collections.synchronizedList(ArrayList<Update>())

    /** online(), with the peer's updates collected from then on. */
    private fun onlineWithPeerUpdates(): Long =
        online().also { CoroutineScope(Dispatchers.IO).launch(start = CoroutineStart.UNDISPATCHED) { peer.events.collect { peerSeen += it } } }

    /**
     * Returns the server id from the response's "id" field.
     */
    private suspend fun peerSends(chatId: Long, text: String): Long =
        peer.request("messages.send", buildJsonObject { put("chat_id", chatId); put("text", text) }).jsonObject["id"]!!.jsonPrimitive.long

    /**
     * Waits until a row with that server id exists and passes check; the default accepts any row.
     */
    private suspend fun row(serverId: Long, check: (MessageEntity) -> Boolean = { true }) =
        eventually { repo.db.messageDao().getByServerId(serverId)?.takeIf(check) }

    private fun peerGot(kind: String): JsonObject? = synchronized(peerSeen) { peerSeen.lastOrNull { it.kind == kind } }?.payload?.jsonObject

    @Test
    fun textMessagesGoBothWaysAndOfflineOnesWaitForTheConnection() = runBlocking<Unit> {
        val chatId = onlineWithPeerUpdates()
        assertEquals("Аня", repo.currentUserName)
        // a user who signed up before us is known after the sync
        assertEquals("Боря", eventually { repo.db.userDao().findUserById(peerId) }.name)
        repo.sendTextMessage(chatId, "привет", null)
        // Waits for the only row in the chat to reach status 1, the status markSent gives a row.
        val sent = eventually { repo.db.messageDao().observeMessages(chatId).first().singleOrNull()?.takeIf { it.status == 1 } }
        assertEquals("привет", eventually { peerGot("message.new") }["text"]!!.jsonPrimitive.content)

        val incoming = peerSends(chatId, "и тебе")
        assertEquals("и тебе", row(incoming).text)
        // the unread count is a second write after the row's
        eventually { repo.getUnreadCount(chatId).takeIf { it == 1 } }
        // Server ids grow with send order: the app's message went first, so its id is lower than
        // the reply's.
        assertTrue(sent.serverId!! < incoming)

        // Offline: the message is kept unsent and goes out once connected again.
        repo.connectJob!!.cancel()
        repo.connection?.close()
        eventually { repo.connectionState.value.takeIf { it == ConnectionState.OFFLINE && repo.connection == null } }
        repo.sendTextMessage(chatId, "пока", null)
        // While offline the message stays among the pending rows.
        assertEquals("пока", repo.db.messageDao().getPending().single().text)
        // Reconnecting sends it: the pending rows empty and the peer receives the text.
        repo.startConnection()
        eventually { repo.db.messageDao().getPending().takeIf { it.isEmpty() } }
        val bye = eventually { peerGot("message.new")?.takeIf { it["text"]!!.jsonPrimitive.content == "пока" } }
    }

    @Test
    fun updatesPushedDuringTheSyncAreNotAppliedAgain() = runBlocking<Unit> {
        // No online() here: the repository's connect loop is never started, and the app's user
        // gets its own authenticated connection, conn.
        val peerAuth = api.register(server.wsUrl, "Боря", "200")
        peer = WebSocketFactory(http).create(server.wsUrl)
        peer.request("auth.token", buildJsonObject { put("session_token", peerAuth.sessionToken) })
        val auth = api.register(server.wsUrl, "Аня", "100")
        val conn = WebSocketFactory(http).create(server.wsUrl)
        conn.request("auth.token", buildJsonObject { put("session_token", auth.sessionToken) })
        // The peer creates a group with the app's user and writes in it before the sync, so the
        // first message reaches the repository through the sync.
        val group = peer.request("chats.create", buildJsonObject { put("title", "Семья"); put("member_ids", JsonArray(listOf(JsonPrimitive(auth.user.id)))) })
            .jsonObject["id"]!!.jsonPrimitive.long
        peerSends(group, "как дела?")
        // the connect loop's order: the sync first, then the updates pushed meanwhile
        repo.runSync(conn, 0)
        val queue = launch { repo.runOnSerialQueue(conn) }
        peerSends(group, "ещё")
        // Two unread, one per message. conn was authenticated before the group existed, so the
        // first message may also wait there as a pushed update; applying it again would give 3.
        assertEquals(2, eventually { repo.db.chatDao().getChatById(group)?.takeIf { it.lastMsgText == "ещё" } }.unread)
        // conn and the queue belong to the test, not the repository, so the test stops both.
        queue.cancel()
        conn.close()
    }

    @Test
    fun editDeleteReactionAndReadReachTheOtherSide() = runBlocking<Unit> {
        val chatId = onlineWithPeerUpdates()
        val theirs = peerSends(chatId, "как дела?")
        repo.react(row(theirs), "👍")
        assertEquals("👍", eventually { peerGot("reaction") }["emoji"]!!.jsonPrimitive.content)
        assertTrue(row(theirs).reactionsJson.contains("👍"))
        repo.markRead(chatId)
        // markRead reports the latest server id, the peer's message, as up_to_id, and clears the
        // local unread count.
        assertEquals(theirs, eventually { peerGot("read") }["up_to_id"]!!.jsonPrimitive.long)
        assertEquals(0, repo.getUnreadCount(chatId))

        peer.request("messages.edit", buildJsonObject { put("message_id", theirs); put("text", "как ты?") })
        row(theirs) { it.text == "как ты?" && it.editedAt > 0 }
        peer.request("messages.read", buildJsonObject { put("chat_id", chatId); put("up_to_id", theirs) })
        // The peer's read mark is stored on the chat as peerReadId.
        eventually { repo.db.chatDao().getChatById(chatId)?.takeIf { it.peerReadId == theirs } }
        peer.request("messages.delete", buildJsonObject { put("message_id", theirs) })
        // eventually waits for a non-null value, so the id is returned once the lookup finds no
        // row.
        eventually { theirs.takeIf { runBlocking { repo.db.messageDao().getByServerId(theirs) } == null } }

        repo.sendTextMessage(chatId, "хорошо", null)
        // Waits until the newest row has its server id, which edit and delete take.
        val mine = eventually { repo.db.messageDao().getLatest(chatId)?.serverId }
        repo.editMessage(mine, "отлично")
        // The peer's own edit and delete came back to it too; these are this app's.
        eventually { peerGot("message.edit")?.takeIf { it["text"]!!.jsonPrimitive.content == "отлично" } }
        repo.deleteMessage(row(mine))
        eventually { peerGot("message.delete")?.takeIf { it["message_id"]!!.jsonPrimitive.long == mine } }
        // a late echo of the edit may store the row again until the delete's own echo arrives
        eventually<Long> { mine.takeIf { runBlocking { repo.db.messageDao().getByServerId(mine) } == null } }
    }

    @Test
    fun aCallOfferGoesToTheCallManager() = runBlocking<Unit> {
        onlineWithPeerUpdates()
        peer.request("call.offer", buildJsonObject { put("call_id", "c1"); put("to_user_id", repo.currentUserId); put("sdp", "v=0") })
        val ringing = eventually { repo.callManager.callState.value as? IncomingCall }
        assertEquals("Боря", ringing.peerName)
    }

    @Test
    fun theForegroundFlagFollowsTheActivities() {
        // setup() brings the activity to resumed, so the flag is true; stop() turns it false.
        val activity = Robolectric.buildActivity(Activity::class.java).setup()
        assertTrue(repo.foreground)
        activity.stop()
        assertFalse(repo.foreground)
    }

    @Test
    fun historyIsLoadedInPagesOfFifty() = runBlocking<Unit> {
        val chatId = onlineWithPeerUpdates()
        val ids = (1..60).map { peerSends(chatId, "№$it") }
        // Waits for the last message to be stored before the tables are cleared.
        row(ids.last())
        // Room refuses clearAllTables on the main thread, which the Robolectric test thread is.
        withContext(Dispatchers.IO) { repo.db.clearAllTables() }
        repo.loadHistory(chatId, false)
        val loaded = repo.db.messageDao().observeMessages(chatId).first()
        // The first load holds the newest 50 of the 60: ids 11 through 60.
        assertEquals(ids.takeLast(50), loaded.map { it.serverId })
        // reaching the top of 50 loaded rows asks for the older page
        LoadMoreTrigger(repo, chatId, R.d_2.mutableStateOf(loaded, R.P_2.f)).emit(true)
        assertEquals(ids, repo.db.messageDao().observeMessages(chatId).first().map { it.serverId })
    }

    @Test
    fun aPhotoSentTwiceIsUploadedOnce() = runBlocking<Unit> {
        val chatId = onlineWithPeerUpdates()
        val file = File(app.cacheDir, "pic.png")
        file.outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        // The caption has spaces around it; the stored text is trimmed to "кот".
        val photo = Pair(Uri.fromFile(file), PhotoEdit(RectF(0f, 0f, 1f, 1f), emptyList<Any>(), " кот ", false))
        val progress = ArrayList<Pair<Int, Int>>()
        repo.sendPhotos(chatId, listOf(photo), { done, total -> progress += done to total })
        repo.sendPhotos(chatId, listOf(photo), { _, _ -> })
        val rows = eventually { repo.db.messageDao().observeMessages(chatId).first().takeIf { r -> r.size == 2 && r.all { it.status == 1 } } }
        val files = rows.map { protocolJson.decodeFromString<Attachment>(it.attachmentJson) }
        assertEquals(listOf("photo", "photo"), rows.map { it.kind })
        assertEquals("кот", rows[0].text)
        // Both messages point to one file id, and the first send reported progress just once, as
        // (1, 1).
        assertEquals(files[0].fileId, files[1].fileId)
        assertEquals(listOf(1 to 1), progress)
    }

    @Test
    fun logoutAndARefusedTokenEndTheSession() = runBlocking<Unit> {
        onlineWithPeerUpdates()
        // Logout leaves an invalid session, an empty chat list and OFFLINE.
        LogOutJob(repo).run()
        assertFalse(repo.sessionStore.session.first().isValid())
        assertEquals(emptyList<Any>(), repo.chatList.first())
        assertEquals(ConnectionState.OFFLINE, repo.connectionState.value)

        // A stored login with a token the server refuses: refreshState must end logged out with
        // the session invalidated.
        repo.sessionStore.saveLogin(server.wsUrl, "не тот", 5, "Аня", "100")
        repo.refreshState()
        eventually { repo.loggedIn.value.takeIf { !it } }
        assertFalse(repo.sessionStore.session.first().isValid())
        assertEquals(ConnectionState.OFFLINE, repo.connectionState.value)
    }
}
