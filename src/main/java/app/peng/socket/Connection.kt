/*
 * Carries request-and-reply calls and server pushes over one OkHttp WebSocket. request gives each
 * call a new id, parks a CompletableDeferred under that id in replies and sends the frame. The
 * Listener completes the deferred whose id a reply carries, and it queues id-less updates into the
 * channel that events shares. close, a server-side close and a socket failure all end in shut,
 * which cancels job and fails every waiting request.
 */
package app.peng.socket

import app.peng.core.ServerError
import app.peng.core.proto.Envelope
import app.peng.core.proto.RpcError
import app.peng.core.proto.Update
import app.peng.core.protocolJson
import java.io.IOException
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicLong
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.withTimeout
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.decodeFromJsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener

/**
 * One WebSocket connection to the server. Frames are Envelopes: a request {id, t: method, d: params}
 * is answered by {id, t: "result", d} or {id, t: "error", d: RpcError}; {t: "update", d: Update}
 * carries what the server pushes.
 */
class Connection internal constructor(client: OkHttpClient, url: String) {
    /** Completes once the socket is closed or has failed. */
    val job: Job = Job()
    /**
     * Child of job, so the cancel in shut also stops the sharing of events.
     */
    private val scope = CoroutineScope(job + Dispatchers.Default)
    private val lastId = AtomicLong()
    private val replies = ConcurrentHashMap<Long, CompletableDeferred<Envelope>>()
    /**
     * Unlimited, so trySend from the listener never drops an update for lack of room.
     */
    private val updates = Channel<Update>(Channel.UNLIMITED)

    /** The pushed updates; those that come before the first collector wait for it. */
    val events: SharedFlow<Update> = updates.receiveAsFlow().shareIn(scope, SharingStarted.WhileSubscribed())

    /**
     * Declared after job, replies and updates, so those exist before the listener can be called.
     */
    private val socket: WebSocket = client.newWebSocket(Request.Builder().url(url).build(), Listener())

    /** Sends [method] with [params] and returns the result; an RpcError reply throws [ServerError]. */
    suspend fun request(method: String, params: JsonObject, timeoutMillis: Long = 15_000L): JsonElement {
        // Ids start at 1 and are unique within this connection.
        val id = lastId.incrementAndGet()
        val reply = CompletableDeferred<Envelope>()
        replies[id] = reply
        try {
            val frame = protocolJson.encodeToString(Envelope(id, method, params))
            // A cancelled job, or a false from send (which OkHttp returns when it will not queue
            // the frame), fails the call at once instead of waiting out the timeout.
            if (!job.isActive || !socket.send(frame)) throw IOException("connection closed")
            // Past timeoutMillis this throws TimeoutCancellationException.
            val envelope = withTimeout(timeoutMillis) { reply.await() }
            val payload = envelope.payload ?: JsonNull
            if (envelope.type == "error") {
                throw ServerError(protocolJson.decodeFromJsonElement<RpcError>(payload).code)
            }
            return payload
        } finally {
            // Runs on every exit, so replies holds only calls still waiting, and a reply that
            // arrives later finds no entry and is dropped.
            replies.remove(id)
        }
    }

    suspend fun awaitClosed() = job.join()

    fun close() {
        socket.close(1000, null)
        shut(null)
    }

    private fun shut(cause: Throwable?) {
        // Failing each pending deferred wakes its request with an IOException that carries cause.
        // A second shut leaves already-completed deferreds unchanged.
        job.cancel()
        val error = IOException("connection closed", cause)
        replies.values.forEach { it.completeExceptionally(error) }
    }

    private inner class Listener : WebSocketListener() {
        override fun onMessage(webSocket: WebSocket, text: String) {
            // Frames that do not parse as an Envelope are dropped.
            val envelope = runCatching { protocolJson.decodeFromString<Envelope>(text) }.getOrNull() ?: return
            val id = envelope.id
            val payload = envelope.payload
            if (id != null) {
                replies[id]?.complete(envelope)
            } else if (envelope.type == "update" && payload != null) {
                runCatching { protocolJson.decodeFromJsonElement<Update>(payload) }
                    .onSuccess { updates.trySend(it) }
            }
        }

        override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
            // Answers the server's close with code 1000 before shutting.
            webSocket.close(1000, null)
            shut(null)
        }

        override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) = shut(t)
    }
}
