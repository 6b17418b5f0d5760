package app.attach.ui

import androidx.compose.runtime.MutableState
import app.peng.core.proto.Attachment
import app.peng.photo.PengRepo
import kotlinx.coroutines.CoroutineScope

/** Saves a viewed attachment to the gallery (the viewer's save button). */
class SaveAttachmentTask(private val repo: PengRepo, private val attachment: Attachment,
    private val status: MutableState<String?>, cont: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = scope.saveToGalleryJob(repo, attachment, status)
}

/** Sends the edited photos (the editor's send button). */
class LoadItemsTask(private val photos: List<Any>, private val repo: PengRepo, private val chatId: Long,
    private val progress: MutableState<Pair<Int, Int>?>, private val status: MutableState<String?>, cont: Any?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = sendPhotosJob(photos, repo, chatId, progress, status)
}
