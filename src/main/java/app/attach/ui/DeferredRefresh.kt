package app.attach.ui

import androidx.compose.runtime.snapshotFlow
import app.common.ValueProvider
import app.peng.photo.PengRepo as ChatRepository
import kotlinx.coroutines.CoroutineScope
import z.u_2

class DeferredRefresh(
    private val itemList: u_2,
    private val repository: ChatRepository,
    private val timestamp: Long,
    private val resultState: R.W_2
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(coScope: CoroutineScope) {
        // Each distinct value read from itemList is handed to RefreshCollector until this
        // coroutine is cancelled.
        snapshotFlow(ValueProvider(7, itemList)).collect(LoadMoreTrigger(repository, timestamp, resultState))
    }
}
