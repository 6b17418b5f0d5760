// Stand-in for Compose's Layout: emits a layout node with its modifier and measure policy. Nothing
// is measured here; the policy is kept on the node.
package androidx.compose.ui.layout

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Constraints

interface ContentScale {
    companion object {
        val Fit: ContentScale = object : ContentScale {}
        val Inside: ContentScale = object : ContentScale {}
    }
}

interface Measurable

interface MeasureResult {
    val width: Int
    val height: Int
}

abstract class Placeable {
    abstract class PlacementScope
}

interface MeasureScope {
    fun layout(width: Int, height: Int, placementBlock: Placeable.PlacementScope.() -> Unit): MeasureResult =
        object : MeasureResult {
            override val width = width
            override val height = height
        }
}

fun interface MeasurePolicy : A0.I_2 {
    fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult
}

@Composable
fun Layout(modifier: Modifier = Modifier, measurePolicy: MeasurePolicy) {
    val composer = currentComposer
    val node = C0.G_2.start(composer, null, modifier)
    node.measurePolicy = measurePolicy
    composer.end(true)
}
