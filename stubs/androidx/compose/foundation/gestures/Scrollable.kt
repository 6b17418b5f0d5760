// Stand-in for Compose foundation's scrollable modifier and its types, and tap detection. The
// modifier names its settings; nothing scrolls here.
package androidx.compose.foundation.gestures

import androidx.compose.foundation.OverscrollEffect
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Modifier
import androidx.compose.ui.ModifierElement
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.withTimeoutOrNull

enum class Orientation { Vertical, Horizontal }

interface ScrollableState

interface FlingBehavior

interface BringIntoViewSpec

class ScrollableElement(val state: ScrollableState, val orientation: Orientation, val enabled: Boolean, val reverseDirection: Boolean) :
    ModifierElement("scrollable", orientation, enabled, reverseDirection)

fun Modifier.scrollable(
    state: ScrollableState,
    orientation: Orientation,
    overscrollEffect: OverscrollEffect?,
    enabled: Boolean = true,
    reverseDirection: Boolean = false,
    flingBehavior: FlingBehavior? = null,
    interactionSource: MutableInteractionSource? = null,
    bringIntoViewSpec: BringIntoViewSpec? = null,
): Modifier = then(ScrollableElement(state, orientation, enabled, reverseDirection))

/**
 * Each gesture: a press and release is a tap, or a double tap when a second press follows within
 * 300 ms and onDoubleTap is given. No long press or movement limit.
 */
suspend fun PointerInputScope.detectTapGestures(
    onDoubleTap: ((Offset) -> Unit)? = null,
    onLongPress: ((Offset) -> Unit)? = null,
    onTap: ((Offset) -> Unit)? = null,
) {
    awaitEachGesture {
        val down = awaitFirstDown()
        do {
            val up = awaitPointerEvent().changes.first { it.id == down.id }
        } while (up.pressed)
        if (onDoubleTap == null) {
            onTap?.invoke(down.position)
            return@awaitEachGesture
        }
        val second = withTimeoutOrNull(300) { awaitFirstDown() }
        if (second == null) onTap?.invoke(down.position) else onDoubleTap(second.position)
    }
}
