package tasks

import app.peng.photo.PengRepo
import kotlinx.coroutines.CoroutineScope

/** The chat's unread count in the local database, for a message notification (PengFcmService). */
class CountUnread(private val repo: PengRepo, private val chatId: Long) : suspend (CoroutineScope) -> Int {
    constructor(repo: PengRepo, chatId: Long, @Suppress("UNUSED_PARAMETER") completion: Any?) : this(repo, chatId)

    override suspend fun invoke(scope: CoroutineScope): Int = repo.getUnreadCount(chatId)
}
