// Stand-in for Compose's drawing modifiers: they record what they would draw.
package androidx.compose.ui.draw

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.ModifierElement
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale

fun Modifier.clipToBounds(): Modifier = then(ModifierElement("clipToBounds"))

/** paint: the node shows painter; the driver shows such a node as an image. */
class PainterElement(val painter: Painter, val alignment: Alignment, val contentScale: ContentScale, val alpha: Float, val colorFilter: ColorFilter?) :
    ModifierElement("paint", painter)

fun Modifier.paint(
    painter: Painter,
    sizeToIntrinsics: Boolean = true,
    alignment: Alignment = Alignment.Center,
    contentScale: ContentScale = ContentScale.Inside,
    alpha: Float = 1.0f,
    colorFilter: ColorFilter? = null,
): Modifier = then(PainterElement(painter, alignment, contentScale, alpha, colorFilter))
