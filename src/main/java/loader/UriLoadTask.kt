package loader

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Loads the picked image off the main thread into bitmapState; an image that cannot be read goes to onError. */
class UriLoadTask(
    private val context: Context,
    private val uri: Uri,
    private val bitmapState: MutableState<Any?>,
    private val onError: (String) -> Any?,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val bitmap: Bitmap? = withContext(Dispatchers.IO) {
            runCatching { context.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) } }.getOrNull()
        }
        if (bitmap != null) bitmapState.value = bitmap else onError("Не удалось открыть изображение")
    }
}
