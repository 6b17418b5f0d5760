package tasks

import app.peng.photo.PengRepo
import kotlinx.coroutines.CoroutineScope

/** Whether the pushed message is already stored, so that it needs no notification (PengFcmService). */
class IsMessageKnown(private val repo: PengRepo, private val messageId: Long) : suspend (CoroutineScope) -> Boolean {
    constructor(repo: PengRepo, messageId: Long, @Suppress("UNUSED_PARAMETER") completion: Any?) : this(repo, messageId)

    override suspend fun invoke(scope: CoroutineScope): Boolean = repo.hasMessageOnServer(messageId)
}
