/*
 * Deletes one message through the repository as a coroutine block and turns any thrown error into
 * status text for the user.
 */
package app.attach.ui

import androidx.compose.runtime.MutableState
import app.peng.data.MessageEntity
import app.peng.photo.PengRepo as ChatRepository
import kotlinx.coroutines.CoroutineScope

class DeleteMessageTask(
    private val repository: ChatRepository,
    private val message: MessageEntity,
    private val statusState: MutableState<String?>
) : suspend (CoroutineScope) -> Unit {
    /**
     * This constructor ignores its last argument and builds the same task.
     */
    constructor(repository: ChatRepository, message: MessageEntity, statusState: MutableState<String?>, @Suppress("UNUSED_PARAMETER") completion: Any?) :
        this(repository, message, statusState)


    override suspend operator fun invoke(receiver: CoroutineScope) {
        // A failure is reported through statusState instead of being thrown to the caller's scope.
        try {
            repository.deleteMessage(message)
        } catch (t: Throwable) {
            // When an exception carries no message, its class name is shown instead, so the text
            // still says which error occurred.
            val error = "Не удалось удалить.\n" + (t.message ?: t::class.java.simpleName)
            statusState.value = error
        }
    }
}
