package app.chat2

import androidx.compose.runtime.MutableState
import app.peng.photo.PengRepo

class FetchTextJob(private val repository: PengRepo, private val textState: MutableState<String?>) {
    /**
     * An exception from getUpdateUrl propagates, leaving textState unchanged.
     */
    suspend fun run() { textState.value = repository.getUpdateUrl() }
}
