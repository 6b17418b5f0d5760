/*
 * Stand-in for the Peng server, which cannot be had: a small working server on OkHttp's
 * MockWebServer that keeps users, chats, messages, reactions, read marks, files and calls in
 * memory. Start it with `PengServer().start()` (a free localhost port) or from main (README).
 *
 * The app's side fixes the frame, the payloads, the HTTP paths and the call methods; the rest is
 * chosen here, once, and used by the app's code:
 *
 * WebSocket, path /ws. Every frame is an Envelope {id?, t, d?}.
 *   request   {"id": n, "t": "<method>", "d": {params}}
 *   reply     {"id": n, "t": "result", "d": <result>}
 *   failure   {"id": n, "t": "error", "d": RpcError {code, message}}
 *   update    {"t": "update", "d": Update {update_id, kind, payload}}; update_id is left out (0) for
 *             the passing kinds (presence, call.*), which are not kept for sync.
 *   The reply to a request goes out before the updates that the request causes.
 * Methods (d params -> result):
 *   auth.token       {session_token, fcm_token?} -> AuthResult; unknown token: error auth_failed
 *   updates.get      {after} -> SyncResult {updates (at most 100, update_id > after), latest}
 *   chats.list       {} -> [Chat]
 *   users.list       {} -> UsersResult {users}
 *   chats.create     {title, member_ids} -> Chat (group; the caller is always a member)
 *   messages.send    {chat_id, client_id, kind, text, reply_to_id?, file_id?, media_group_id?}
 *                    -> Message; a client_id sent again gives back the first message
 *   messages.history {chat_id, before_id (0: newest), limit (50)} -> MessagesResult, oldest first
 *   messages.edit    {message_id, text} -> Message          (own messages only)
 *   messages.delete  {message_id} -> {}                     (own messages only)
 *   messages.react   {message_id, emoji} -> {}              ("" takes the reaction back)
 *   messages.read    {chat_id, up_to_id} -> {}
 *   profile.update   {name} -> User
 *   call.offer {call_id, to_user_id, sdp}, call.fetch {call_id} -> CallOfferPayload,
 *   call.answer {call_id, sdp}, call.ice {call_id, candidate, sdp_mid, sdp_mline_index},
 *   call.end {call_id, reason}: relayed to the other side of the call. The caller's ICE candidates
 *   that find the callee offline wait for its call.fetch.
 *   Other error codes: unauthorized, bad_request, not_found, forbidden.
 * Update kinds (payload): message.new, message.edit (Message), message.delete (DeletedPayload),
 *   reaction (ReactionPayload), read (ReadPayload), chat (Chat), user (User), presence
 *   (PresencePayload), call.offer, call.answer, call.ice, call.end (Call*Payload).
 * HTTP (Authorization: Bearer <session_token> where marked *):
 *   POST /api/v1/register {name, number} -> AuthResult with session_token (409 if the number is
 *        taken); every new user gets a private chat with each user already there.
 *   GET  /api/v1/upload?sha256=<hex> * -> Attachment, or 404
 *   POST /api/v1/upload * multipart/form-data: kind, name, width, height, duration,
 *        file, thumb -> Attachment; files are served at /files/<id> and /files/<id>/thumb
 *   POST /api/v1/avatar[?chat_id=] * image/jpeg -> User (or Chat); served at /avatars/<n>.jpg
 *   GET  /app/version.json -> VersionInfo; GET /app/<apk> -> the APK given to publishApk.
 * Push (FCM data messages), to each user whose auth.token carried an fcm_token, through pushTo
 *   (by default the Firebase stand-in's in-process delivery, FirebaseMessaging.deliver):
 *   messages.send -> the other members: {type: "message", chat_id, message_id, sender_name,
 *                    preview (the text), chat_title, chat_type}
 *   call.offer    -> the callee: {type: "call", call_id, from_id, from_name}
 *   call.end      -> the other side: {type: "call_end", call_id}
 *   They go out whether or not the user is connected; the app skips what it already has.
 * Times are epoch milliseconds. No TLS.
 */
package server

import com.google.firebase.messaging.FirebaseMessaging
import java.io.Closeable
import java.net.InetAddress
import java.security.MessageDigest
import java.util.TreeMap
import java.util.UUID
import java.util.concurrent.CountDownLatch
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.longOrNull
import kotlinx.serialization.json.put
import okhttp3.HttpUrl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartReader
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okio.Buffer

/**
 * All server state lives in these in-memory maps, and each handler that reads or changes them
 * first takes lock, so WebSocket requests and HTTP requests run one at a time. Users, chats,
 * messages, files and avatars all draw ids from the single counter lastId, so no two of them share
 * an id while the process runs.
 */
class PengServer : Closeable {
    /**
     * Thrown by the RPC handlers. Over the WebSocket, code becomes the error's code; over HTTP,
     * serve turns not_found into 404 and any other code into 400.
     */
    private class Failure(val code: String, message: String) : Exception(message)
    /**
     * Only the HTTP path throws this, and serve answers with this status and the message as the
     * body.
     */
    private class HttpFailure(val status: Int, message: String) : Exception(message)

    /**
     * number is unique because register refuses a taken one; avatarUrl stays empty until an avatar
     * upload.
     */
    private class UserRec(val id: Long, val number: String, var name: String, var avatarUrl: String = "")
    /**
     * memberIds is fixed at creation. readUpTo maps a user id to the highest message id that user
     * has marked read, and chatJson counts unread messages from it.
     */
    private class ChatRec(val id: Long, val type: String, var title: String, val memberIds: List<Long>) {
        var avatarUrl = ""
        val readUpTo = HashMap<Long, Long>()
    }
    /**
     * attachment and replyTo are JSON snapshots taken at send time, so a later edit of the quoted
     * message leaves the quote as it was. clientId is what messages.send matches to spot a resend.
     */
    private class MsgRec(
        val id: Long, val chatId: Long, val senderId: Long, val clientId: String, val kind: String,
        var text: String, val attachment: JsonObject?, val replyTo: JsonObject?, val mediaGroupId: String,
        val createdAt: Long,
    ) {
        /**
         * 0 means the message was never edited.
         */
        var editedAt = 0L
        /**
         * One emoji per user. Changing an existing reaction keeps that user's place in the order,
         * while removing it and reacting again moves the user to the end.
         */
        val reactions = LinkedHashMap<Long, String>()
    }
    private class Blob(val bytes: ByteArray, val mime: String)
    /**
     * from is the caller and to is the callee. waitingIce holds complete update frames meant for
     * the callee that found it without a connection.
     */
    private class CallRec(val from: Long, val to: Long, val sdp: String) {
        val waitingIce = ArrayList<String>()
    }

    private val web = MockWebServer()
    private val lock = Any()
    /**
     * Pre-incremented, so the first id is 1. A userId of 0 can therefore mean "not authenticated",
     * and a missing id parameter, which reads as 0, matches nothing.
     */
    private var lastId = 0L
    /**
     * One counter serves all users, and each recipient of a publish takes its own id, so any
     * single user's log has gaps and clients can rely only on the order of ids.
     */
    private var lastUpdateId = 0L
    private val users = LinkedHashMap<Long, UserRec>()
    /**
     * Session token to user id. Only register adds entries, and nothing removes them.
     */
    private val tokens = HashMap<String, Long>()
    private val chats = LinkedHashMap<Long, ChatRec>()
    /**
     * A sorted map keyed by id, so headMap(before) yields every older message in send order,
     * because ids only grow.
     */
    private val messages = TreeMap<Long, MsgRec>()
    private val files = LinkedHashMap<Long, JsonObject>()
    /**
     * Keyed by the exact path the file is served at, such as /files/7, /files/7/thumb or
     * /avatars/9.jpg. route falls back to this map for any path it does not match.
     */
    private val blobs = HashMap<String, Blob>()
    private val logs = HashMap<Long, MutableList<JsonObject>>()
    /**
     * Holds only sessions that passed auth.token. A user may have several at once.
     */
    private val sessions = ArrayList<Session>()
    private val calls = HashMap<String, CallRec>()
    /**
     * The last non-empty fcm_token each user sent with auth.token.
     */
    private val fcmTokens = HashMap<Long, String>()

    /** Where a push goes: the device's token and the data message. */
    var pushTo: (token: String, data: Map<String, String>) -> Unit = { token, data -> FirebaseMessaging.deliver(token, data) }
    /**
     * bytes is null until publishApk, so version.json already answers, but the APK path falls
     * through to a 404.
     */
    private var release = VersionRelease(31, "", "peng.apk", "", null)

    private class VersionRelease(val code: Int, val name: String, val apk: String, val notes: String, val bytes: ByteArray?)

    /**
     * These read the port and host that MockWebServer binds in start, so call start before using
     * them.
     */
    val port: Int get() = web.port
    val httpUrl: String get() = "http://${web.hostName}:${web.port}"
    val wsUrl: String get() = "ws://${web.hostName}:${web.port}/ws"

    /**
     * Port 0 lets the OS pick a free port. The dispatcher is installed before the server starts,
     * so every request reaches serve.
     */
    fun start(host: String = "127.0.0.1", port: Int = 0): PengServer {
        web.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse = serve(request)
        }
        web.start(InetAddress.getByName(host), port)
        return this
    }

    override fun close() = web.shutdown()

    /** Offers [apk] as version [code]; /app/version.json then names it. */
    fun publishApk(code: Int, name: String, apk: ByteArray, notes: String = "") = synchronized(lock) {
        // The APK is always published as peng.apk. The swap happens under lock because route reads
        // release under the same lock.
        release = VersionRelease(code, name, "peng.apk", notes, apk)
    }

    // ---- WebSocket ----

    private inner class Session(val base: String) : WebSocketListener() {
        /**
         * Set in onOpen, outside the lock. send skips a session whose socket is still null.
         */
        var socket: WebSocket? = null
        /**
         * Stays 0 until auth.token succeeds, and while it is 0, call rejects every other method.
         */
        var userId = 0L

        override fun onOpen(webSocket: WebSocket, response: okhttp3.Response) {
            socket = webSocket
        }

        override fun onMessage(webSocket: WebSocket, text: String) {
            // A frame that is not a JSON object, or that has no t, is dropped without any reply.
            val frame = runCatching { Json.parseToJsonElement(text).jsonObject }.getOrNull() ?: return
            // A request without a numeric id still gets a reply, but that reply carries no id.
            val id = frame["id"]?.jsonPrimitive?.longOrNull
            val method = frame["t"]?.jsonPrimitive?.contentOrNull ?: return
            // When d is missing or is not an object, the handlers read "" and 0 for every
            // parameter.
            val d = frame["d"] as? JsonObject ?: JsonObject(emptyMap())
            synchronized(lock) {
                // Handlers add their publishes and pushes to later instead of running them, which
                // is how the reply manages to leave first. For example, a messages.send caller
                // gets its result frame, then its own message.new update.
                val later = ArrayList<() -> Unit>()
                val reply = try {
                    envelope(id, "result", call(this, method, d, later))
                } catch (e: Failure) {
                    envelope(id, "error", buildJsonObject { put("code", e.code); put("message", e.message) })
                } catch (e: Exception) {
                    envelope(id, "error", buildJsonObject { put("code", "bad_request"); put("message", e.toString()) })
                }
                webSocket.send(reply)
                // Still inside the lock, so no other request's changes can land between this reply
                // and its updates.
                later.forEach { it() }
            }
        }

        override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
            // Completes the close handshake with the normal code 1000 before dropping the session.
            webSocket.close(1000, null)
            gone()
        }

        override fun onFailure(webSocket: WebSocket, t: Throwable, response: okhttp3.Response?) = gone()

        private fun gone() {
            synchronized(lock) {
                // remove fails for a session that never authenticated, so that session announces
                // nothing. The offline presence goes out only when the last session of the user
                // closes: with two devices connected, closing one is silent.
                if (sessions.remove(this) && sessions.none { it.userId == userId }) presence(userId, false)
            }
        }
    }

    /**
     * id is left out when null, which is how updates are built.
     */
    private fun envelope(id: Long?, t: String, d: JsonElement) = buildJsonObject {
        if (id != null) put("id", id)
        put("t", t)
        put("d", d)
    }.toString()

    /**
     * Sends to every session of the user, and returns true when at least one exists.
     */
    private fun send(userId: Long, frame: String): Boolean {
        val live = sessions.filter { it.userId == userId }
        live.forEach { it.socket?.send(frame) }
        return live.isNotEmpty()
    }

    /** Keeps an update for sync in each user's log and pushes it to those connected. */
    private fun publish(userIds: Collection<Long>, kind: String, payload: (Long) -> JsonElement) {
        // payload runs once per recipient, because chatJson gives each member its own unread count
        // and last_read_id. A message.new in a three-member chat uses three update ids.
        for (u in userIds) {
            val update = buildJsonObject {
                put("update_id", ++lastUpdateId)
                put("kind", kind)
                put("payload", payload(u))
            }
            // The update is logged even when the user is offline, so a later updates.get still
            // returns it.
            logs.getOrPut(u) { ArrayList() }.add(update)
            send(u, envelope(null, "update", update))
        }
    }

    /** Pushes an update that is not kept; false when the user has no connection. */
    private fun pass(userId: Long, kind: String, payload: JsonElement): Boolean =
        send(userId, envelope(null, "update", buildJsonObject { put("kind", kind); put("payload", payload) }))

    private fun push(userId: Long, data: Map<String, String>) {
        // Does nothing for a user who never sent an fcm_token.
        fcmTokens[userId]?.let { pushTo(it, data) }
    }

    private fun presence(userId: Long, online: Boolean) {
        val payload = buildJsonObject { put("user_id", userId); put("online", online) }
        // Goes to each distinct authenticated user other than the subject. Nothing is logged, so a
        // client that reconnects sees presence only through the online field that userJson
        // computes from sessions.
        sessions.map { it.userId }.filter { it != 0L && it != userId }.distinct().forEach { pass(it, "presence", payload) }
    }

    private fun call(s: Session, method: String, d: JsonObject, later: MutableList<() -> Unit>): JsonElement {
        // auth.token is the only method allowed before authentication.
        if (method == "auth.token") return auth(s, d)
        val me = s.userId
        if (me == 0L) throw Failure("unauthorized", "auth.token first")
        return when (method) {
            "updates.get" -> {
                val after = d.long("after")
                // after is the highest update_id the client holds, and the page holds up to 100
                // newer updates, oldest first.
                val page = logs[me].orEmpty().filter { it.long("update_id") > after }.take(100)
                buildJsonObject {
                    put("updates", JsonArray(page))
                    // latest is the last id on the page, or the last id in the log when the page
                    // is empty, or else 0. For a log of 5, 9 and 12: after 9 gives [12] with
                    // latest 12, and after 12 gives [] with latest 12.
                    put("latest", page.lastOrNull()?.long("update_id") ?: logs[me]?.lastOrNull()?.long("update_id") ?: 0L)
                }
            }
            "chats.list" -> JsonArray(chats.values.filter { me in it.memberIds }.map { chatJson(it, me) })
            "users.list" -> buildJsonObject { put("users", JsonArray(users.values.map(::userJson))) }
            "chats.create" -> {
                // Ids are read from each element's text, so both 7 and "7" work. The caller is
                // added, duplicates are dropped, and an id that is not numeric surfaces as
                // bad_request.
                val ids = (d["member_ids"]?.jsonArray.orEmpty().map { it.jsonPrimitive.content.toLong() } + me).distinct()
                if (ids.any { it !in users }) throw Failure("not_found", "no such user")
                val chat = ChatRec(++lastId, "group", d.str("title"), ids)
                chats[chat.id] = chat
                // Every member, including the creator, gets the chat update after the reply.
                later += { publish(ids, "chat") { chatJson(chat, it) } }
                chatJson(chat, me)
            }
            "messages.send" -> {
                val chat = memberChat(me, d.long("chat_id"))
                val clientId = d.str("client_id")
                // Matches the sender's earlier messages in any chat, and an empty client_id never
                // matches. The return leaves call itself, so a resend publishes and pushes nothing
                // a second time.
                messages.values.firstOrNull { it.senderId == me && clientId.isNotEmpty() && it.clientId == clientId }
                    ?.let { return messageJson(it) }
                val kind = d.str("kind", "text")
                // A missing kind counts as text. Any other kind needs an uploaded file_id, and a
                // missing one reads 0, which no file has, giving not_found.
                val attachment = if (kind == "text") null else files[d.long("file_id")] ?: throw Failure("not_found", "no such file")
                // A reply_to_id that does not exist or belongs to another chat is dropped without
                // an error. The quoted text is cut to 200 characters.
                val reply = messages[d.long("reply_to_id")]?.takeIf { it.chatId == chat.id }?.let {
                    buildJsonObject { put("message_id", it.id); put("sender_id", it.senderId); put("kind", it.kind); put("text", it.text.take(200)) }
                }
                val m = MsgRec(++lastId, chat.id, me, clientId, kind, d.str("text"), attachment, reply, d.str("media_group_id"), System.currentTimeMillis())
                messages[m.id] = m
                later += { publish(chat.memberIds, "message.new") { messageJson(m) } }
                // Every value is a string, because FCM data messages carry only string pairs.
                val note = mapOf(
                    "type" to "message", "chat_id" to "${chat.id}", "message_id" to "${m.id}", "sender_name" to users.getValue(me).name,
                    "preview" to m.text, "chat_title" to chat.title, "chat_type" to chat.type,
                )
                // Each member except the sender gets the push, whether connected or not.
                later += { chat.memberIds.filter { it != me }.forEach { push(it, note) } }
                messageJson(m)
            }
            "messages.history" -> {
                val chat = memberChat(me, d.long("chat_id"))
                // A before_id of 0 or less means no upper bound, so the page ends at the newest
                // message.
                val before = d.long("before_id").takeIf { it > 0 } ?: Long.MAX_VALUE
                val limit = d["limit"]?.jsonPrimitive?.intOrNull ?: 50
                // headMap leaves out before itself, and takeLast keeps the newest messages still
                // in ascending order, with limit held to 1..100. For chat messages 3, 5, 8 and 11
                // with before 11 and limit 2, the page is [5, 8].
                val page = messages.headMap(before).values.filter { it.chatId == chat.id }.takeLast(limit.coerceIn(1, 100))
                buildJsonObject { put("messages", JsonArray(page.map(::messageJson))) }
            }
            "messages.edit" -> {
                // Only the sender may edit. Another user's message reads as not_found, and chat
                // membership is not checked again.
                val m = ownMessage(me, d.long("message_id"))
                m.text = d.str("text")
                m.editedAt = System.currentTimeMillis()
                later += { publish(chats.getValue(m.chatId).memberIds, "message.edit") { messageJson(m) } }
                messageJson(m)
            }
            "messages.delete" -> {
                val m = ownMessage(me, d.long("message_id"))
                // The id is not reused, and replies that quoted this message keep their snapshot.
                messages.remove(m.id)
                val payload = buildJsonObject { put("chat_id", m.chatId); put("message_id", m.id) }
                later += { publish(chats.getValue(m.chatId).memberIds, "message.delete") { payload } }
                JsonObject(emptyMap())
            }
            "messages.react" -> {
                val m = messages[d.long("message_id")] ?: throw Failure("not_found", "no such message")
                // Reacting needs membership of the message's chat, not authorship.
                val chat = memberChat(me, m.chatId)
                val emoji = d.str("emoji")
                // A new emoji replaces the user's earlier one. The payload still carries an empty
                // emoji on removal, so clients can drop the reaction.
                if (emoji.isEmpty()) m.reactions.remove(me) else m.reactions[me] = emoji
                val payload = buildJsonObject { put("chat_id", chat.id); put("message_id", m.id); put("user_id", me); put("emoji", emoji) }
                later += { publish(chat.memberIds, "reaction") { payload } }
                JsonObject(emptyMap())
            }
            "messages.read" -> {
                val chat = memberChat(me, d.long("chat_id"))
                // The mark only moves forward: sending 5 over a stored 9 keeps 9, and the read
                // update still goes out, with 9.
                val upTo = maxOf(d.long("up_to_id"), chat.readUpTo[me] ?: 0L)
                chat.readUpTo[me] = upTo
                val payload = buildJsonObject { put("chat_id", chat.id); put("user_id", me); put("up_to_id", upTo) }
                later += { publish(chat.memberIds, "read") { payload } }
                JsonObject(emptyMap())
            }
            "profile.update" -> {
                val user = users.getValue(me)
                // The name is trimmed, and a blank one is rejected. The user update then goes to
                // every registered user.
                user.name = d.str("name").trim().ifEmpty { throw Failure("bad_request", "empty name") }
                later += { publish(users.keys, "user") { userJson(user) } }
                userJson(user)
            }
            "call.offer" -> {
                val to = d.long("to_user_id")
                // The callee must exist. A call_id that is reused replaces the earlier call
                // record.
                if (to !in users) throw Failure("not_found", "no such user")
                val callId = d.str("call_id")
                val rec = CallRec(me, to, d.str("sdp"))
                calls[callId] = rec
                // The offer is passed only to connected sessions and not logged. The push goes out
                // regardless, so an offline callee can get the offer through call.fetch.
                later += { pass(to, "call.offer", offerJson(callId, rec)) }
                later += { push(to, mapOf("type" to "call", "call_id" to callId, "from_id" to "$me", "from_name" to users.getValue(me).name)) }
                JsonObject(emptyMap())
            }
            "call.fetch" -> {
                val callId = d.str("call_id")
                // Only the caller or the callee may fetch.
                val rec = calls[callId]?.takeIf { me == it.to || me == it.from } ?: throw Failure("not_found", "no such call")
                // After the reply, the queued frames go to the callee in arrival order, and the
                // queue is then emptied.
                later += { rec.waitingIce.forEach { send(rec.to, it) }; rec.waitingIce.clear() }
                offerJson(callId, rec)
            }
            "call.answer", "call.ice", "call.end" -> {
                val callId = d.str("call_id")
                // An unknown call, or a user outside it, gets an empty result and no error. This
                // silently absorbs answer, ICE or end frames that arrive after call.end.
                val rec = calls[callId]?.takeIf { me == it.to || me == it.from } ?: return JsonObject(emptyMap())
                val other = if (me == rec.from) rec.to else rec.from
                val payload = when (method) {
                    "call.answer" -> buildJsonObject { put("call_id", callId); put("sdp", d.str("sdp")) }
                    "call.ice" -> buildJsonObject {
                        put("call_id", callId); put("candidate", d.str("candidate"))
                        // A missing sdp_mline_index is sent as 0.
                        put("sdp_mid", d.str("sdp_mid")); put("sdp_mline_index", d.long("sdp_mline_index").toInt())
                    }
                    else -> buildJsonObject { put("call_id", callId); put("reason", d.str("reason")) }
                }
                if (method == "call.end") {
                    // Removed right away, so later frames for this id take the silent path above.
                    calls.remove(callId)
                    later += { push(other, mapOf("type" to "call_end", "call_id" to callId)) }
                }
                later += {
                    val frame = envelope(null, "update", buildJsonObject { put("kind", method); put("payload", payload) })
                    if (!send(other, frame) && method == "call.ice" && other == rec.to) rec.waitingIce += frame
                }
                JsonObject(emptyMap())
            }
            else -> throw Failure("bad_request", "unknown method $method")
        }
    }

    private fun auth(s: Session, d: JsonObject): JsonElement {
        val userId = tokens[d.str("session_token")] ?: throw Failure("auth_failed", "unknown session")
        // Checked before this session is added, so the online presence goes out only when the user
        // goes from no sessions to one.
        val first = sessions.none { it.userId == userId }
        // An empty fcm_token leaves any token the user gave earlier in place.
        d.str("fcm_token").takeIf { it.isNotEmpty() }?.let { fcmTokens[userId] = it }
        s.userId = userId
        if (s !in sessions) sessions += s
        if (first) presence(userId, true)
        return buildJsonObject {
            put("user", userJson(users.getValue(userId)))
            put("server_version", "stand-in 1")
            // The scheme, host and port of the URL the socket was upgraded on.
            put("cdn_base", s.base)
            put("ice_servers", JsonArray(emptyList()))
        }
    }

    /**
     * A missing chat and a chat the user is not in both give not_found.
     */
    private fun memberChat(me: Long, chatId: Long): ChatRec =
        chats[chatId]?.takeIf { me in it.memberIds } ?: throw Failure("not_found", "no such chat")

    private fun ownMessage(me: Long, id: Long): MsgRec =
        messages[id]?.takeIf { it.senderId == me } ?: throw Failure("not_found", "no such message of yours")

    private fun userJson(u: UserRec) = buildJsonObject {
        put("id", u.id); put("number", u.number); put("name", u.name); put("avatar_url", u.avatarUrl)
        // Computed from live sessions at the moment of the call.
        put("online", sessions.any { it.userId == u.id })
    }

    private fun chatJson(c: ChatRec, forUser: Long) = buildJsonObject {
        put("id", c.id); put("type", c.type); put("title", c.title); put("avatar_url", c.avatarUrl)
        put("member_ids", buildJsonArray { c.memberIds.forEach { add(JsonPrimitive(it)) } })
        // messages iterates in id order, so the last entry is the newest.
        val inChat = messages.values.filter { it.chatId == c.id }
        inChat.lastOrNull()?.let { put("last_message", messageJson(it)) }
        val read = c.readUpTo[forUser] ?: 0L
        // Counts messages from others above the user's read mark. With a mark of 10, others'
        // messages 8, 12 and 15, and an own message 13, unread is 2.
        put("unread", inChat.count { it.senderId != forUser && it.id > read })
        put("last_read_id", read)
    }

    private fun messageJson(m: MsgRec) = buildJsonObject {
        put("id", m.id); put("chat_id", m.chatId); put("sender_id", m.senderId); put("client_id", m.clientId)
        put("kind", m.kind); put("text", m.text)
        // Left out entirely when null, rather than sent as null.
        m.attachment?.let { put("attachment", it) }
        m.replyTo?.let { put("reply_to", it) }
        put("media_group_id", m.mediaGroupId)
        put("reactions", buildJsonArray {
            m.reactions.forEach { (u, e) -> add(buildJsonObject { put("user_id", u); put("emoji", e) }) }
        })
        put("edited_at", m.editedAt)
        put("created_at", m.createdAt)
    }

    private fun offerJson(callId: String, rec: CallRec) = buildJsonObject {
        // from carries the caller's full user object, not just an id.
        put("call_id", callId); put("from", userJson(users.getValue(rec.from))); put("sdp", rec.sdp)
    }

    // ---- HTTP ----

    private fun serve(request: RecordedRequest): MockResponse {
        val url = request.requestUrl ?: return MockResponse().setResponseCode(400)
        val base = url.newBuilder().encodedPath("/").query(null).build().toString().trimEnd('/')
        val path = url.encodedPath
        // Each upgrade gets a fresh Session, created outside the lock, which joins sessions only
        // on auth.token.
        if (path.startsWith("/ws") && request.getHeader("Upgrade").equals("websocket", ignoreCase = true)) {
            return MockResponse().withWebSocketUpgrade(Session(base))
        }
        return try {
            synchronized(lock) { route(request, url, base, path) }
        } catch (e: HttpFailure) {
            MockResponse().setResponseCode(e.status).setBody(e.message.orEmpty())
        } catch (e: Failure) {
            // A Failure can reach here from memberChat during an avatar upload.
            MockResponse().setResponseCode(if (e.code == "not_found") 404 else 400).setBody(e.message.orEmpty())
        }
    }

    private fun route(request: RecordedRequest, url: HttpUrl, base: String, path: String): MockResponse {
        val post = request.method == "POST"
        when {
            post && path == "/api/v1/register" -> return json(register(request, base))
            // Authentication is checked before the multipart body is read.
            path == "/api/v1/upload" && post -> return json(upload(bearer(request), request, base))
            // Any method other than POST on this path looks a file up by hash. It needs a valid
            // token, but it finds files uploaded by any user.
            path == "/api/v1/upload" -> {
                bearer(request)
                val sha = url.queryParameter("sha256").orEmpty()
                return files.values.firstOrNull { it.str("sha256") == sha }?.let(::json)
                    ?: throw HttpFailure(404, "no file with this hash")
            }
            path == "/api/v1/avatar" && post -> {
                val me = bearer(request)
                // Every upload gets a new key, so the URL changes each time and the earlier blob
                // stays served. The body is stored as JPEG without any check.
                val key = "/avatars/${++lastId}.jpg"
                blobs[key] = Blob(request.body.readByteArray(), "image/jpeg")
                // A chat_id that is not a number counts as absent, so the caller's own avatar
                // changes instead.
                val chatId = url.queryParameter("chat_id")?.toLongOrNull()
                if (chatId != null) {
                    val chat = memberChat(me, chatId)
                    chat.avatarUrl = base + key
                    // Published right away, since HTTP has no reply ordering to keep. Each member
                    // gets the chat as seen for that member.
                    publish(chat.memberIds, "chat") { chatJson(chat, it) }
                    return json(chatJson(chat, me))
                }
                val user = users.getValue(me)
                user.avatarUrl = base + key
                publish(users.keys, "user") { userJson(user) }
                return json(userJson(user))
            }
            // Answers any method, without authentication.
            path == "/app/version.json" -> return json(buildJsonObject {
                put("version_code", release.code); put("version_name", release.name)
                put("apk", release.apk); put("release_notes", release.notes)
            })
            path == "/app/${release.apk}" && release.bytes != null ->
                return file(Blob(release.bytes!!, "application/vnd.android.package-archive"))
        }
        // Any other path is looked up in blobs by its exact path, without authentication.
        return blobs[path]?.let(::file) ?: MockResponse().setResponseCode(404).setBody("not found")
    }

    private fun json(body: JsonElement) =
        MockResponse().setHeader("Content-Type", "application/json; charset=utf-8").setBody(body.toString())

    private fun file(blob: Blob) = MockResponse().setHeader("Content-Type", blob.mime).setBody(Buffer().write(blob.bytes))

    private fun bearer(request: RecordedRequest): Long =
        tokens[request.getHeader("Authorization").orEmpty().removePrefix("Bearer ")] ?: throw HttpFailure(401, "unauthorized")

    private fun register(request: RecordedRequest, base: String): JsonElement {
        val d = runCatching { Json.parseToJsonElement(request.body.readUtf8()).jsonObject }.getOrNull()
            ?: throw HttpFailure(400, "JSON expected")
        val name = d.str("name").trim()
        val number = d.str("number").trim()
        if (name.isEmpty() || number.isEmpty()) throw HttpFailure(400, "name and number are required")
        // The number is compared after trimming.
        if (users.values.any { it.number == number }) throw HttpFailure(409, "number taken")
        val user = UserRec(++lastId, number, name)
        // Taken before the new user is added, so the new user gets no user update about itself and
        // no chat with itself.
        val others = users.keys.toList()
        users[user.id] = user
        val token = UUID.randomUUID().toString()
        tokens[token] = user.id
        // Existing users log the new user before the new chats. The new user has no session yet,
        // but its log already holds its chats for its first updates.get. A third user to register
        // gets two private chats, each published to both members.
        publish(others, "user") { userJson(user) }
        for (other in others) {
            // Private chats have an empty title, and list the existing member before the new one.
            val chat = ChatRec(++lastId, "private", "", listOf(other, user.id))
            chats[chat.id] = chat
            publish(chat.memberIds, "chat") { chatJson(chat, it) }
        }
        return buildJsonObject {
            put("user", userJson(user))
            put("session_token", token)
            put("server_version", "stand-in 1")
            put("cdn_base", base)
        }
    }

    private fun upload(me: Long, request: RecordedRequest, base: String): JsonElement {
        // The boundary comes from the request's Content-Type, whose subtype must be form-data.
        val boundary = request.getHeader("Content-Type")?.toMediaType()?.takeIf { it.subtype == "form-data" }
            ?.parameter("boundary") ?: throw HttpFailure(400, "multipart/form-data expected")
        val fields = HashMap<String, String>()
        var file: Blob? = null
        var thumb: ByteArray? = null
        MultipartReader(request.body, boundary).use { reader ->
            while (true) {
                val part = reader.nextPart() ?: break
                // The part name is the name="…" value of Content-Disposition. A part without one
                // is skipped unread, and the other fields are read as UTF-8 text.
                val name = Regex("""(?:^|;)\s*name="([^"]*)"""").find(part.headers["Content-Disposition"].orEmpty())?.groupValues?.get(1)
                when (name) {
                    "file" -> file = Blob(part.body.readByteArray(), part.headers["Content-Type"] ?: "application/octet-stream")
                    "thumb" -> thumb = part.body.readByteArray()
                    null -> {}
                    else -> fields[name] = part.body.readUtf8()
                }
            }
        }
        val blob = file ?: throw HttpFailure(400, "no file part")
        // Lowercase hex SHA-256 of the file bytes alone; the thumb is not included.
        val sha = MessageDigest.getInstance("SHA-256").digest(blob.bytes).joinToString("") { "%02x".format(it) }
        // The same bytes, from any user, return the existing attachment with its first kind, name
        // and thumb. The new thumb is discarded, and no id is used up.
        files.values.firstOrNull { it.str("sha256") == sha }?.let { return it }
        val id = ++lastId
        blobs["/files/$id"] = blob
        thumb?.let { blobs["/files/$id/thumb"] = Blob(it, "image/jpeg") }
        val attachment = buildJsonObject {
            put("file_id", id); put("kind", fields["kind"] ?: "photo"); put("name", fields["name"].orEmpty())
            put("mime", blob.mime); put("size", blob.bytes.size.toLong())
            // Numeric fields are 0 when absent or not integers, and kind defaults to photo.
            put("width", fields["width"]?.toIntOrNull() ?: 0); put("height", fields["height"]?.toIntOrNull() ?: 0)
            put("duration", fields["duration"]?.toIntOrNull() ?: 0); put("sha256", sha)
            put("url", "$base/files/$id"); put("thumb_url", if (thumb != null) "$base/files/$id/thumb" else "")
        }
        files[id] = attachment
        return attachment
    }

    /**
     * Missing, null or non-primitive values give default, and a number comes back as its text.
     */
    private fun JsonObject.str(key: String, default: String = "") = (this[key] as? JsonPrimitive)?.contentOrNull ?: default
    /**
     * Missing or non-integer values give 0. Both 5 and "5" read as 5, but 12.5 reads as 0.
     */
    private fun JsonObject.long(key: String) = (this[key] as? JsonPrimitive)?.longOrNull ?: 0L

    companion object {
        /** Arguments: [port (8080)] [host (127.0.0.1)] [apk file, version code, version name]. */
        @JvmStatic
        fun main(args: Array<String>) {
            // The first argument is the port, default 8080, and the second is the host.
            val server = PengServer().start(args.getOrElse(1) { "127.0.0.1" }, args.getOrNull(0)?.toInt() ?: 8080)
            // An APK is published only when all three of its arguments are present: path, version
            // code and name.
            if (args.size >= 5) server.publishApk(args[3].toInt(), args[4], java.io.File(args[2]).readBytes())
            println("Peng stand-in server: ${server.wsUrl} (HTTP ${server.httpUrl})")
            // Blocks main forever while MockWebServer's threads keep serving.
            CountDownLatch(1).await()
        }
    }
}
