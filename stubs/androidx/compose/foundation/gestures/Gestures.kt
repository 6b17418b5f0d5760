// Stand-in for Compose foundation's gesture helpers: the gesture loop, the first press, drags, and
// the centroid of the pressed pointers with their mean distance from it.
package androidx.compose.foundation.gestures

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.isActive
import kotlin.math.sqrt

/** Runs block for each gesture, waiting between gestures until every pointer is up. */
suspend fun PointerInputScope.awaitEachGesture(block: suspend AwaitPointerEventScope.() -> Unit) {
    val context = coroutineContext
    awaitPointerEventScope {
        while (context.isActive) {
            try {
                block()
            } catch (e: CancellationException) {
                if (!context.isActive) throw e
            }
            while (currentEvent.changes.any { it.pressed }) {
                awaitPointerEvent(PointerEventPass.Final)
            }
        }
    }
}

/** Waits for an event in which every pointer has just gone down; gives its first change. */
suspend fun AwaitPointerEventScope.awaitFirstDown(
    requireUnconsumed: Boolean = true,
    pass: PointerEventPass = PointerEventPass.Main,
): PointerInputChange {
    var event: PointerEvent
    do {
        event = awaitPointerEvent(pass)
    } while (!event.changes.all { !it.previousPressed && it.pressed && (!requireUnconsumed || !it.isConsumed) })
    return event.changes[0]
}

private fun PointerEvent.pressedPositions(useCurrent: Boolean): List<Offset> =
    changes.filter { if (useCurrent) it.pressed else it.previousPressed }
        .map { if (useCurrent) it.position else it.previousPosition }

/** The mean position of the pressed pointers, now or before this event; Unspecified if none. */
fun PointerEvent.calculateCentroid(useCurrent: Boolean = true): Offset {
    val positions = pressedPositions(useCurrent)
    if (positions.isEmpty()) return Offset.Unspecified
    return Offset(positions.map { it.x }.average().toFloat(), positions.map { it.y }.average().toFloat())
}

/** The mean distance of the pressed pointers from their centroid; 0 with none. */
fun PointerEvent.calculateCentroidSize(useCurrent: Boolean = true): Float {
    val centroid = calculateCentroid(useCurrent)
    if (centroid == Offset.Unspecified) return 0f
    val positions = pressedPositions(useCurrent)
    return positions.map { (it - centroid).let { d -> sqrt(d.x * d.x + d.y * d.y) } }.average().toFloat()
}

/**
 * Each gesture: the first move of a pressed pointer starts a drag at the press position; every
 * move then reports the change and its distance, until the pointer lifts (end) or the gesture is
 * cancelled. No touch slop.
 */
suspend fun PointerInputScope.detectDragGestures(
    onDragStart: (Offset) -> Unit = {},
    onDragEnd: () -> Unit = {},
    onDragCancel: () -> Unit = {},
    onDrag: (change: PointerInputChange, dragAmount: Offset) -> Unit,
) {
    awaitEachGesture {
        val down = awaitFirstDown(requireUnconsumed = false)
        var started = false
        try {
            while (true) {
                val change = awaitPointerEvent().changes.firstOrNull { it.id == down.id } ?: break
                if (!change.pressed) break
                if (!started) {
                    started = true
                    onDragStart(down.position)
                }
                onDrag(change, change.position - change.previousPosition)
            }
        } catch (e: CancellationException) {
            if (started) onDragCancel()
            throw e
        }
        if (started) onDragEnd()
    }
}

/**
 * Each gesture: every event while pointers are pressed reports the centroid, its move (pan) and
 * the change of the pointers' spread (zoom); no rotation, no touch slop.
 */
suspend fun PointerInputScope.detectTransformGestures(
    panZoomLock: Boolean = false,
    onGesture: (centroid: Offset, pan: Offset, zoom: Float, rotation: Float) -> Unit,
) {
    awaitEachGesture {
        awaitFirstDown(requireUnconsumed = false)
        do {
            val event = awaitPointerEvent()
            val before = event.calculateCentroidSize(useCurrent = false)
            val after = event.calculateCentroidSize(useCurrent = true)
            val zoom = if (before > 0f && after > 0f) after / before else 1f
            val now = event.calculateCentroid(useCurrent = true)
            val then = event.calculateCentroid(useCurrent = false)
            val pan = if (now == Offset.Unspecified || then == Offset.Unspecified) Offset.Zero else now - then
            if (zoom != 1f || pan != Offset.Zero) onGesture(now, pan, zoom, 0f)
        } while (event.changes.any { it.pressed })
    }
}
