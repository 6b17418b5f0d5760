/*
 * Asks the repository for update information and stores the outcome in checkResult. A success may
 * hold a null VersionInfo, and a failure holds the exception. This job never writes null itself,
 * and invoke ignores its scope and calls run.
 */
package app.chat2

import androidx.compose.runtime.MutableState
import app.peng.core.update.UpdateManager
import app.peng.photo.PengRepo
import kotlinx.coroutines.CoroutineScope

class UpdateCheckJob(
    private val repository: PengRepo,
    private val checkResult: MutableState<Result<UpdateManager.VersionInfo?>?>
) : suspend (CoroutineScope) -> Unit {
    constructor(repository: PengRepo, checkResult: MutableState<Result<UpdateManager.VersionInfo?>?>, @Suppress("UNUSED_PARAMETER") completion: Any?) : this(repository, checkResult)

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        // Failures are stored in the state as a failed Result instead of being thrown
        checkResult.value = runCatching { repository.fetchUpdateInfo() }
    }
}
