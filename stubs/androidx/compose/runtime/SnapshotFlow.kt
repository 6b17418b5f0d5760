// Stand-in for Compose's snapshotFlow and produceState on the snapshot observers of b0.
package androidx.compose.runtime

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** A flow of block's result: emitted first, then again whenever a state that it read is written and the result differs. */
fun <T> snapshotFlow(block: () -> T): Flow<T> = flow {
    val reads = HashSet<Any>()
    val written = Channel<Unit>(Channel.CONFLATED)
    val unregister = b0.SnapshotKt.registerGlobalWriteObserver(v5.c_2<Any?, Any?> { state ->
        if (synchronized(reads) { state in reads }) written.trySend(Unit)
        kotlin.Unit
    })
    fun read(): T {
        val snapshot = b0.SnapshotKt.current().t(v5.c_2<Any?, Any?> { state -> synchronized(reads) { reads.add(state!!) }; kotlin.Unit })
        val previous = snapshot.makeCurrent()
        try {
            return block()
        } finally {
            snapshot.restoreCurrent(previous)
            snapshot.c()
        }
    }
    try {
        var last = read()
        emit(last)
        while (true) {
            written.receive()
            val next = read()
            if (next != last) {
                last = next
                emit(next)
            }
        }
    } finally {
        unregister.run()
    }
}

/** The scope of produceState's producer: the produced state, in the composition's coroutine. */
interface ProduceStateScope<T> : MutableState<T>, CoroutineScope

/** A state that producer sets, run as an effect keyed on key1. */
fun <T> produceState(initialValue: T, key1: Any?, producer: suspend ProduceStateScope<T>.() -> Unit): State<T> {
    val composer = currentComposer
    composer.startReplaceGroup(10454275)
    var state = composer.rememberedValue()
    if (state === runtime.ComposerConstants.EMPTY) {
        state = mutableStateOf(initialValue)
        composer.updateRememberedValue(state)
    }
    @Suppress("UNCHECKED_CAST")
    state as MutableState<T>
    LaunchedEffect(key1) {
        val scope = this
        producer(object : ProduceStateScope<T>, MutableState<T> by state, CoroutineScope by scope {})
    }
    composer.end(false)
    return state
}
