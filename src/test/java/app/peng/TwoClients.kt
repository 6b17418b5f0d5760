/*
 * Base for Robolectric tests that pair the app's own repository with a second client on a raw
 * WebSocket connection, both talking to a PengServer started for each test instance. online()
 * registers and authenticates the peer first, then the app's user, and returns once the repository
 * is online and its chat list holds exactly one chat. stop() runs after every test and undoes that
 * setup, clearing the shared DataStore instance last.
 */
package app.peng

import app.chat2.LogOutJob
import app.peng.photo.ConnectionState
import app.peng.photo.DataStoreProvider
import app.peng.socket.Connection
import data.ApiService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import okhttp3.OkHttpClient
import org.junit.After
import org.robolectric.RuntimeEnvironment
import realtime.WebSocketFactory
import server.PengServer

/** The app's repository ("Аня") against the stand-in server, with a second client ("Боря") over its own socket. */
abstract class TwoClients {
    protected val server = PengServer().start()
    protected val app = RuntimeEnvironment.getApplication() as PengApp
    protected val repo = app.repository
    protected val http = OkHttpClient()
    protected lateinit var peer: Connection
    protected lateinit var peerToken: String
    protected var peerId = 0L

    @After
    fun stop() {
        // runCatching lets cleanup go on to the closes below when logout fails, as in a test that
        // never signed in.
        runBlocking { runCatching { LogOutJob(repo).run() } }
        if (::peer.isInitialized) peer.close()
        server.close()
        DataStoreProvider.dataStoreDelegate.INSTANCE = null
    }

    /** The peer signs up and connects, then the app signs up and comes online; returns the chat between them. */
    protected fun online(): Long = runBlocking {
        val api = ApiService(app, http)
        val peerAuth = withContext(Dispatchers.IO) { api.register(server.wsUrl, "Боря", "200") }
        peerToken = peerAuth.sessionToken
        peerId = peerAuth.user.id
        peer = WebSocketFactory(http).create(server.wsUrl)
        peer.request("auth.token", buildJsonObject { put("session_token", peerToken) })
        withContext(Dispatchers.IO) { api.register(server.wsUrl, "Аня", "100") }
        repo.refreshState()
        eventuallyOnMain { repo.connectionState.value.takeIf { it == ConnectionState.ONLINE } }
        eventuallyOnMain { runBlocking { repo.chatList.first().singleOrNull()?.chatId } }
    }
}
