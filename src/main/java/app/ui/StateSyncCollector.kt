package app.ui

import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputScope

/**
 * Every drag in this pointer area goes to one DragHandler that holds all three states.
 */
class StateSyncCollector(
    private val firstState: MutableState<Any?>,
    private val secondState: MutableState<Any?>,
    private val thirdState: MutableState<Any?>
) : suspend (PointerInputScope) -> Unit {

    override suspend operator fun invoke(pointerScope: PointerInputScope) {
        val syncLog = CallOverlayAction(firstState, secondState, thirdState, 0)
        // Suspends for the life of the pointer input scope and handles each new drag in turn.
        pointerScope.detectDragGestures(onDrag = syncLog as (PointerInputChange, Offset) -> Unit)
    }
}
