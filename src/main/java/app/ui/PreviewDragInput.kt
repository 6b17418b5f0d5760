package app.ui

import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputScope

/**
 * Every drag in this pointer area goes to one DragCallback (kind 0) that holds all three states.
 */
class PreviewDragInput(
    private val screenSize: MutableState<Any?>,
    private val previewSize: MutableState<Any?>,
    private val dragOffset: MutableState<Any?>
) : suspend (PointerInputScope) -> Unit {

    override suspend operator fun invoke(pointerScope: PointerInputScope) {
        val onDrag = DragCallback(screenSize, previewSize, dragOffset, 0)
        // Suspends for the life of the pointer input scope and handles each new drag in turn.
        pointerScope.detectDragGestures(onDrag = onDrag as (PointerInputChange, Offset) -> Unit)
    }
}
