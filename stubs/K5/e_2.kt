// Stand-in for a class of the shrinker's merged collector lambdas: kind 5 hands each value of the
// source to the produced state and keeps it as the target.
package K5

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProduceStateScope
import kotlinx.coroutines.flow.FlowCollector

class e_2(
    private val receiver: ProduceStateScope<Any?>,
    private val source: Any?,
    private val targetState: MutableState<Any?>,
    private val kind: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        targetState.value = value
        receiver.value = value
    }
}
