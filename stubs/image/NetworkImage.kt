// Stand-in for Coil's AsyncImage under the name the code uses: an image node showing the address
// and the description; nothing is fetched or drawn.
package image

import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

fun NetworkImage(url: String, contentDescription: String?, modifier: Modifier, alignment: Alignment) {
    val composer = currentComposer
    val node = C0.G_2.start(composer, "Image", modifier)
    node.description = contentDescription
    node.value = url
    composer.end(true)
}
