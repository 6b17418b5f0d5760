/*
 * Replays a scripted list of pointer events through the handler that GestureLauncher builds. It
 * then checks the scale and offset states the handler writes and the reports it passes to its
 * callback. event turns each pair into a pointer change whose id is its position in the call, and
 * down, move and up build the now and before triples. Events hands out the list and then suspends,
 * so the handler is bounded by a timeout.
 */
package app.attach.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PinchZoomTest {
    /** Pointers as (x, y, pressed) now and before. */
    private fun event(vararg pointers: Pair<Triple<Float, Float, Boolean>, Triple<Float, Float, Boolean>>) =
        PointerEvent(pointers.mapIndexed { id, (now, before) ->
            PointerInputChange(id.toLong(), 0L, Offset(now.first, now.second), now.third, 0L,
                Offset(before.first, before.second), before.third)
        })

    private fun down(x: Float) = Triple(x, 0f, true) to Triple(x, 0f, false)
    /**
     * Moves from (from, 0) to (to, dy), pressed at both times.
     */
    private fun move(from: Float, to: Float, dy: Float = 0f) = Triple(to, dy, true) to Triple(from, 0f, true)
    private fun up(x: Float) = Triple(x, 0f, false) to Triple(x, 0f, true)

    private class Events(private val events: Iterator<PointerEvent>) : PointerInputScope, AwaitPointerEventScope {
        override var currentEvent = PointerEvent(emptyList())

        override suspend fun awaitPointerEvent(pass: PointerEventPass): PointerEvent {
            if (!events.hasNext()) kotlinx.coroutines.awaitCancellation()
            return events.next().also { currentEvent = it }
        }

        override suspend fun <R> awaitPointerEventScope(block: suspend AwaitPointerEventScope.() -> R): R = block()
    }

    @Test
    fun aPinchZoomsAndOneFingerPansOnlyWhileZoomed() = runBlocking {
        val scale = mutableFloatStateOf(1f)
        @Suppress("UNCHECKED_CAST")
        val offset = mutableStateOf(Offset.Zero) as MutableState<Offset>
        // Each report is recorded together with the offset at that moment.
        val seen = ArrayList<Pair<Boolean, Offset>>()
        val events = Events(listOf(
            // one finger at scale 1 passes through
            event(down(0f)), event(move(0f, 30f)), event(up(30f)),
            // two fingers spread from 100 apart to 200: scale 2
            event(down(0f), down(100f)), event(move(0f, -50f), move(100f, 150f)),
            event(up(-50f), up(150f)),
            // one finger now pans
            event(down(0f)), event(move(0f, 10f, 5f)), event(up(10f)),
            // pinching in far below 1 stops at 1 and recentres
            event(down(0f), down(400f)), event(move(0f, 190f), move(400f, 210f)), event(up(190f), up(210f)),
        ).iterator())
        // The handler never ends by itself once Events runs out, so withTimeoutOrNull stops it
        // after two seconds.
        withTimeoutOrNull(2000) { GestureLauncher({ seen.add(it to offset.value) }, scale, offset).invoke(events) }
        // The last pinch goes from 400 apart to 20, far below scale 1, so scale ends at 1 and the
        // offset at zero.
        assertEquals(1f, scale.floatValue)
        assertEquals(Offset.Zero, offset.value)
        // each event while zoomed reports, the release included
        val panned = Offset(10f, 5f)
        // Expects five reports: two true at zero offset, two true at the panned (10, 5), then
        // false with the offset back at zero.
        assertEquals(listOf(true to Offset.Zero, true to Offset.Zero, true to panned, true to panned, false to Offset.Zero), seen)
    }
}
