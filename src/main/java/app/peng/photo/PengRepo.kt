package app.peng.photo

import android.net.Uri
import android.util.Log
import app.peng.PengApp
import app.peng.core.call.CallSession
import app.peng.core.db.PengDb
import app.peng.core.proto.Attachment
import app.peng.core.proto.CallAnswerPayload
import app.peng.core.proto.CallEndPayload
import app.peng.core.proto.CallIcePayload
import app.peng.core.proto.CallOfferPayload
import app.peng.core.proto.Chat
import app.peng.core.proto.DeletedPayload
import app.peng.core.proto.Message
import app.peng.core.proto.MessagesResult
import app.peng.core.proto.PresencePayload
import app.peng.core.proto.Reaction
import app.peng.core.proto.ReactionPayload
import app.peng.core.proto.ReadPayload
import app.peng.core.proto.ReplyRef
import app.peng.core.proto.SyncResult
import app.peng.core.proto.Update
import app.peng.core.proto.User
import app.peng.core.proto.UsersResult
import app.peng.core.protocolJson
import app.peng.core.update.FetchVersionInfo
import app.peng.core.update.UpdateManager
import app.peng.data.ChatEntity
import app.peng.data.MessageEntity
import app.peng.data.UserEntity
import app.peng.socket.Connection
import app.peng.util.PengHelpers
import data.ApiService
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Job
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.decodeFromJsonElement
import kotlinx.serialization.json.put
import okhttp3.OkHttpClient
import realtime.WebSocketFactory

/**
 * The app's one repository: the stored session, the server connection and the local database.
 * Everything the screens show comes from the database, which the connection keeps up to date.
 */
class PengRepo(
    context: PengApp,
    @JvmField val db: PengDb,
    @JvmField val sessionStore: SessionStore,
    @JvmField val webSocketFactory: WebSocketFactory,
    @JvmField val apiService: ApiService,
    @JvmField val httpClient: OkHttpClient,
    @JvmField val scope: CoroutineScope,
) {
    @JvmField val app: PengApp = context

    /** The live server connection, while there is one. */
    @JvmField var connection: Connection? = null
    @JvmField var connectJob: Job? = null

    @JvmField val connectionState = MutableStateFlow(ConnectionState.OFFLINE)

    /** Whether a session is stored (logged in). */
    @JvmField val loggedIn = MutableStateFlow(false)
    private val sessionRead = MutableStateFlow(false)

    /** The login gate's view of [loggedIn]: null (progress) until the stored session has been read. */
    @JvmField val loggedInView = combine(sessionRead, loggedIn) { read, on -> on.takeIf { read } }.stateIn(scope, SharingStarted.Eagerly, null)

    /** The server's version, from the last authentication. */
    @JvmField val serverVersion = MutableStateFlow("")

    @JvmField var currentUserId: Long = 0L

    @JvmField var currentUserName: String = ""

    /** Whether the app is in the foreground. */
    @JvmField var foreground: Boolean = false

    @JvmField val updateProgress = MutableStateFlow<Float?>(null)
    @JvmField val updateStatus = MutableStateFlow<String?>(null)
    @JvmField val updateInfoFlow = MutableStateFlow<UpdateManager.VersionInfo?>(null)
    @JvmField val updateDownloader = UpdateInstaller(context)

    @JvmField val chatList: Flow<List<ChatEntity>> = db.chatDao().observeChats()
    @JvmField val userList: Flow<List<UserEntity>> = db.userDao().observeUsers()

    /** The one call session, made on first use. */
    val callManager: CallSession by lazy { CallStarter(this, 0).b() as CallSession }

    // --- session and connection ---

    suspend fun refreshState() {
        RefreshStateAction(this).run()
        sessionRead.value = true
    }

    /** Starts the connect loop unless one is running. */
    fun startConnection() {
        if (connectJob?.isActive == true) return
        connectJob = scope.launch { connectLoop(this@PengRepo) }
    }

    /** Reconnects when the loop has stopped while a session is stored. */
    fun reconnectIfNeeded() {
        if (loggedIn.value) startConnection()
    }

    /** Drops the connection and connects again (pull to refresh). */
    suspend fun restoreSession() {
        connectJob?.cancel()
        connection?.close()
        connectJob?.join()
        refreshState()
    }

    /**
     * Pages through the updates after [lastUpdateId], applying each and storing the newest id, then
     * stores the server's users (UsersResult), so that those who signed up earlier are known too.
     */
    suspend fun runSync(conn: Connection, lastUpdateId: Long) {
        var after = lastUpdateId
        while (true) {
            val page = protocolJson.decodeFromJsonElement<SyncResult>(conn.request("updates.get", buildJsonObject { put("after", after) }))
            val updates = page.updates.filterIsInstance<Update>()
            for (update in updates) handleUpdate(update)
            if (updates.isEmpty() || page.latest <= after) break
            after = page.latest
            sessionStore.saveLastUpdateId(after)
        }
        val users = protocolJson.decodeFromJsonElement<UsersResult>(conn.request("users.list", buildJsonObject {})).users
        for (user in users.filterIsInstance<User>()) saveUser(user)
    }

    /** Sends the messages written while offline, oldest first. */
    suspend fun resendPending(conn: Connection) {
        for (row in db.messageDao().getPending()) sendRow(conn, row)
    }

    suspend fun runOnSerialQueue(conn: Connection) {
        RunOnSerialQueueAction(conn, this).run()
    }

    /** Sends [method] once a connection is live, and returns its result. */
    suspend fun callWithConnection(method: String, params: JsonObject): JsonElement =
        ReadyPoller(this).await().request(method, params)

    // --- updates ---

    suspend fun handleUpdate(update: Update) {
        val payload = update.payload
        when (update.kind) {
            "message.new" -> saveMessage(protocolJson.decodeFromJsonElement<Message>(payload), true)
            "message.edit" -> {
                val m = protocolJson.decodeFromJsonElement<Message>(payload)
                if (db.messageDao().getByServerId(m.id) == null) saveMessage(m, false)
                else db.messageDao().updateText(m.text, m.editedAt, m.id)
            }
            "message.delete" -> db.messageDao().deleteByServerId(protocolJson.decodeFromJsonElement<DeletedPayload>(payload).messageId)
            "reaction" -> {
                val r = protocolJson.decodeFromJsonElement<ReactionPayload>(payload)
                updateReaction(r.messageId, r.userId, r.emoji)
            }
            "read" -> {
                val r = protocolJson.decodeFromJsonElement<ReadPayload>(payload)
                if (r.userId == currentUserId) db.chatDao().markRead(r.chatId, r.upToId)
                else db.chatDao().setPeerRead(r.chatId, r.upToId)
            }
            "presence" -> {
                val presence = protocolJson.decodeFromJsonElement<PresencePayload>(payload)
                db.userDao().setOnline(presence.online, presence.userId)
            }
            "chat" -> saveChat(protocolJson.decodeFromJsonElement<Chat>(payload))
            "user" -> saveUser(protocolJson.decodeFromJsonElement<User>(payload))
            "call.offer" -> {
                val offer = protocolJson.decodeFromJsonElement<CallOfferPayload>(payload)
                callManager.onIncomingCall(offer.callId, offer.from.id, offer.from.name, offer)
            }
            "call.answer" -> callManager.onAnswer(protocolJson.decodeFromJsonElement<CallAnswerPayload>(payload))
            "call.ice" -> callManager.onRemoteIce(protocolJson.decodeFromJsonElement<CallIcePayload>(payload))
            "call.end" -> callManager.onRemoteEnd(protocolJson.decodeFromJsonElement<CallEndPayload>(payload))
            else -> Log.w("PengRepo", "unknown update ${update.kind}")
        }
    }

    /**
     * Stores a message from the server. Our own unsent row (same client id) is marked sent
     * instead; [notify] also moves the chat's last message and unread count, and in the background
     * shows another's new message as its push would. A message older than the newest stored (a
     * history page) leaves the chat's last message alone.
     */
    suspend fun saveMessage(message: Message, notify: Boolean) {
        val messages = db.messageDao()
        if (message.deleted) {
            messages.deleteByServerId(message.id)
            return
        }
        val own = if (message.clientId.isEmpty()) null else messages.getByClientId(message.clientId)
        val added = if (own != null) {
            messages.markSent(message.id, message.createdAt, message.clientId)
            false
        } else {
            messages.insert(toEntity(message)) != -1L
        }
        if (!added && own == null) return
        val chats = db.chatDao()
        val preview = message.text
        if (notify && added && message.senderId != currentUserId) {
            chats.updateLastMessageAndUnread(preview, message.senderId, message.createdAt, 1, message.chatId)
            if (!foreground) {
                val chat = chats.getChatById(message.chatId)
                val sender = db.userDao().findUserById(message.senderId)?.name ?: "Новое сообщение"
                PengHelpers.showMessageNotification(app, message.chatId, sender, preview, getUnreadCount(message.chatId), chat?.type == "group", chat?.title ?: "")
            }
        } else if (notify || added && message.id >= (messages.getMaxServerId(message.chatId) ?: 0L)) {
            chats.updateLastMessage(preview, message.senderId, message.createdAt, message.chatId)
        }
    }

    /** Stores a chat; the other side's read mark already stored stays. */
    suspend fun saveChat(chat: Chat) {
        val chats = db.chatDao()
        val old = chats.getChatById(chat.id)
        val last = chat.lastMessage
        chats.upsert(
            ChatEntity(
                chat.id, chat.type, chat.title, chat.avatarUrl, chat.memberIds.joinToString(","),
                last?.text ?: old?.lastMsgText ?: "", last?.senderId ?: old?.lastMsgSenderId ?: 0L,
                last?.createdAt ?: old?.lastMsgAt ?: 0L, chat.unread, chat.lastReadId, old?.peerReadId ?: 0L,
            ),
        )
        if (last != null) saveMessage(last, false)
    }

    /** Sets (or with an empty [emoji] takes back) one user's reaction on a stored message. */
    suspend fun updateReaction(messageId: Long, userId: Long, emoji: String) {
        val messages = db.messageDao()
        val row = messages.getByServerId(messageId) ?: return
        val others = reactionsOf(row).filter { it.userId != userId }
        val all = if (emoji.isEmpty()) others else others + Reaction(userId, emoji)
        messages.setReactions(encodeReactions(all), messageId)
    }

    // --- chat actions ---

    /** Loads the newest page of a chat, or with [older] the page before the oldest stored. */
    suspend fun loadHistory(chatId: Long, older: Boolean) {
        val before = if (older) db.messageDao().getMinServerId(chatId) ?: 0L else 0L
        val params = buildJsonObject { put("chat_id", chatId); put("before_id", before); put("limit", 50) }
        val page = protocolJson.decodeFromJsonElement<MessagesResult>(callWithConnection("messages.history", params))
        for (m in page.messages) saveMessage(m, false)
    }

    /** Stores the message as unsent, then sends it; it stays queued if sending fails. */
    suspend fun sendTextMessage(chatId: Long, text: String, replyTo: ReplyRef?) {
        val reply = replyTo?.let { protocolJson.encodeToString(it) } ?: ""
        queue(pendingRow(chatId, "text", text, "", "", reply))
    }

    /** Renders, uploads and sends each photo (an album when more than one); progress is (done, total). */
    suspend fun sendPhotos(chatId: Long, photos: List<Any?>, progress: (Int, Int) -> Unit) {
        val group = if (photos.size > 1) UUID.randomUUID().toString() else ""
        photos.forEachIndexed { i, item ->
            val (uri, edit) = item as Pair<*, *>
            val render = PhotoEditRenderer(this, uri as Uri, edit as PhotoEdit, null) as suspend CoroutineScope.() -> ProcessedPhoto
            val photo = withContext(Dispatchers.Default, render)
            val attachment = withContext(Dispatchers.IO) { AttachmentUploadTask(this@PengRepo, photo).run() }
            sendMedia(chatId, "photo", photo.caption, attachment, group)
            progress(i + 1, photos.size)
        }
    }

    /** Reads, uploads and sends each video; progress is (done, total). */
    suspend fun sendVideos(chatId: Long, videos: List<Any?>, progress: (Int, Int) -> Unit) {
        val group = if (videos.size > 1) UUID.randomUUID().toString() else ""
        videos.forEachIndexed { i, item ->
            val uri = item as Uri
            val info = withContext(Dispatchers.IO, VideoInfoLoader(this, uri, null) as suspend CoroutineScope.() -> VideoInfo)
            val attachment = withContext(Dispatchers.IO) { VideoUploadTask(this@PengRepo, info, uri).upload() }
            sendMedia(chatId, "video", "", attachment, group)
            progress(i + 1, videos.size)
        }
    }

    suspend fun editMessage(serverId: Long, text: String) {
        val m = protocolJson.decodeFromJsonElement<Message>(callWithConnection("messages.edit", buildJsonObject { put("message_id", serverId); put("text", text) }))
        db.messageDao().updateText(m.text, m.editedAt, serverId)
    }

    /** Deletes a sent message on the server and here; an unsent one only here. */
    suspend fun deleteMessage(entity: MessageEntity) {
        val id = entity.serverId
        if (id == null) {
            db.messageDao().deleteByLocalId(entity.localId)
            return
        }
        callWithConnection("messages.delete", buildJsonObject { put("message_id", id) })
        db.messageDao().deleteByServerId(id)
    }

    /** Sets our reaction; the same emoji again takes it back. */
    suspend fun react(entity: MessageEntity, emoji: String) {
        val id = entity.serverId ?: return
        val mine = reactionsOf(entity).firstOrNull { it.userId == currentUserId }?.emoji
        val next = if (mine == emoji) "" else emoji
        callWithConnection("messages.react", buildJsonObject { put("message_id", id); put("emoji", next) })
        updateReaction(id, currentUserId, next)
    }

    /** Marks the chat read up to its newest stored message. */
    suspend fun markRead(chatId: Long) {
        val upTo = db.messageDao().getMaxServerId(chatId) ?: return
        db.chatDao().markRead(chatId, upTo)
        callWithConnection("messages.read", buildJsonObject { put("chat_id", chatId); put("up_to_id", upTo) })
    }

    suspend fun updateProfile(name: String) {
        val user = protocolJson.decodeFromJsonElement<User>(callWithConnection("profile.update", buildJsonObject { put("name", name) }))
        currentUserName = user.name
        sessionStore.saveUserName(user.name)
        db.userDao().upsertUsers(listOf(mergeUserEntity(user, db.userDao().findUserById(user.id))))
    }

    suspend fun createGroup(title: String, memberIds: List<Long>): Chat {
        val params = buildJsonObject {
            put("title", title)
            put("member_ids", JsonArray(memberIds.map { JsonPrimitive(it) }))
        }
        val chat = protocolJson.decodeFromJsonElement<Chat>(callWithConnection("chats.create", params))
        saveChat(chat)
        return chat
    }

    suspend fun getUnreadCount(chatId: Long): Int = db.messageDao().getUnreadCount(chatId)

    suspend fun hasMessageOnServer(messageId: Long): Boolean = db.messageDao().getByServerId(messageId) != null

    /** The chat's picture: its own, or for a private chat the other member's avatar; null when none. */
    suspend fun getPatternUrl(chatId: Long): String? {
        val chat = db.chatDao().getChatById(chatId) ?: return null
        val peer = chat.getMemberIds().map { (it as Number).toLong() }.firstOrNull { it != currentUserId }
        val url = if (chat.type == "private" && peer != null) db.userDao().findUserById(peer)?.avatarUrl else chat.avatarUrl
        return url?.ifEmpty { null }
    }

    // --- updates of the app ---

    /** Looks for a newer release on the server at [url] and publishes it. */
    suspend fun checkForUpdate(url: String) {
        updateInfoFlow.value = try { fetchVersionInfo(url) } catch (e: Exception) { Log.w("PengRepo", "update check: $e"); null }
    }

    suspend fun fetchUpdateInfo(): UpdateManager.VersionInfo? = fetchVersionInfo(sessionStore.session.first().serverUrl)

    /** The address where the app's APK is downloaded, to share; null before login. */
    suspend fun getUpdateUrl(): String? {
        val s = sessionStore.session.first()
        if (!s.isValid()) return null
        return UpdateInstaller.toHttpUrl(s.serverUrl) + "/app/" + (updateInfoFlow.value?.apk ?: "peng.apk")
    }

    /** GET /app/version.json (FetchVersionInfo); the release only when it is newer than this build (31). */
    @Suppress("UNCHECKED_CAST")
    private suspend fun fetchVersionInfo(host: String): UpdateManager.VersionInfo? =
        withContext(Dispatchers.IO, FetchVersionInfo(updateDownloader, host, null) as suspend CoroutineScope.() -> UpdateManager.VersionInfo?)

    private suspend fun saveUser(user: User) = db.userDao().upsertUsers(listOf(mergeUserEntity(user, db.userDao().findUserById(user.id))))

    fun mergeUserEntity(user: User, existing: UserEntity?): UserEntity =
        UserEntity(user.id, user.number, user.name, user.online, user.avatarUrl.ifEmpty { existing?.avatarUrl ?: "" })

    // --- sending ---

    private fun pendingRow(chatId: Long, kind: String, text: String, attachment: String, group: String, reply: String) =
        MessageEntity(
            0L, null, chatId, currentUserId, UUID.randomUUID().toString(), kind, text, attachment, group, "", reply,
            0L, System.currentTimeMillis(), 0, 0L,
        )

    private suspend fun sendMedia(chatId: Long, kind: String, caption: String, attachment: Attachment, group: String) =
        queue(pendingRow(chatId, kind, caption, protocolJson.encodeToString(Attachment.serializer(), attachment), group, ""))

    /** Stores the row unsent and sends it when connected; otherwise it waits for resendPending. */
    private suspend fun queue(row: MessageEntity) {
        db.messageDao().insert(row)
        db.chatDao().updateLastMessage(row.text, currentUserId, row.createdAt, row.chatId)
        connection?.let { sendRow(it, row) }
    }

    /** Sends one unsent row: text through SendTextMessageTask, photos and videos with their file. */
    private suspend fun sendRow(conn: Connection, row: MessageEntity) {
        if (row.kind == "text") {
            val reply = row.replyJson.takeIf { it.isNotEmpty() }?.let { protocolJson.decodeFromString<ReplyRef>(it) }
            SendTextMessageTask(this, conn, row.clientId, row.chatId, row.text, reply).run()
            return
        }
        try {
            val attachment = protocolJson.decodeFromString(Attachment.serializer(), row.attachmentJson)
            val params = buildJsonObject {
                put("chat_id", row.chatId)
                put("client_id", row.clientId)
                put("kind", row.kind)
                put("text", row.text)
                put("file_id", attachment.fileId)
                if (row.mediaGroupId.isNotEmpty()) put("media_group_id", row.mediaGroupId)
            }
            val msg = protocolJson.decodeFromJsonElement<Message>(conn.request("messages.send", params))
            db.messageDao().markSent(msg.id, msg.createdAt, row.clientId)
        } catch (e: Exception) {
            currentCoroutineContext().ensureActive()
            Log.w("PengRepo", "send failed, оставляем в очереди: $e")
        }
    }

    private fun toEntity(m: Message) = MessageEntity(
        0L, m.id, m.chatId, m.senderId, m.clientId, m.kind, m.text,
        m.attachment?.let { protocolJson.encodeToString(Attachment.serializer(), it) } ?: "",
        m.mediaGroupId, encodeReactions(m.reactions),
        m.replyTo?.let { protocolJson.encodeToString(it) } ?: "",
        m.editedAt, m.createdAt, 1, m.id,
    )

    private fun reactionsOf(row: MessageEntity): List<Reaction> =
        if (row.reactionsJson.isEmpty()) emptyList()
        else protocolJson.decodeFromString<List<Reaction>>(row.reactionsJson)

    private fun encodeReactions(list: List<Reaction>) =
        if (list.isEmpty()) "" else protocolJson.encodeToString(list)

    companion object {
        @JvmStatic
        suspend fun runSync(repo: PengRepo, conn: Connection, lastUpdateId: Long) = repo.runSync(conn, lastUpdateId)

        @JvmStatic
        suspend fun callWithConnection(repo: PengRepo, method: String, params: JsonObject): JsonElement =
            repo.callWithConnection(method, params)
    }
}
