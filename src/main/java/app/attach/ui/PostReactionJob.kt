package app.attach.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import androidx.compose.runtime.MutableState
import app.peng.data.MessageEntity
import app.peng.photo.PengRepo

/**
 * Posts a reaction on the given message. If the attempt throws,
 * a human-readable error is written into the status state.
 */
suspend fun CoroutineScope.postReactionJob(
    repository: PengRepo,
    message: MessageEntity,
    emoji: String,
    status: MutableState<String?>
) {
    // Any Throwable is written to status instead of propagating to the caller, unless the caller
    // itself is cancelled.
    try {
        repository.react(message, emoji)
    } catch (e: Throwable) {
        currentCoroutineContext().ensureActive()
        val error = e.message
        // A throwable without a message shows its class name instead.
        status.value = "Не удалось поставить реакцию.\n" + (error ?: e.javaClass.simpleName)
    }
}
