package app.chat2

import android.graphics.Bitmap
import android.util.Log
import androidx.compose.runtime.MutableState
import app.peng.photo.AvatarUploadTask
import app.peng.photo.PengRepo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext

class AvatarUploadJob(private val repository: PengRepo, private val bitmap: Bitmap,
                      private val statusState: MutableState<String?>) {
    suspend fun run() {
        try {
            // The upload runs on IO. A failure only sets statusState and is not rethrown; the
            // caller's own cancellation is.
            withContext(Dispatchers.IO) { AvatarUploadTask(repository, bitmap).run() }
        } catch (e: Throwable) {
            currentCoroutineContext().ensureActive()
            Log.w("PengAvatar", "upload failed", e)
            // Falls back to the exception class name when the message is null.
            statusState.value = "Не удалось обновить фото.\n" + (e.message ?: e.javaClass.simpleName)
        }
    }
}
