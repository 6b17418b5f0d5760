package app.attach.ui

import androidx.compose.runtime.snapshotFlow
import app.common.ValueProvider
import app.peng.photo.PengRepo as ChatRepository
import kotlinx.coroutines.CoroutineScope
import z.u_2

class DeferredRefresh(
    private val listState: u_2,
    private val repository: ChatRepository,
    private val chatId: Long,
    private val messagesState: R.W_2
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(coScope: CoroutineScope) {
        // Each distinct value read from listState is handed to LoadMoreTrigger until this
        // coroutine is cancelled.
        snapshotFlow(ValueProvider(7, listState)).collect(LoadMoreTrigger(repository, chatId, messagesState))
    }
}
