/*
 * Resets the repository session by running ResetSessionAction on the IO dispatcher. It suspends
 * until that finishes and catches no failure, and invoke ignores its scope.
 */
package app.chat2

import app.peng.photo.PengRepo
import app.peng.photo.ResetSessionAction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LogOutJob(private val repository: PengRepo) : suspend (CoroutineScope) -> Unit {
    constructor(repository: PengRepo, @Suppress("UNUSED_PARAMETER") completion: Any?) : this(repository)

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        withContext(Dispatchers.IO) { ResetSessionAction(repository).run() }
    }
}
