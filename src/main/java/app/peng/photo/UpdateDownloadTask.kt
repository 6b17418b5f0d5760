/*
 * Downloads and installs an app update, allowing one run at a time. repo.updateProgress is both
 * the busy flag and the progress shown: it is set to 0 at start, 1 on success and null when the
 * run ends. repo.updateStatus is cleared at start and given a failure message on error. The class
 * can be invoked as a suspend function of a CoroutineScope, which just calls run.
 */
package app.peng.photo

import android.util.Log
import app.chat.nav.InputLambda
import app.peng.core.update.UpdateManager
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first

internal class UpdateDownloadTask(private val repo: PengRepo) : suspend (CoroutineScope) -> Unit {
    /**
     * The extra argument is ignored; it only allows construction with a second value.
     */
    constructor(repo: PengRepo, @Suppress("UNUSED_PARAMETER") completion: Any?) : this(repo)

    override suspend fun invoke(scope: CoroutineScope) = run()

    private lateinit var versionInfo: UpdateManager.VersionInfo

    suspend fun run() {
        // A non-null progress value means a download is already running, so a second call returns
        // at once.
        if (repo.updateProgress.value != null) return
        // Without version info the task returns before touching progress or status.
        versionInfo = repo.updateInfoFlow.value ?: return
        repo.updateStatus.value = null
        // Marks the task busy; the finally block resets it on every exit from the try.
        repo.updateProgress.value = 0f
        try {
            val session = repo.sessionStore.session.first()
            val downloader = repo.updateDownloader
            downloader.install(session.serverUrl, versionInfo) { progress ->
                InputLambda(repo, 1).a(progress)
            }
            repo.updateProgress.value = 1f
            // After success, progress stays at 1 for 8 seconds, and a run started meanwhile
            // returns at once.
            delay(8000)
        } catch (ex: CancellationException) {
            throw ex
        } catch (ex: Exception) {
            Log.w("PengRepo", "update download: $ex")
            repo.updateStatus.value = "Не удалось скачать — проверьте соединение"
        } finally {
            repo.updateProgress.value = null
        }
    }
}
