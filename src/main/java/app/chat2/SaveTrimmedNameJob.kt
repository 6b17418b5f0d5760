/*
 * Saves the edited profile name to the repository and then closes the edit dialog by clearing
 * editDialogText. invoke ignores its scope.
 */
package app.chat2

import androidx.compose.runtime.MutableState
import app.peng.photo.PengRepo
import kotlinx.coroutines.CoroutineScope

class SaveTrimmedNameJob(
    private val repository: PengRepo,
    private val nameState: MutableState<String>,
    private val editDialogText: MutableState<String?>
) : suspend (CoroutineScope) -> Unit {
    constructor(repository: PengRepo, nameState: MutableState<String>, editDialogText: MutableState<String?>, @Suppress("UNUSED_PARAMETER") completion: Any?) :
        this(repository, nameState, editDialogText)

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        // A failed save is ignored; the dialog is closed either way
        runCatching { repository.updateProfile(nameState.value.trim()) }
        editDialogText.value = null
    }
}
