package tasks

import android.graphics.Bitmap
import androidx.compose.runtime.MutableState
import app.peng.photo.AvatarUploadTask
import app.peng.photo.PengRepo
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Uploads the bitmap that bitmapState holds as the user's avatar, with loading true meanwhile: on success the bitmap
 * goes to onDone; a failure's text goes to status. Nothing happens while bitmapState is empty.
 */
class CroppedAvatarUploadJob(
    private val repo: PengRepo,
    private val loading: MutableState<Any?>,
    private val onDone: functions.Consumer<Any?, Any?>,
    private val status: MutableState<Any?>,
    private val bitmapState: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val bitmap = bitmapState.value as Bitmap? ?: return
        loading.value = true
        try {
            withContext(Dispatchers.IO) { AvatarUploadTask(repo, bitmap).run() }
            onDone.accept(bitmap)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            status.value = "Не удалось обновить фото.\n" + (e.message ?: e.javaClass.simpleName)
        } finally {
            loading.value = false
        }
    }
}
