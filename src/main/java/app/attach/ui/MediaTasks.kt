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
