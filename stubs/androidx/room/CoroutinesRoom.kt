// Stand-in for Room's coroutine entry points: suspending reads and writes on the IO dispatcher,
// and flows that query again whenever the invalidation tracker moves on.
package androidx.room

import android.os.CancellationSignal
import java.util.concurrent.Callable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext

object CoroutinesRoom {
    @JvmStatic
    suspend fun <R> execute(
        db: RoomDatabase,
        inTransaction: Boolean,
        cancellationSignal: CancellationSignal?,
        callable: Callable<R>,
    ): R = withContext(Dispatchers.IO) { callable.call() }

    @JvmStatic
    fun <R> createFlow(
        db: RoomDatabase,
        inTransaction: Boolean,
        tableNames: Array<String>,
        callable: Callable<R>,
    ): Flow<R> = db.invalidationTracker.version
        .map { if (inTransaction) db.runInTransaction(callable) else callable.call() }
        .flowOn(Dispatchers.IO)
}
