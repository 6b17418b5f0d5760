/*
 * Writes the repository's getUpdateUrl result into textState; invoke ignores its scope and calls
 * run, and repository exceptions reach the caller.
 */
package app.chat2

import androidx.compose.runtime.MutableState
import app.peng.photo.PengRepo
import kotlinx.coroutines.CoroutineScope

class FetchTextJob(private val repository: PengRepo, private val textState: MutableState<String?>) : suspend (CoroutineScope) -> Unit {
    constructor(repository: PengRepo, textState: MutableState<String?>, @Suppress("UNUSED_PARAMETER") completion: Any?) : this(repository, textState)

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() { textState.value = repository.getUpdateUrl() }
}
