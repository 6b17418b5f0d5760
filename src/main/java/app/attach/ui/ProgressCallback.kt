package app.attach.ui

import androidx.compose.runtime.MutableState

/** An upload's progress callback: writes (done, total) into the state. kind 0 is for videos, 1 for photos. */
fun progressCallback(kind: Int, progress: MutableState<Pair<Int, Int>?>): (Int, Int) -> Unit =
    { done, total -> progress.value = Pair(done, total) }
