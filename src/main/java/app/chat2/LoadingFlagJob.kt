/*
 * Sets loadingState to true while the repository restores its session and back to false
 * afterwards. invoke ignores its scope and delegates to run, and the extra constructor argument is
 * dropped.
 */
package app.chat2

import androidx.compose.runtime.MutableState
import app.peng.photo.PengRepo
import kotlinx.coroutines.CoroutineScope

class LoadingFlagJob(private val repository: PengRepo, private val loadingState: MutableState<Boolean>) : suspend (CoroutineScope) -> Unit {
    constructor(repository: PengRepo, loadingState: MutableState<Boolean>, @Suppress("UNUSED_PARAMETER") completion: Any?) : this(repository, loadingState)

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        loadingState.value = true
        // Exceptions are swallowed; other throwables propagate after the flag is reset
        try { repository.restoreSession() } catch (e: Exception) { } finally { loadingState.value = false }
    }
}
