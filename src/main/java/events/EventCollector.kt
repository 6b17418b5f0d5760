package events

import android.util.Log
import app.peng.core.proto.Update
import app.peng.photo.PengRepo
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first

/**
 * Applies each update the connection pushes, one after another, and stores its id as the newest
 * seen; one that the sync before the queue has already applied is skipped. A failed update is
 * logged and the queue goes on; [kind] 3 is the repository's queue.
 */
class EventCollector(@Suppress("UNUSED_PARAMETER") kind: Int, private val repo: PengRepo) : FlowCollector<Update> {
    override suspend fun emit(value: Update) {
        try {
            if (value.updateId in 1..repo.sessionStore.session.first().lastUpdateId) return
            repo.handleUpdate(value)
            if (value.updateId > 0) repo.sessionStore.saveLastUpdateId(value.updateId)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.w("PengRepo", "update ${value.kind}: $e")
        }
    }
}
