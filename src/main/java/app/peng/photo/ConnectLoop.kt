package app.peng.photo

import android.util.Log
import app.peng.core.ServerError
import app.peng.core.proto.AuthResult
import app.peng.core.protocolJson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlin.math.min

// Keeps reconnecting with exponential backoff for as long as the repository wants a connection.
internal suspend fun CoroutineScope.connectLoop(repo: PengRepo) {
    // Starts at one second and is put back to one second after each successful auth, so only
    // attempts that fail before reaching ONLINE make the wait grow.
    var backoff = 1000L
    while (true) {
        try {
            repo.connectionState.value = ConnectionState.CONNECTING
            // The session is read again on every attempt; a `break` here still runs the `finally`
            // block, which sets the state to OFFLINE.
            val s = repo.sessionStore.session.first()
            if (!s.isValid()) break
            val url = s.serverUrl
            val conn = repo.webSocketFactory.create(url)
            // Stored on the repo before the request so that `finally` can close it even when auth
            // throws.
            repo.connection = conn
            val tokenResp = conn.request(
                "auth.token",
                buildJsonObject {
                    put("session_token", JsonPrimitive(s.token))
                    if (s.fcmToken.isNotEmpty()) put("fcm_token", JsonPrimitive(s.fcmToken))
                },
                timeoutMillis = 15_000,
            )
            val auth = protocolJson.decodeFromJsonElement(AuthResult.serializer(), tokenResp)
            repo.currentUserId = auth.user.id
            repo.currentUserName = auth.user.name
            repo.serverVersion.value = auth.serverVersion
            repo.sessionStore.saveUserName(auth.user.name)
            repo.sessionStore.saveCdnBase(auth.cdnBase)
            repo.callManager.iceServers = auth.iceServers
            repo.connectionState.value = ConnectionState.ONLINE
            backoff = 1000L

            // Sync starts from the saved update id before pending items are resent, and both
            // finish before the serial queue starts.
            repo.runSync(conn, s.lastUpdateId)
            repo.resendPending(conn)
            repo.checkForUpdate(url)
            // The serial queue runs as a child coroutine only while this connection is open and is
            // cancelled once it closes.
            val serialJob = launch { repo.runOnSerialQueue(conn) }
            conn.awaitClosed()
            serialJob.cancel()
        } catch (e: ServerError) {
            Log.w("PengRepo", "auth failed: ${e.code}")
            // Only `auth_failed` logs the user out; any other server error falls through to the
            // delay and a retry.
            if (e.code == "auth_failed") {
                repo.sessionStore.clear()
                repo.db.close()
                repo.loggedIn.value = false
                repo.connectionState.value = ConnectionState.OFFLINE
                break
            }
        } catch (e: Exception) {
            Log.w("PengRepo", "connection lost: $e")
        } finally {
            repo.connection?.close()
            repo.connection = null
            if (repo.connectionState.value != ConnectionState.OFFLINE || repo.loggedIn.value) {
                repo.connectionState.value = ConnectionState.OFFLINE
            }
        }
        // The loop ends once `loggedIn` is false; otherwise it waits and retries after any
        // failure or closed connection.
        if (!repo.loggedIn.value) break
        delay(backoff)
        // Waits grow 1000, 2000, 4000, 8000, 16000 ms, then stay at 30000 because 32000 is capped.
        backoff = min(backoff * 2, 30_000L)
    }
}
