// Stand-in for Compose's pointerInput modifier element: its keys and the gesture block. Nothing here
// sends pointer events, so the block does not run.
package androidx.compose.ui.input.pointer

class SuspendPointerInputElement(
    val key1: Any?,
    val key2: Any?,
    val keys: Array<Any?>?,
    val pointerInputHandler: suspend PointerInputScope.() -> Unit,
    mask: Int,
) : androidx.compose.ui.ModifierElement("pointerInput", key1, key2)
