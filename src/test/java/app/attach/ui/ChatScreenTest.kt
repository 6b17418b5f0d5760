/*
 * Renders the chat screen for one chat of the app's repository inside a Robolectric activity,
 * while a second client, peer, acts on the same chat through JSON requests. show wraps
 * showChatScreen in a UiDriver, so tests find, click and type by visible text and read the screen
 * as a text dump. peerSends and peerHistory wrap messages.send and messages.history. Each test
 * gets its chat id from online() first, and show must run before activity is read.
 */
package app.attach.ui

import app.peng.eventuallyOnMain
import android.os.Looper
import compose.UiDriver
import kotlinx.coroutines.runBlocking
import app.peng.photo.ImageUtils
import app.peng.photo.Payload
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.long
import kotlinx.serialization.json.put
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The chat screen on the Compose stand-in, with the app's repository against the stand-in server and a second client. */
@RunWith(RobolectricTestRunner::class)
class ChatScreenTest : app.peng.TwoClients() {

    /**
     * Posts as the peer and returns the server id taken from the reply's "id". runBlocking holds
     * the test thread until the reply arrives, and a reply without "id" throws at !!.
     */
    private fun peerSends(chatId: Long, text: String): Long = runBlocking {
        peer.request("messages.send", buildJsonObject { put("chat_id", chatId); put("text", text) }).jsonObject["id"]!!.jsonPrimitive.long
    }

    private lateinit var activity: androidx.activity.ComponentActivity

    private fun show(chatId: Long): UiDriver {
        activity = Robolectric.buildActivity(androidx.activity.ComponentActivity::class.java).setup().get()
        val view = D0.ComposeView(activity)
        view.setContent(Z.a_2(1, { composer: Any?, _: Any? -> showChatScreen(repo, chatId, v5.a_2 { Unit }, composer as runtime.Composer, 0) }, true))
        // The lambda handed to UiDriver runs all queued main-looper work, so recompositions and
        // main-thread coroutines settle before the driver reads or acts.
        return UiDriver(view) { shadowOf(Looper.getMainLooper()).idle() }
    }

    @Test
    fun theChatShowsItsMessagesUnderADateHeaderAndAReactionChipReactsForTheOtherClientToo() {
        val chatId = online()
        val theirs = peerSends(chatId, "как дела?")
        val driver = show(chatId)
        eventuallyOnMain { driver.find("как дела?") }
        val screen = driver.screen()
        // The pattern needs a Text of a day number, a word and a four-digit year directly above a
        // Message node, so the date header sits over the message. The dump itself is the failure
        // message.
        assertTrue(screen, Regex("Text \"\\d+ \\S+ \\d{4}\"\\n\\s*Message").containsMatchIn(screen))

        // The peer reacts to its own message first, so the 👍 chip already exists with one reaction
        // before this client clicks it.
        runBlocking { peer.request("messages.react", buildJsonObject { put("message_id", theirs); put("emoji", "👍") }) }
        eventuallyOnMain { driver.find("👍") }
        driver.click("👍")
        // After the click, the chip in the FlowRow must show 👍 followed by the texts "Б" and "А"
        // in that order. The first lambda passes the current dump to eventuallyOnMain.
        eventuallyOnMain({ driver.screen() }) { driver.screen().takeIf { Regex("FlowRow\\n.*\\n\\s*Text \"👍\"\\n\\s*Text \"Б\"\\n\\s*Text \"А\"").containsMatchIn(it) } }
        eventuallyOnMain { peerHistory(chatId).withText("как дела?")!!["reactions"]!!.jsonArray.takeIf { it.size == 2 } }
        // The word Message occurs once in the dump, so reacting changed the existing message
        // instead of adding one.
        assertEquals(1, Regex("Message").findAll(driver.screen()).count())
    }

    @Test
    fun aQuickReactionFromTheMessageActionsReachesTheOtherClientShowsUnderTheMessageAndComesFirstNextTime() {
        val chatId = online()
        peerSends(chatId, "как дела?")
        val driver = show(chatId)
        eventuallyOnMain { driver.find("как дела?") }
        driver.click("как дела?")
        driver.click("🔥")
        // The safe-call chain yields null until the row holds a single reaction whose emoji is 🔥,
        // which is the wait condition.
        eventuallyOnMain { peerHistory(chatId).withText("как дела?")!!["reactions"]!!.jsonArray.singleOrNull()?.jsonObject?.get("emoji")?.jsonPrimitive?.content?.takeIf { it == "🔥" } }
        eventuallyOnMain({ driver.screen() }) { driver.screen().takeIf { Regex("FlowRow\\n.*\\n\\s*Text \"🔥\"").containsMatchIn(it) } }
        // No "Ответить" action is left, so the actions menu closed after the quick reaction.
        assertEquals(null, driver.find("Ответить"))
        driver.click("как дела?")
        // With the actions reopened, the first button after the "Сообщение" text must now carry 🔥,
        // the emoji just used.
        assertTrue(driver.screen(), Regex("Text \"Сообщение\"\\n\\s*Button \\(click\\)\\n\\s*Text \"🔥\"").containsMatchIn(driver.screen()))
    }

    @Test
    fun copyPutsTheMessageTextOnTheClipboard() {
        val chatId = online()
        peerSends(chatId, "номер 12345")
        val driver = show(chatId)
        eventuallyOnMain { driver.find("номер 12345") }
        driver.click("номер 12345")
        driver.click("Копировать")
        val clipboard = app.getSystemService(android.content.ClipboardManager::class.java)!!
        assertEquals("номер 12345", clipboard.primaryClip!!.getItemAt(0).text.toString())
        assertEquals(null, driver.find("Копировать"))
    }

    @Test
    fun anEmojiPickedInThePickerReacts() {
        val chatId = online()
        peerSends(chatId, "угадай")
        val driver = show(chatId)
        eventuallyOnMain { driver.find("угадай") }
        driver.click("угадай")
        driver.click("Другая реакция")
        // The picker's "Реакция" title marks it open. The unicorn is then picked directly on the
        // picker view found as J_2.
        eventuallyOnMain { driver.find("Реакция") }
        (driver.find("J_2")!!.view as emoji.EmojiPicker).pick("🦄")
        eventuallyOnMain { peerHistory(chatId).withText("угадай")!!["reactions"]!!.jsonArray.singleOrNull()?.jsonObject?.get("emoji")?.jsonPrimitive?.content?.takeIf { it == "🦄" } }
        assertEquals(null, driver.find("Реакция"))
    }

    @Test
    fun theNewestMessageIsShownAndMarkedRead() {
        val chatId = online()
        val theirs = peerSends(chatId, "ты здесь?")
        eventuallyOnMain { runBlocking { repo.db.messageDao().getByServerId(theirs) } }
        eventuallyOnMain { runBlocking { repo.getUnreadCount(chatId) }.takeIf { it == 1 } }
        val driver = show(chatId)
        eventuallyOnMain { driver.find("ты здесь?") }
        // Opening the chat, with its newest message on screen, brings the unread count from 1 to
        // 0.
        eventuallyOnMain { runBlocking { repo.getUnreadCount(chatId) }.takeIf { it == 0 } }
    }

    @Test
    fun aGroupsAvatarInTheTopBarChangesTheGroupPhoto() {
        online()
        // The peer creates a group titled "Семья" with the current user as a member. The new
        // chat's id is read from the reply.
        val group = runBlocking {
            peer.request("chats.create", buildJsonObject { put("title", "Семья"); put("member_ids", kotlinx.serialization.json.JsonArray(listOf(kotlinx.serialization.json.JsonPrimitive(repo.currentUserId)))) })
        }.jsonObject["id"]!!.jsonPrimitive.long
        val driver = show(group)
        eventuallyOnMain { driver.find("С") }
        driver.click("С")
        driver.click("Из галереи")
        val file = java.io.File(app.cacheDir, "group.png")
        file.outputStream().use { android.graphics.Bitmap.createBitmap(80, 60, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it) }
        val started = shadowOf(activity).nextStartedActivityForResult
        // Answers the activity the screen started with RESULT_OK and the PNG's file uri as data,
        // as a gallery picker would.
        shadowOf(activity).receiveResult(started.intent, android.app.Activity.RESULT_OK, android.content.Intent().setData(android.net.Uri.fromFile(file)))
        eventuallyOnMain { driver.find("Готово") }
        driver.click("Готово")
        eventuallyOnMain { runBlocking { repo.db.chatDao().getChatById(group) }?.avatarUrl?.takeIf { it.isNotEmpty() } }
    }

    private fun peerHistory(chatId: Long): List<JsonObject> = runBlocking {
        peer.request("messages.history", buildJsonObject { put("chat_id", chatId) }).jsonObject["messages"]!!.jsonArray.map { it.jsonObject }
    }

    /**
     * Returns the first row whose "text" equals text exactly, or null. Rows without a text field
     * never match.
     */
    private fun List<JsonObject>.withText(text: String) = firstOrNull { it["text"]?.jsonPrimitive?.content == text }

    @Test
    fun sendReplyEditAndDeleteReachTheOtherClient() {
        val chatId = online()
        val theirs = peerSends(chatId, "привет")
        val driver = show(chatId)
        eventuallyOnMain { driver.find("привет") }

        driver.type("Сообщение…", "как дела")
        driver.click("Отправить")
        // the row is edited and deleted once it is marked sent (has its server id)
        eventuallyOnMain { peerHistory(chatId).withText("как дела")?.takeIf { " …" !in driver.screen() } }

        driver.click("привет")
        driver.click("Ответить")
        eventuallyOnMain { driver.find("Отменить ответ") }
        driver.type("Сообщение…", "хорошо")
        driver.click("Отправить")
        val reply = eventuallyOnMain { peerHistory(chatId).withText("хорошо")?.takeIf { " …" !in driver.screen() } }
        // The reply's reply_to.message_id must be the server id that peerSends returned for the
        // peer's message.
        assertEquals(theirs, reply["reply_to"]!!.jsonObject["message_id"]!!.jsonPrimitive.long)
        assertEquals(null, driver.find("Отменить ответ"))

        driver.click("как дела")
        driver.click("Изменить")
        eventuallyOnMain { driver.find("Изменение сообщения") }
        // The edit field now holds the old text, so it is found by "как дела" and replaced with
        // "как ты".
        driver.type("как дела", "как ты")
        driver.click("Сохранить")
        eventuallyOnMain { peerHistory(chatId).withText("как ты") }

        driver.click("хорошо")
        driver.click("Удалить")
        eventuallyOnMain { driver.find("Удалить сообщение?") }
        // With the confirmation dialog up, the second "Удалить" click confirms the deletion.
        driver.click("Удалить")
        eventuallyOnMain { peerHistory(chatId).takeIf { it.withText("хорошо") == null } }

    }

    @Test
    fun olderMessagesLoadWhenTheListReachesTheTop() {
        val chatId = online()
        val ids = (1..60).map { peerSends(chatId, "сообщение $it") }
        eventuallyOnMain { runBlocking { repo.db.messageDao().getByServerId(ids.last()) } }
        // Deleting the oldest ten locally leaves 50 rows, "сообщение 11" to "сообщение 60", so the
        // first ten can only come from the server.
        runBlocking { ids.take(10).forEach { repo.db.messageDao().deleteByServerId(it) } }
        val driver = show(chatId)
        // Applies s() from the "сообщение 60" node until it reaches a node of kind List, then
        // returns that node's value. The checks read this value as a position: 49 with 50 rows is
        // the end, and 0 is the top.
        val list = { generateSequence(driver.find("сообщение 60")) { it.s() }.first { it.kind == "List" }.value }
        eventuallyOnMain { driver.find("сообщение 60")?.takeIf { list() == 49 } }
        val lastMessage = { runBlocking { repo.db.chatDao().getChatById(chatId)!! }.let { it.lastMsgText to it.lastMsgAt } }
        val newest = lastMessage()
        assertEquals("сообщение 60", newest.first)
        driver.scroll("сообщение 60", 0)
        eventuallyOnMain { driver.find("сообщение 1")?.let { driver.find("сообщение 10") } }
        // the older page stays in view, and the chat list keeps the newest message and its time
        assertEquals(0, list())
        assertEquals(newest, lastMessage())
        // a new message still scrolls to the end and is marked read
        peerSends(chatId, "сообщение 61")
        // 50 local rows plus 10 fetched plus 1 new make 61 rows, so the end is position 60.
        eventuallyOnMain { driver.find("сообщение 61")?.takeIf { list() == 60 } }
        eventuallyOnMain { runBlocking { repo.getUnreadCount(chatId) }.takeIf { it == 0 } }
    }

    @Test
    fun aSharedTextArrivesInTheInputBar() {
        val chatId = online()
        ImageUtils.pendingShare = Payload("смотри, что нашёл", emptyList<Any>(), emptyList<Any>())
        val driver = show(chatId)
        // Waits until "Отправить" is found and pendingShare has been set back to null by the
        // screen.
        eventuallyOnMain { driver.find("Отправить")?.takeIf { ImageUtils.pendingShare == null } }
        driver.click("Отправить")
        eventuallyOnMain { peerHistory(chatId).withText("смотри, что нашёл") }
        assertEquals(null, ImageUtils.pendingShare)
    }
}
