// Stand-in for Compose's Painter: something an image draws; nothing is drawn here.
package androidx.compose.ui.graphics.painter

abstract class Painter
