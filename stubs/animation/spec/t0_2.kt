// Stand-in: an animation-core state holder under its shrunk name; its value is snapshot state.
package animation.spec

import androidx.compose.runtime.mutableStateOf

class t0_2(initial: Any?) {
    private val state = mutableStateOf(initial)

    var value: Any?
        get() = state.value
        set(value) {
            state.value = value
        }
}
