/*
 * A coroutine block that passes the last row index to u_2.f with the list state, then marks the
 * chat read.
 */
package app.attach.ui

import app.peng.photo.PengRepo as ChatRepository
import kotlinx.coroutines.CoroutineScope
import z.u_2

class SequentialListUpdater(
    private val rows: List<*>,
    private val listState: u_2,
    private val repository: ChatRepository,
    private val chatId: Long
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(coScope: CoroutineScope) {
        // This check keeps an empty list from passing index -1.
        if (rows.isNotEmpty()) {
            u_2.f(listState, rows.size - 1)
        }
        repository.markRead(chatId)
    }
}
