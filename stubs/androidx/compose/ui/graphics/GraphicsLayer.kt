// Stand-in for Compose's graphicsLayer modifier: the scale and translation it would draw with.
package androidx.compose.ui.graphics

import androidx.compose.ui.Modifier
import androidx.compose.ui.ModifierElement

class GraphicsLayerScope {
    var scaleX = 1f
    var scaleY = 1f
    var translationX = 0f
    var translationY = 0f
}

class GraphicsLayerElement(val layer: GraphicsLayerScope) :
    ModifierElement("graphicsLayer", layer.scaleX, layer.scaleY, layer.translationX, layer.translationY)

fun Modifier.graphicsLayer(block: GraphicsLayerScope.() -> Unit): Modifier = then(GraphicsLayerElement(GraphicsLayerScope().apply(block)))
