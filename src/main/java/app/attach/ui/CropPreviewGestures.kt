package app.attach.ui

import android.graphics.Bitmap
import androidx.compose.foundation.gestures.detectTransformGestures
import androidx.compose.ui.input.pointer.PointerInputScope

/**
 * The avatar crop preview's gestures: a pinch zooms about the fingers and a drag pans, and the
 * bitmap always covers the square (scale at least the fit, offsets between side - drawn size and 0).
 */
class CropPreviewGestures(
    private val scale: R.Z_2,
    private val bitmap: Bitmap,
    private val size: R.Z_2,
    private val offsetX: R.Z_2,
    private val offsetY: R.Z_2,
    cont: Any?,
) : suspend (PointerInputScope) -> Unit {

    override suspend fun invoke(scope: PointerInputScope) = scope.detectTransformGestures { centroid, pan, zoom, _ ->
        val side = size.j()
        val old = scale.j()
        if (old > 0f) {
            val scaled = (old * zoom).coerceAtLeast(maxOf(side / bitmap.width, side / bitmap.height))
            val x = centroid.x - (centroid.x - offsetX.j()) * (scaled / old) + pan.x
            val y = centroid.y - (centroid.y - offsetY.j()) * (scaled / old) + pan.y
            scale.k(scaled)
            offsetX.k(x.coerceIn(minOf(0f, side - bitmap.width * scaled), 0f))
            offsetY.k(y.coerceIn(minOf(0f, side - bitmap.height * scaled), 0f))
        }
    }
}
