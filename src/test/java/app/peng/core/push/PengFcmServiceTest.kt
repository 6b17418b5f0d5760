package app.peng.core.push

import app.peng.MainActivity
import app.peng.eventually
import app.peng.eventuallyOnMain
import android.app.Notification
import android.app.NotificationManager
import app.peng.photo.ConnectionState
import callflow.IncomingCall
import callstate.Idle
import data.ApiService
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.buildJsonObject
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
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import realtime.WebSocketFactory

/** The app started from MainActivity in the background: the stand-in server's pushes and the socket's messages notify; the peer is a bare connection. */
@RunWith(RobolectricTestRunner::class)
class PengFcmServiceTest : app.peng.TwoClients() {
    private val notifications = app.getSystemService(NotificationManager::class.java)!!

    /** Runs the messaging service on each intent started for it, as the system does. */
    private fun runService(): Int {
        var count = 0
        while (true) {
            val intent = shadowOf(app).nextStartedService ?: return count
            Robolectric.buildService(PengFcmService::class.java, intent).create().startCommand(0, 1)
            count++
        }
    }

    private suspend fun awaitPush() {
        eventually { shadowOf(app).peekNextStartedService() }
        runService()
    }

    private lateinit var activity: ActivityController<MainActivity>

    /**
     * The peer signs up and connects; this app signs up and starts from MainActivity, which hands
     * the push token of the Firebase app that the process start made to the session; the app then
     * connects, so that the server learns the token, and the activity stops (the background).
     * Unless [connected], the app goes offline too. Returns the chat.
     */
    private suspend fun inBackgroundWithToken(connected: Boolean): Long {
        val api = ApiService(app, http)
        val peerAuth = api.register(server.wsUrl, "Боря", "200")
        peer = WebSocketFactory(http).create(server.wsUrl)
        peer.request("auth.token", buildJsonObject { put("session_token", peerAuth.sessionToken) })
        api.register(server.wsUrl, "Аня", "100")
        activity = Robolectric.buildActivity(MainActivity::class.java).setup()
        eventuallyOnMain { runBlocking { repo.sessionStore.session.first() }.fcmToken.ifEmpty { null } }
        runService()
        repo.refreshState()
        eventually { repo.connectionState.value.takeIf { it == ConnectionState.ONLINE } }
        val chatId = eventually { repo.chatList.first().singleOrNull()?.chatId }
        activity.pause().stop()
        if (!connected) {
            repo.connectJob!!.cancel()
            repo.connection?.close()
            eventually { repo.connectionState.value.takeIf { it == ConnectionState.OFFLINE && repo.connection == null } }
        }
        return chatId
    }

    /** The one notification shown is the message's, and its tap opens the chat; returns that intent. */
    private fun assertMessageNotification(chatId: Long, text: String): android.content.Intent {
        val shown = shadowOf(notifications).allNotifications.single()
        assertEquals("messages_v2", shown.channelId)
        assertEquals(listOf("Боря", text), listOf(shown.extras.getString(Notification.EXTRA_TITLE), shown.extras.getString(Notification.EXTRA_TEXT)))
        assertEquals(1, shown.number)
        val open = shadowOf(shown.contentIntent).savedIntent
        assertEquals("app.peng.MainActivity", open.component!!.className)
        assertEquals(chatId, open.getLongExtra("chat_id", 0))
        return open
    }

    @Test
    fun aMessagePushNotifiesInTheBackgroundOnly() = runBlocking<Unit> {
        val chatId = inBackgroundWithToken(connected = false)
        peer.request("messages.send", buildJsonObject { put("chat_id", chatId); put("text", "ты где?") })
        awaitPush()
        assertMessageNotification(chatId, "ты где?")

        activity.start().resume()
        notifications.cancelAll()
        val id = peer.request("messages.send", buildJsonObject { put("chat_id", chatId); put("text", "ау") }).jsonObject["id"]!!.jsonPrimitive.long
        awaitPush()
        eventually { repo.db.messageDao().getByServerId(id) }
        assertTrue(shadowOf(notifications).allNotifications.none { it.extras.getString(Notification.EXTRA_TEXT) == "ау" })
    }

    @Test
    fun aMessageOverTheSocketInTheBackgroundNotifiesOnce() = runBlocking<Unit> {
        val chatId = inBackgroundWithToken(connected = true)
        val id = peer.request("messages.send", buildJsonObject { put("chat_id", chatId); put("text", "ты где?") }).jsonObject["id"]!!.jsonPrimitive.long
        eventually { repo.db.messageDao().getByServerId(id) }
        // the push comes for a message already stored, so it shows nothing more
        awaitPush()
        eventually { shadowOf(notifications).allNotifications.singleOrNull() }
        val open = assertMessageNotification(chatId, "ты где?")
        val driver = compose.UiDriver(activity.newIntent(open).start().resume().get()) { shadowOf(android.os.Looper.getMainLooper()).idle() }
        eventuallyOnMain<Any>({ driver.screen() }) { driver.find("ты где?")?.takeIf { driver.find("Меню") == null } }
    }

    @Test
    fun aCallPushRingsAndCallEndCancelsIt() = runBlocking<Unit> {
        inBackgroundWithToken(connected = false)
        peer.request("call.offer", buildJsonObject { put("call_id", "c-1"); put("to_user_id", repo.currentUserId); put("sdp", "v=0") })
        awaitPush()
        val ringing = shadowOf(notifications).allNotifications.single()
        assertEquals("calls", ringing.channelId)
        assertEquals("c-1", shadowOf(ringing.contentIntent).savedIntent.getStringExtra("call_id"))
        assertTrue(repo.callManager.callState.value is IncomingCall)

        peer.request("call.end", buildJsonObject { put("call_id", "c-1"); put("reason", "ended") })
        awaitPush()
        assertEquals(0, shadowOf(notifications).allNotifications.size)
        assertEquals(Idle, eventually { repo.callManager.callState.value.takeIf { it == Idle } })
    }
}
