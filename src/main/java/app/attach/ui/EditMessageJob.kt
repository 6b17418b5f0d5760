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
    message: MessageEntity,
    text: String,
    status: MutableState<String?>
) {
    try {
        // A null serverId throws here and is reported through status like any other failure.
        repository.editMessage(message.serverId!!, text)
    } catch (e: Throwable) {
        val error = e.message
        status.value = "Не удалось изменить сообщение.\n" + (error ?: e.javaClass.simpleName)
    }
}
