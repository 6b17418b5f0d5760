/*
 * Holds one pinch-and-pan gesture handler. It writes zoom into scaleState and pan into
 * offsetState, and uses onChanged to report whether the view is zoomed in.
 */
package app.attach.ui

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.calculateCentroid
import androidx.compose.foundation.gestures.calculateCentroidSize
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass

class TouchGestureCollector(
    private val onChanged: (Boolean) -> Unit,
    private val scaleState: MutableFloatState,
    private val offsetState: MutableState<Offset>
) {

    /** One pinch/pan gesture: scale stays within 1..6, panning only while zoomed in. */
    val gesture: suspend AwaitPointerEventScope.() -> Unit = {

        awaitFirstDown(requireUnconsumed = false)

        while (true) {
            val event = awaitPointerEvent(PointerEventPass.Main)
            val changes = event.changes

            // At scale 1, a single-finger move is left unconsumed, so other handlers still receive
            // it. With two fingers down, or any zoom, the event is handled and consumed here.
            if (changes.count { it.pressed } > 1 || scaleState.floatValue > 1f) {
                val spread = event.calculateCentroidSize(true)
                val previousSpread = event.calculateCentroidSize(false)
                // Zoom is the ratio of the current finger spread to the previous one. For example,
                // a spread going from 100 to 150 px gives 1.5, and a scale of 5 becomes 7.5, which
                // is clamped to 6.
                val zoom = if (spread == 0f || previousSpread == 0f) 1f else spread / previousSpread

                val panRaw = event.calculateCentroid(true)
                // An unspecified centroid means no pointer is pressed, so there is no pan.
                val pan = if (panRaw == Offset.Unspecified) Offset.Zero
                else panRaw - event.calculateCentroid(false)

                scaleState.floatValue = (scaleState.floatValue * zoom).coerceIn(1f, 6f)
                // Back at scale 1, the offset resets to zero, which drops any pan left over from
                // zooming.
                offsetState.value = if (!(scaleState.floatValue <= 1f)) offsetState.value + pan else Offset.Zero
                onChanged(scaleState.floatValue > 1f)

                changes.forEach { it.consume() }
            }
            // The gesture ends once every pointer is up.
            if (!changes.any { it.pressed }) break
        }
    }
}
