/*
 * A produceState block that collects a snapshotFlow over SourceValue(source, 0). Each distinct
 * value goes to an e_2 collector built from the produce scope, source and target state.
 */
package app.data

import K5.e_2
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProduceStateScope
import androidx.compose.runtime.snapshotFlow
import animation.spec.t0_2

class CacheLoadCollector(
    private val source: t0_2,
    private val targetState: MutableState<Any?>
) : suspend (ProduceStateScope<Any?>) -> Unit {

    override suspend operator fun invoke(receiver: ProduceStateScope<Any?>) {
        // Collection suspends until the produce scope is cancelled.
        snapshotFlow(SourceValue(source, 0)).collect(e_2(receiver, source, targetState, 5))
    }
}
