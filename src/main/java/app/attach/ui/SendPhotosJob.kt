package app.attach.ui

import androidx.compose.runtime.MutableState
import android.util.Log
import app.peng.photo.PengRepo

/**
 * Uploads the currently staged photos with progress reporting, then
 * clears the progress indicator. On failure the exception is logged
 * and surfaced as a readable status message.
 */
suspend fun sendPhotosJob(
    photos: List<Any>,
    repository: PengRepo,
    chatId: Long,
    progress: MutableState<Pair<Int, Int>?>,
    status: MutableState<String?>
) {
    // Set before the upload starts so the indicator appears at once, e.g. (0, 3) for three photos.
    progress.value = Pair(0, photos.size)
    try {
        try {
            repository.sendPhotos(chatId, photos, progressCallback(1, progress))
        } catch (e: Exception) {
            Log.w("PengMedia", "send photos", e)
            val message = e.message
            status.value = "Не удалось отправить фото.\n" + (message ?: e.javaClass.simpleName)
        }
    } finally {
        // Runs even when cancellation or a non-Exception throwable escapes the catch, so progress
        // is always cleared.
        progress.value = null
    }
}
