/*
 * Adapts an upload job to a suspending scope function: each call builds a new AvatarUploadJob from
 * the stored repository, bitmap and status, then runs it.
 */
package app.chat2

import android.graphics.Bitmap
import androidx.compose.runtime.MutableState
import app.peng.photo.PengRepo
import kotlinx.coroutines.CoroutineScope

/** Uploads the cropped bitmap as the user's avatar. */
class SaveCroppedImageTask(private val repo: PengRepo, private val bitmap: Bitmap,
    private val status: MutableState<String?>, cont: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = AvatarUploadJob(repo, bitmap, status).run()
}
