/*
 * Tests sign-up and the WebSocket request channel against a PengServer. JUnit builds a fresh
 * instance for each test, so each test gets its own server. ApiService.register signs a user up
 * and stores the session, and WebSocketFactory opens a Connection. On that Connection, request
 * sends a named call with a JSON payload and returns the reply, and an error reply comes back as a
 * ServerError. Every connection opened here is added to open, so the @After step can close it
 * before the server stops.
 */
package app.peng.socket

import app.peng.core.ServerError
import app.peng.photo.DataStoreProvider
import app.peng.core.proto.AuthResult
import app.peng.core.protocolJson
import data.ApiService
import data.SessionStore
import java.io.IOException
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.decodeFromJsonElement
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.long
import kotlinx.serialization.json.put
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import realtime.WebSocketFactory
import server.PengServer

/** The server connection and the sign-up, against the stand-in server on localhost. */
@RunWith(RobolectricTestRunner::class)
class ServerConnectionTest {
    private val server = PengServer().start()
    private val http = OkHttpClient()
    private val api = ApiService(RuntimeEnvironment.getApplication(), http)
    private val open = ArrayList<Connection>()

    @After
    fun stop() {
        open.forEach { it.close() }
        server.close()
        // The store is kept for the process; the next test's app has other files.
        DataStoreProvider.dataStoreDelegate.INSTANCE = null
    }

    /**
     * Signs a new user up and authenticates a fresh connection with the returned session token.
     * The reply is dropped, so a refused token throws here rather than in a caller's later
     * request.
     */
    private suspend fun signedIn(name: String, number: String): Pair<AuthResult, Connection> {
        val auth = api.register(server.wsUrl, name, number)
        val conn = WebSocketFactory(http).create(server.wsUrl).also { open += it }
        conn.request("auth.token", buildJsonObject { put("session_token", auth.sessionToken) })
        return auth to conn
    }

    @Test
    fun signUpThenAuthIsAnswered() = runBlocking {
        // Sign-up must also persist the server URL, token and user name, which SessionStore reads
        // back through its session flow.
        val auth = api.register(server.wsUrl, "Аня", "100")
        val stored = SessionStore(RuntimeEnvironment.getApplication()).session.first()
        assertEquals(listOf(server.wsUrl, auth.sessionToken, "Аня"), listOf(stored.serverUrl, stored.token, stored.userName))
        val conn = WebSocketFactory(http).create(server.wsUrl).also { open += it }
        val reply = conn.request("auth.token", buildJsonObject { put("session_token", auth.sessionToken) })
        // The auth.token reply decodes as an AuthResult for the same user id that sign-up
        // returned.
        assertEquals(auth.user.id, protocolJson.decodeFromJsonElement<AuthResult>(reply).user.id)
        try {
            // Number 100 is already taken, so signing up with it under another name must fail with
            // an IOException carrying the server's message.
            api.register(server.wsUrl, "Другая", "100")
            fail("a taken number signed up")
        } catch (e: IOException) {
            assertEquals("number taken", e.message)
        }
    }

    @Test
    fun rpcErrorRaisesServerError() = runBlocking {
        val conn = WebSocketFactory(http).create(server.wsUrl).also { open += it }
        try {
            // An unknown token gets an error reply, which request raises as a ServerError with
            // code auth_failed.
            conn.request("auth.token", buildJsonObject { put("session_token", "unknown") })
            fail("no error")
        } catch (e: ServerError) {
            assertEquals("auth_failed", e.code)
        }
        // The error must not end the connection: its job stays active for later requests.
        assertTrue(conn.job.isActive)
    }

    @Test
    fun messageIsPushedToSecondClient() = runBlocking {
        val (_, a) = signedIn("Аня", "100")
        val (_, b) = signedIn("Борис", "200")
        // The two users share exactly one chat, so single() on a's chat list would fail on zero or
        // several chats. The chat id is read as a long.
        val chatId = a.request("chats.list", JsonObject(emptyMap())).jsonArray.single().jsonObject["id"]!!.jsonPrimitive.long
        a.request("messages.send", buildJsonObject {
            put("chat_id", chatId); put("client_id", "c1"); put("kind", "text"); put("text", "привет")
        })
        // b receives the message as a pushed event of kind message.new. The wait is capped at 10
        // seconds, so a missing push fails the test instead of hanging it.
        val update = withTimeout(10_000) { b.events.first { it.kind == "message.new" } }
        assertEquals("привет", update.payload.jsonObject["text"]!!.jsonPrimitive.content)
    }
}
