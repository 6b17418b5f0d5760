/*
 * Loads the item's bitmap on the IO dispatcher and stores it in the item's bitmap state. A load
 * that throws stores null instead of failing the caller.
 */
package app.attach.ui

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class BitmapLoader(
    private val context: Context,
    private val holder: AttachmentItem
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(coScope: CoroutineScope) {
        // An existing bitmap skips the load, so running this again does not reload it.
        if (holder.bitmap.value != null) return
        val result = try {
            withContext(Dispatchers.IO, LoadBitmapCoroutine(context, null, holder) as suspend CoroutineScope.() -> Any?)
        } catch (t: Throwable) {
            null
        }
        holder.bitmap.value = result
    }
}
