package app.attach.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import androidx.compose.runtime.MutableState
import app.peng.core.proto.Attachment
import app.peng.photo.PengRepo
import app.peng.photo.SaveImageToGalleryCoroutine

/**
 * Saves the attachment into the photo gallery on the IO dispatcher. The
 * numeric result of the save (Long) is consumed but not further used;
 * on success a confirmation is written into the status state, on failure
 * a human-readable error message.
 */
suspend fun CoroutineScope.saveToGalleryJob(
    repository: PengRepo,
    attachment: Attachment,
    status: MutableState<String?>
) {
    try {
        // The save runs on the IO dispatcher. A result that is not a Number makes the cast throw,
        // which is reported as a failure.
        val saved = withContext(
            Dispatchers.IO,
            SaveImageToGalleryCoroutine(repository, attachment)
        ) as Number
        saved.toLong()
        // Reached only when the save returned without throwing.
        status.value = "Сохранено в галерею (Pictures/Peng)"
    } catch (e: Throwable) {
        val message = e.message
        status.value = "Не удалось сохранить.\n" + (message ?: e.javaClass.simpleName)
    }
}
