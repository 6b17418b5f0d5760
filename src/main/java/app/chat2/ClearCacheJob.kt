package app.chat2

import android.content.Context
import androidx.compose.runtime.MutableState
import coil.Coil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ClearCacheJob(private val context: Context, private val cacheSizeState: MutableState<Long>) {
    suspend fun run() {
        // freedBytes is 0 when there is no disk cache.
        val imageLoader = Coil.imageLoader(context)
        // The disk cache size is read before the caches are cleared
        val freedBytes = imageLoader.diskCache?.size ?: 0L
        imageLoader.diskCache?.clear()
        imageLoader.memoryCache?.clear()
        // The state update is switched to the main thread.
        withContext(Dispatchers.Main) { CacheClearedJob(freedBytes, cacheSizeState).run() }
    }
}
