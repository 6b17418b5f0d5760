package app.attach.ui

import androidx.compose.runtime.MutableState
import android.util.Log
import app.peng.photo.PengRepo

/**
 * Uploads the currently staged videos with progress reporting, then
 * clears the progress indicator. On failure the exception is logged
 * and surfaced as a readable status message.
 */
suspend fun sendVideosJob(
    videos: List<Any>,
    repository: PengRepo,
    chatId: Long,
    progress: MutableState<Pair<Int, Int>?>,
    status: MutableState<String?>
) {
    // Set before the upload starts so the indicator appears at once, e.g. (0, 2) for two videos.
    progress.value = Pair(0, videos.size)
    try {
        try {
            repository.sendVideos(chatId, videos, progressCallback(0, progress))
        } catch (e: Exception) {
            Log.w("PengMedia", "send videos", e)
            val message = e.message
            status.value = "Не удалось отправить видео.\n" + (message ?: e.javaClass.simpleName)
        }
    } finally {
        // Runs even when cancellation or a non-Exception throwable escapes the catch, so progress
        // is always cleared.
        progress.value = null
    }
}
