// Stand-in for Room's coroutine support (Room is not on Maven Central): reads and writes on the
// IO dispatcher, and flows that query again whenever the invalidation tracker moves on.
package androidx.room

import java.util.concurrent.Callable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext

object RoomCoroutines {
    suspend fun call(callable: Callable<*>): Any? = withContext(Dispatchers.IO) { callable.call() }

    fun flow(db: RoomDatabase, inTransaction: Boolean, callable: Callable<*>): Flow<Any?> =
        db.invalidationTracker.version
            .map { callable.call() }
            .flowOn(Dispatchers.IO)
}
