package app.attach.ui

import kotlinx.coroutines.CoroutineScope
import androidx.compose.runtime.MutableState
import app.peng.data.MessageEntity
import app.peng.photo.PengRepo

/**
 * Edits a message's text via the repository and reports an error
 * through the status state if the edit fails.
 */
suspend fun CoroutineScope.editMessageJob(
    repository: PengRepo,
    pending: MessageEntity,
    tag: String,
    status: MutableState<String?>
) {
    try {
        // A null serverId throws here and is reported through status like any other failure.
        repository.editMessage(pending.serverId!!, tag)
    } catch (e: Throwable) {
        val message = e.message
        status.value = "Не удалось изменить сообщение.\n" + (message ?: e.javaClass.simpleName)
    }
}
