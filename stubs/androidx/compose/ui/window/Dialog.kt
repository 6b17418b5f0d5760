// Stand-in for Compose's Dialog as Kotlin calls it: D5.l_2.a's dialog node around the content.
package androidx.compose.ui.window

import androidx.compose.runtime.currentComposer

class DialogProperties(val usePlatformDefaultWidth: Boolean = true)

fun Dialog(onDismissRequest: () -> Unit, properties: DialogProperties = DialogProperties(), content: () -> Unit) {
    D5.l_2.a(onDismissRequest, b1.r_2(), { _: Any?, _: Any? -> content() }, currentComposer, 0)
}
