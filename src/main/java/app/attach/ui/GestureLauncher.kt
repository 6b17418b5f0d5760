/*
 * A pointer-input block that runs a TouchGestureCollector's pinch-and-pan handler for each gesture
 * in the area.
 */
package app.attach.ui

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope

class GestureLauncher(
    private val onChanged: (Boolean) -> Unit,
    private val scaleState: MutableFloatState,
    private val offsetState: MutableState<Offset>
) : suspend (PointerInputScope) -> Unit {

    override suspend operator fun invoke(receiver: PointerInputScope) {
        // The collector is built once per launch, but the scale and offset states belong to the
        // caller, so zoom carries over between gestures.
        receiver.awaitEachGesture(TouchGestureCollector(onChanged, scaleState, offsetState).gesture)
    }
}
