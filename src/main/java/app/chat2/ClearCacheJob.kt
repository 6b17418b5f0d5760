/*
 * Empties Coil's disk and memory image caches for the given context, then passes the number of
 * bytes the disk cache held (0 when none is configured) to a FreeSpaceNotifier. invoke ignores its
 * scope and calls run; the extra constructor drops its third argument.
 */
package app.chat2

import android.content.Context
import androidx.compose.runtime.MutableState
import coil.Coil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ClearCacheJob(private val context: Context, private val noticeState: MutableState<String?>) : suspend (CoroutineScope) -> Unit {
    constructor(context: Context, noticeState: MutableState<String?>, @Suppress("UNUSED_PARAMETER") completion: Any?) : this(context, noticeState)

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        val imageLoader = Coil.imageLoader(context)
        // The disk cache size is read before the caches are cleared
        val freedBytes = imageLoader.diskCache?.size ?: 0L
        imageLoader.diskCache?.clear()
        imageLoader.memoryCache?.clear()
        // Only this last step is switched to Main; the clearing above runs on whatever dispatcher
        // the caller uses.
        withContext(Dispatchers.Main) { FreeSpaceNotifier(freedBytes, noticeState as R.W_2, null).i(this, null) }
    }
}
