// Stand-in for Compose's pointerInput modifier as Kotlin calls it.
package androidx.compose.ui.input.pointer

import androidx.compose.ui.Modifier

fun Modifier.pointerInput(key1: Any?, block: suspend PointerInputScope.() -> Unit): Modifier =
    then(SuspendPointerInputElement(key1, null, null, block, 0))
