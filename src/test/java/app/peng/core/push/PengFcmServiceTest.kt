package app.peng.core.push

import app.peng.eventually
import D4.FirebaseApp
import android.app.Notification
import android.app.NotificationManager
import app.peng.photo.ConnectionState
import callflow.IncomingCall
import callstate.Idle
import com.google.firebase.messaging.FirebaseMessaging
import data.ApiService
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import realtime.WebSocketFactory

/** The stand-in server's pushes reach the app's messaging service while the app is offline; the peer is a bare connection. */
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

    /**
     * The peer signs up and connects; this app signs up, gets its push token (onNewToken stores it),
     * connects once so that the server learns the token, and goes offline. Returns the chat.
     */
    private suspend fun offlineWithToken(): Long {
        val api = ApiService(app, http)
        val peerAuth = api.register(server.wsUrl, "Боря", "200")
        peer = WebSocketFactory(http).create(server.wsUrl)
        peer.request("auth.token", buildJsonObject { put("session_token", peerAuth.sessionToken) })
        api.register(server.wsUrl, "Аня", "100")
        FirebaseApp.initializeApp(app)
        val token = FirebaseMessaging.getInstance(FirebaseApp.b()).blockingGetToken()
        assertEquals(1, runService())
        eventually { repo.sessionStore.session.first().takeIf { it.fcmToken == token } }
        repo.refreshState()
        eventually { repo.statusState.value.takeIf { it == ConnectionState.ONLINE } }
        val chatId = eventually { repo.chatList.first().singleOrNull()?.chatId }
        repo.connectJob!!.cancel()
        repo.connection?.close()
        eventually { repo.statusState.value.takeIf { it == ConnectionState.OFFLINE && repo.connection == null } }
        return chatId
    }

    @Test
    fun aMessagePushNotifiesInTheBackgroundOnly() = runBlocking<Unit> {
        val chatId = offlineWithToken()
        peer.request("messages.send", buildJsonObject { put("chat_id", chatId); put("text", "ты где?") })
        awaitPush()
        val shown = shadowOf(notifications).allNotifications.single()
        assertEquals("messages_v2", shown.channelId)
        assertEquals(listOf("Боря", "ты где?"), listOf(shown.extras.getString(Notification.EXTRA_TITLE), shown.extras.getString(Notification.EXTRA_TEXT)))
        assertEquals(1, shown.number)
        val open = shadowOf(shown.contentIntent).savedIntent
        assertEquals("app.peng.MainActivity", open.component!!.className)
        assertEquals(chatId, open.getLongExtra("chat_id", 0))

        notifications.cancelAll()
        repo.foreground = true
        peer.request("messages.send", buildJsonObject { put("chat_id", chatId); put("text", "ау") })
        awaitPush()
        assertEquals(0, shadowOf(notifications).allNotifications.size)
    }

    @Test
    fun aCallPushRingsAndCallEndCancelsIt() = runBlocking<Unit> {
        offlineWithToken()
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
