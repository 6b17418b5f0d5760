/*
 * Installs drag handling for an attachment bitmap as a pointer-input block, picking one of two
 * handler pairs by drawEnabled, and offers geometry helpers for the bitmap as fitted inside the
 * pointer area. computeCropRect gives the fitted rectangle. clampedPosition turns an offset into
 * 0..1 fractions of that rectangle. isPointNearTarget tests closeness to a point given as
 * fractions of a rectangle.
 */
package app.attach.ui

import android.graphics.Bitmap
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputScope
import app.ui.DragCallback
import kotlin.jvm.internal.Ref
import kotlin.math.abs

/**
 * In draw mode a drag draws a stroke in color. Otherwise a drag moves the crop frame or one of its
 * corners, and the start and update callbacks share one CropMode holder.
 */
class BitmapCropper(
    private val drawEnabled: Boolean,
    private val item: AttachmentItem,
    private val color: Int,
    private val bitmap: Bitmap
) : suspend (PointerInputScope) -> Unit {

    /**
     * This suspends for as long as the pointer input lives, because detectDragGestures keeps
     * handling drag after drag. Both branches pass the same item and bitmap to their handlers.
     */
    override suspend operator fun invoke(pointerScope: PointerInputScope) {
        if (drawEnabled) {
            val extendStroke = DragCallback(item, pointerScope, bitmap, 1)
            val startStroke = BitmapCollector(item, color, pointerScope, bitmap)
            pointerScope.detectDragGestures(onDragStart = startStroke as (Offset) -> Unit, onDrag = extendStroke as (PointerInputChange, Offset) -> Unit)
        } else {
            // Shared between the drag-start and drag callbacks.
            val state = Ref.ObjectRef<CropMode>()
            state.element = CropMode.NONE
            val pickHandle = MultiLambda(item, pointerScope, state, bitmap, 0)
            val moveFrame = CropSelectionUpdater(item, state, pointerScope, bitmap)
            pointerScope.detectDragGestures(onDragStart = pickHandle as (Offset) -> Unit, onDrag = moveFrame as (PointerInputChange, Offset) -> Unit)
        }
    }

    companion object {

        /** The bitmap is drawn as large as possible within the pointer area, centered. Returns draw rect. */
        @JvmStatic
        fun computeCropRect(scope: PointerInputScope, bitmap: Bitmap): Rect {
            // The smaller ratio keeps both sides inside the area. For example, an area of 1000x800
            // and a bitmap of 2000x1000 give min(0.5, 0.8) = 0.5, so the rect is 1000x500 with
            // left 0 and top 150.
            val scale = minOf(
                scope.size.width.toFloat() / bitmap.width,
                scope.size.height.toFloat() / bitmap.height
            )
            val dw = bitmap.width * scale
            val dh = bitmap.height * scale
            val l = (scope.size.width - dw) / 2f
            val t = (scope.size.height - dh) / 2f
            return Rect(l, t, l + dw, t + dh)
        }

        @JvmStatic
        fun isPointNearTarget(
            r: Rect, point: Offset, radius: Float, relX: Float, relY: Float
        ): Boolean {
            // relX and relY place the target as fractions of r, so 0,0 is the top-left corner and
            // 1,1 the bottom-right. The hit area is a square of side 2*radius, not a circle.
            val cx = r.left + relX * r.width
            val cy = r.top + relY * r.height
            val dx = point.x
            val dy = point.y
            return abs(dx - cx) < radius && abs(dy - cy) < radius
        }

        @JvmStatic
        fun clampedPosition(scope: PointerInputScope, bitmap: Bitmap, offset: Offset): Pair<Float, Float> {
            // Offsets outside the drawn bitmap are clamped to the nearest edge fraction.
            val r = computeCropRect(scope, bitmap)
            return Pair(
                ((offset.x - r.left) / r.width).coerceIn(0f, 1f),
                ((offset.y - r.top) / r.height).coerceIn(0f, 1f)
            )
        }
    }
}
