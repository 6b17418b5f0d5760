package app.chat2

import androidx.compose.runtime.MutableState
import app.peng.photo.PengRepo
import kotlinx.coroutines.CoroutineScope

class SaveTrimmedNameJob(
    private val repository: PengRepo,
    private val nameState: MutableState<String>,
    private val target: MutableState<String?>
) : suspend (CoroutineScope) -> Unit {
    constructor(repository: PengRepo, nameState: MutableState<String>, target: MutableState<String?>, @Suppress("UNUSED_PARAMETER") completion: Any?) :
        this(repository, nameState, target)

    override suspend fun invoke(scope: CoroutineScope) = run()

    /**
     * Only the saved value is trimmed; nameState keeps the text as typed.
     */
    suspend fun run() {
        // A failed save is ignored; the target is reset either way
        runCatching { repository.updateProfile(nameState.value.trim()) }
        target.value = null
    }
}
