package app.attach.ui

import androidx.compose.runtime.MutableState
import android.content.Context
import androidx.core.app.NotificationManagerCompat
import app.peng.photo.ImageUtils
import app.peng.photo.PengRepo

/**
 * Cancels the chat's notification, consumes the pending payload left in
 * `ImageUtils.pendingShare` (copying its non-empty parts into the given states),
 * and starts loading the chat history.
 */
suspend fun initShareJob(
    context: Context,
    chatId: Long,
    repository: PengRepo,
    textState: MutableState<String?>,
    photosState: MutableState<List<*>?>,
    videosState: MutableState<List<*>?>
) {
    // The notification id is the chat id truncated to Int.
    NotificationManagerCompat.from(context).cancel(chatId.toInt())
    val payload = ImageUtils.pendingShare
    // Cleared before use so the payload is consumed only once; a later call sees null and leaves
    // all states untouched.
    ImageUtils.pendingShare = null
    if (payload != null) {
        val sharedText = payload.text
        if (sharedText != null) {
            textState.value = sharedText
        }
        // Empty lists keep the current state values instead of overwriting them.
        if (!payload.images.isEmpty()) {
            photosState.value = payload.images
        }
        if (!payload.videos.isEmpty()) {
            videosState.value = payload.videos
        }
    }
    repository.loadHistory(chatId, false)
}
