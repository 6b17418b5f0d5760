// Stand-in for Compose's CompositionLocal as Kotlin reads it (current), over the composer's locals
// (R.Q0_2), and for remember: a slot kept until one of its keys changes.
package androidx.compose.runtime

class ProvidableCompositionLocal<T>(val key: R.Q0_2) {
    @Suppress("UNCHECKED_CAST")
    val current: T
        get() = currentComposer.consume(key) as T
}

@Suppress("UNCHECKED_CAST")
fun <T> remember(vararg keys: Any?, calculation: () -> T): T {
    val composer = currentComposer
    var invalid = false
    for (key in keys) invalid = composer.changed(key) or invalid
    var value = composer.rememberedValue()
    if (invalid || value === runtime.ComposerConstants.EMPTY) {
        value = calculation()
        composer.updateRememberedValue(value)
    }
    return value as T
}
