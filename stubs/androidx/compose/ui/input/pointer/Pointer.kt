// Stand-in for Compose's pointer input types: a pointer's change between two events, the events,
// and the scopes in which gesture code awaits them.
package androidx.compose.ui.input.pointer

import androidx.compose.ui.geometry.Offset

class HistoricalChange(val uptimeMillis: Long, val position: Offset)

class PointerInputChange(
    val id: Long,
    val uptimeMillis: Long,
    val position: Offset,
    val pressed: Boolean,
    val previousUptimeMillis: Long,
    val previousPosition: Offset,
    val previousPressed: Boolean,
    var isConsumed: Boolean = false,
    val historical: List<HistoricalChange> = emptyList(),
) : pointer.PointerChange(position.packed) {
    override fun consume() {
        isConsumed = true
    }
}

fun PointerInputChange.changedToDownIgnoreConsumed(): Boolean = !previousPressed && pressed

fun PointerInputChange.changedToUpIgnoreConsumed(): Boolean = previousPressed && !pressed

enum class PointerEventPass : pointer.PointerPass { Initial, Main, Final }

/** One event: the changes of all pointers; type holds the event's type bits. */
class PointerEvent(val changes: List<PointerInputChange>, val type: Int = 0)

interface AwaitPointerEventScope {
    val currentEvent: PointerEvent

    suspend fun awaitPointerEvent(pass: PointerEventPass = PointerEventPass.Main): PointerEvent
}

interface PointerInputScope : pointer.CoroutineScopeRef {
    /** The size of the area that receives the input; zero unless the scope's owner says. */
    val size: androidx.compose.ui.unit.IntSize get() = androidx.compose.ui.unit.IntSize.Zero

    /** Pixels per dp. */
    val density: Float get() = 1f

    suspend fun <R> awaitPointerEventScope(block: suspend AwaitPointerEventScope.() -> R): R
}
