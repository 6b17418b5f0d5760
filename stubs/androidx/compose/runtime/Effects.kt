// Stand-in for Compose's effect and state functions (LaunchedEffect, collectAsState,
// mutableStateOf...), run on the composer that is composing on this thread.
package androidx.compose.runtime

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/** The composer composing on this thread. */
val currentComposer: runtime.Composer
    get() = runtime.Composer.current() ?: error("not composing")

/** Coroutines of an effect: launched once remembered, on the main thread; cancelled once forgotten. */
internal class LaunchedEffectImpl(
    private val task: suspend CoroutineScope.() -> Unit,
) : runtime.Composer.RememberObserver {
    private var job: Job? = null

    override fun onRemembered() {
        job?.cancel()
        // Compose launches effects in the composition's own coroutine context; here each effect
        // gets a fresh main-dispatcher scope that the composition does not own.
        job = CoroutineScope(Dispatchers.Main).launch(block = task)
    }

    override fun onForgotten() {
        job?.cancel()
        job = null
    }
}

fun LaunchedEffect(key1: Any?, block: suspend CoroutineScope.() -> Unit) {
    val composer = currentComposer
    composer.startReplaceGroup(1179185413)
    val invalid = composer.changed(key1)
    val remembered = composer.rememberedValue()
    if (invalid || remembered === runtime.ComposerConstants.EMPTY) {
        composer.updateRememberedValue(LaunchedEffectImpl(block))
    }
    composer.end(false)
}

fun <T> mutableStateOf(value: T, policy: Any? = R.P_2.f): SnapshotMutableStateImpl =
    SnapshotMutableStateImpl(value, policy)

fun mutableFloatStateOf(value: Float): SnapshotMutableFloatStateImpl = SnapshotMutableFloatStateImpl(value)

fun mutableIntStateOf(value: Int): SnapshotMutableIntStateImpl = SnapshotMutableIntStateImpl(value)

fun <T> StateFlow<T>.collectAsState(context: CoroutineContext = EmptyCoroutineContext): SnapshotMutableStateImpl =
    collectAsState(value, context)

fun <T> Flow<T>.collectAsState(initial: T, context: CoroutineContext = EmptyCoroutineContext): SnapshotMutableStateImpl {
    val composer = currentComposer
    composer.startReplaceGroup(-1439883919)
    var state = composer.rememberedValue()
    if (state === runtime.ComposerConstants.EMPTY) {
        state = mutableStateOf(initial)
        composer.updateRememberedValue(state)
    }
    state as SnapshotMutableStateImpl
    val flow = this
    // Only the flow keys this effect, so a new context leaves the old collection running;
    // Compose's collectAsState restarts when either flow or context changes.
    LaunchedEffect(flow) {
        if (context == EmptyCoroutineContext) {
            flow.collect { state.value = it }
        } else {
            withContext(context) { flow.collect { state.value = it } }
        }
    }
    composer.end(false)
    return state
}
