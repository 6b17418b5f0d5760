/*
 * Uploads a new group photo by running an avatar upload task for the group id and bitmap. A
 * failure is reported as status text.
 */
package app.attach.ui

import android.graphics.Bitmap
import androidx.compose.runtime.MutableState
import app.peng.photo.ChatAvatarUploadTask
import app.peng.photo.PengRepo as ChatRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GroupPhotoUpdater(
    private val repository: ChatRepository,
    private val groupId: Long,
    private val photo: Bitmap,
    private val statusState: MutableState<String?>
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(coScope: CoroutineScope) {
        try {
            // run() executes inside withContext on the IO dispatcher, so its work stays off the
            // caller's dispatcher, and any error it throws reaches the catch below.
            withContext(Dispatchers.IO) { ChatAvatarUploadTask(repository, groupId, photo).run() }
        } catch (t: Throwable) {
            val error = "Не удалось обновить фото группы.\n" + (t.message ?: t::class.java.simpleName)
            statusState.value = error
        }
    }
}
