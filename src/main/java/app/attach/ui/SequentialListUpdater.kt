package app.attach.ui

import app.peng.photo.PengRepo as ChatRepository
import kotlinx.coroutines.CoroutineScope
import z.u_2

class SequentialListUpdater(
    private val items: List<*>,
    private val itemList: u_2,
    private val repository: ChatRepository,
    private val delayMillis: Long
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(coScope: CoroutineScope) {
        // The guard avoids index -1 on an empty list. markRead runs either way.
        if (items.isNotEmpty()) {
            u_2.f(itemList, items.size - 1)
        }
        repository.markRead(delayMillis)
    }
}
