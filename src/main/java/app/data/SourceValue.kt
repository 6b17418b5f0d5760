package app.data

import animation.spec.t0_2

/** What CacheLoadCollector's snapshotFlow reads: kind 0 is the source's current value. */
class SourceValue(private val source: t0_2, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = source.value
}
