// Stand-in for Compose's Offset: a point in pixels; Unspecified marks no point. The boxed form the
// decompiled code reads (app.peng.util.Offset, packed long) is its base.
package androidx.compose.ui.geometry

data class Offset(val x: Float, val y: Float) : app.peng.util.Offset(app.peng.util.Offset.pack(x, y)) {
    operator fun plus(other: Offset): Offset = Offset(x + other.x, y + other.y)

    operator fun minus(other: Offset): Offset = Offset(x - other.x, y - other.y)

    companion object {
        val Zero = Offset(0f, 0f)
        val Unspecified = Offset(Float.NaN, Float.NaN)
    }
}
