// Stand-in for Compose's Modifier: a chain of elements that a layout node keeps. Elements lay out
// and draw nothing; the driver (compose.UiDriver) reads the clickable and semantics ones.
package androidx.compose.ui

interface Modifier {
    fun then(other: Modifier): Modifier =
        if (other === Modifier || other is d0.n_2) this else CombinedModifier(this, other)

    fun <R> foldIn(initial: R, operation: (R, Element) -> R): R

    interface Element : Modifier {
        override fun <R> foldIn(initial: R, operation: (R, Element) -> R): R = operation(initial, this)
    }

    companion object : Modifier {
        override fun then(other: Modifier): Modifier = other

        override fun <R> foldIn(initial: R, operation: (R, Element) -> R): R = initial
    }
}

/** Two chains one after the other. */
class CombinedModifier(private val outer: Modifier, private val inner: Modifier) :
    d0.q_2, ui.Modifier, ui.UiModifier, ui.ModifierChain {
    override fun <R> foldIn(initial: R, operation: (R, Modifier.Element) -> R): R =
        inner.foldIn(outer.foldIn(initial, operation), operation)
}

/** An element that only names what it does to layout or drawing (size, padding, background...). */
open class ModifierElement(val name: String, vararg val args: Any?) :
    Modifier.Element, d0.q_2, ui.Modifier, ui.UiModifier, ui.ModifierChain {
    override fun toString(): String = name + args.contentToString()
}

/** clickable: what a tap on the node does. */
class ClickableElement(val enabled: Boolean, val onClick: () -> Any?) : ModifierElement("clickable", enabled)

/** semantics: the description a reader hears for the node. */
class SemanticsElement(val contentDescription: String?) : ModifierElement("semantics", contentDescription)
