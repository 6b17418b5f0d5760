// Stand-in for Compose's ColorFilter: a colour filter that an image is drawn through.
package androidx.compose.ui.graphics

open class ColorFilter
