package app.peng.util

import androidx.compose.runtime.MutableState
import app.peng.photo.PengRepo
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

/**
 * The sign-up button's work: ApiService registers the number and name on the server and stores the
 * session, then the repository reads it and connects. A refusal or an unreachable server leaves
 * its message in [error].
 */
class SignUpJob(
    private val repo: PengRepo,
    private val server: String,
    private val number: String,
    private val name: String,
    private val busy: MutableState<Boolean>,
    private val error: MutableState<String?>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        busy.value = true
        error.value = null
        try {
            repo.apiService.register(server.trim(), name.trim(), number.trim())
            repo.refreshState()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            error.value = e.message ?: e.toString()
        } finally {
            busy.value = false
        }
    }
}
