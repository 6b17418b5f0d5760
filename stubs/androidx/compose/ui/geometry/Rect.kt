// Stand-in for Compose's Rect and Size: a rectangle and a size in pixels.
package androidx.compose.ui.geometry

data class Rect(val left: Float, val top: Float, val right: Float, val bottom: Float) : app.peng.util.RectF2() {
    val width: Float get() = right - left
    val height: Float get() = bottom - top

    override fun width(): Float = width

    override fun height(): Float = height
}

data class Size(val width: Float, val height: Float) {
    companion object {
        val Zero = Size(0f, 0f)
    }
}
