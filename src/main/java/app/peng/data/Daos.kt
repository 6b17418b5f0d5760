package app.peng.data

import kotlinx.coroutines.flow.Flow

/** The chat queries; ChatRequest (kind 0) runs them. */
interface ChatDao {
    fun observeChats(): Flow<List<ChatEntity>>

    fun observeChat(id: Long): Flow<ChatEntity?>

    suspend fun getChatById(chatId: Long): ChatEntity?

    suspend fun upsert(chat: ChatEntity)

    /** Deletes every chat whose id is not in [ids]. */
    suspend fun deleteNotIn(ids: List<Long>)

    suspend fun updateLastMessageAndUnread(text: String, senderId: Long, sentAt: Long, unreadDelta: Long, chatId: Long)

    suspend fun updateLastMessage(text: String, senderId: Long, sentAt: Long, chatId: Long)

    /** Clears the chat's unread count and moves its read marker forward to [upToId]. */
    suspend fun markRead(chatId: Long, upToId: Long)

    suspend fun setPeerRead(chatId: Long, upToId: Long)
}

/** The message queries; DatabaseHolder runs them. */
interface MessageDao {
    /** Returns the new row id, or -1 when the server id is already stored. */
    suspend fun insert(message: MessageEntity): Long

    /** Gives the unsent row with [clientId] its server id and send time. */
    suspend fun markSent(serverId: Long, sentAt: Long, clientId: String)

    suspend fun updateText(text: String, editedAt: Long, serverId: Long)

    suspend fun setReactions(reactionsJson: String, serverId: Long)

    suspend fun deleteByServerId(serverId: Long)

    suspend fun deleteByLocalId(localId: Long)

    /** The chat's messages, oldest first; unsent ones after the sent. */
    fun observeMessages(chatId: Long): Flow<List<MessageEntity>>

    suspend fun getByServerId(serverId: Long): MessageEntity?

    suspend fun getByClientId(clientId: String): MessageEntity?

    /** Messages not yet sent, in the order they were written. */
    suspend fun getPending(): List<MessageEntity>

    suspend fun getLatest(chatId: Long): MessageEntity?

    /** The newest server id stored for the chat (null when none). */
    suspend fun getMaxServerId(chatId: Long): Long?

    /** The oldest server id stored for the chat, where older history is loaded from. */
    suspend fun getMinServerId(chatId: Long): Long?

    suspend fun getUnreadCount(chatId: Long): Int
}

/** The user queries; UserDao runs them. */
interface UserDaoApi {
    fun observeUsers(): Flow<List<UserEntity>>

    suspend fun findUserById(userId: Long): UserEntity?

    suspend fun upsertUsers(users: List<UserEntity>)

    suspend fun setOnline(online: Boolean, userId: Long)

    suspend fun setAllOffline()
}
