package canvas

import android.graphics.Canvas
import androidx.compose.ui.graphics.AndroidCanvas
import androidx.compose.ui.graphics.Canvas as ComposeCanvas

/**
 * Набор утилит для работы с `android.graphics.Canvas`.
 */
object AndroidCanvasUtils {

    /**
     * Привести Compose Canvas к платформенному Android Canvas.
     */
    fun nativeCanvas(canvas: ComposeCanvas): Canvas =
        (canvas as AndroidCanvas).internalCanvas

    /**
     * Общий экземпляр платформенного Canvas.
     */
    val sharedCanvas: Canvas = Canvas()
}
