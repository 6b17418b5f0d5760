// Stand-in for Compose's semantics modifier: the description a reader hears for the node, which
// the driver (compose.UiDriver) reads, and the node's role.
package androidx.compose.ui.semantics

import androidx.compose.ui.Modifier
import androidx.compose.ui.SemanticsElement

class Role private constructor(private val name: String) {
    override fun toString(): String = name

    companion object {
        val Image = Role("Image")
    }
}

class SemanticsPropertyReceiver {
    internal var description: String? = null
    internal var nodeRole: Role? = null
}

var SemanticsPropertyReceiver.contentDescription: String
    get() = description ?: ""
    set(value) {
        description = value
    }

var SemanticsPropertyReceiver.role: Role
    get() = nodeRole ?: error("no role")
    set(value) {
        nodeRole = value
    }

fun Modifier.semantics(properties: SemanticsPropertyReceiver.() -> Unit): Modifier =
    then(SemanticsElement(SemanticsPropertyReceiver().apply(properties).description))
