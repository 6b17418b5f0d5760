// Stand-in for Compose's VelocityTracker: the recent samples of a pointer, one ring buffer an axis.
package androidx.compose.ui.input.pointer.util

class DataPointAtTime(val time: Long, val dataPoint: Float)

class VelocityTracker1D {
    val samples: Array<DataPointAtTime?> = arrayOfNulls(HISTORY_SIZE)
    var index: Int = 0

    fun addSample(value: Float, time: Long) {
        index = (index + 1) % HISTORY_SIZE
        samples[index] = DataPointAtTime(time, value)
    }

    private companion object {
        const val HISTORY_SIZE = 20
    }
}

class VelocityTracker {
    val xVelocityTracker = VelocityTracker1D()
    val yVelocityTracker = VelocityTracker1D()
    var lastMoveEventTimeStamp: Long = 0L
}
