package app.chat2

import androidx.compose.runtime.MutableState
import app.peng.photo.PengRepo

/**
 * The flag always ends false, whether the restore succeeds, throws or is cancelled.
 */
class LoadingFlagJob(private val repository: PengRepo, private val loadingState: MutableState<Boolean>) {
    suspend fun run() {
        loadingState.value = true
        // Exceptions are swallowed; other throwables propagate after the flag is reset
        try { repository.restoreSession() } catch (e: Exception) { } finally { loadingState.value = false }
    }
}
