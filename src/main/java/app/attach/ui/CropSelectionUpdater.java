/*
 * Handles one drag event on the crop overlay. The drag offset in pixels becomes fractions of the
 * current crop bounds, and these are applied to a copy of the item's crop rect according to the
 * mode. The copy is then written back to the item's state. The mode is read through the shared
 * ObjectRef on every call, so a change to that ref takes effect on the next event. Every edit
 * keeps the rect within 0 to 1 and keeps opposite edges at least 0.1 apart.
 */
package app.attach.ui;

import android.graphics.Bitmap;
import android.graphics.RectF;

import app.peng.util.Offset;
import app.peng.util.RectF2;

import kotlin.NoWhenBranchMatchedException;

import kotlin.Unit;

import functions.Function2;

import androidx.compose.ui.input.pointer.PointerInputChange;
import androidx.compose.ui.input.pointer.PointerInputScope;

import kotlin.jvm.internal.Ref.ObjectRef;

public final class CropSelectionUpdater implements Function2 {
    public final AttachmentItem $item;
    public final ObjectRef $cropMode;
    public final PointerInputScope $pointerScope;
    public final Bitmap $sourceBitmap;

    public CropSelectionUpdater(AttachmentItem item, ObjectRef cropMode, PointerInputScope pointerScope, Bitmap bitmap) {
        this.$item = item;
        this.$cropMode = cropMode;
        this.$pointerScope = pointerScope;
        this.$sourceBitmap = bitmap;
    }

    @Override // functions.Function2
    public final Object invoke(Object handleArg, Object offsetArg) {
        PointerInputChange change = (PointerInputChange) handleArg;
        Offset offset = (Offset) offsetArg;
        long packedValue = offset.packedValue;
        // Bounds are recomputed on every event from the pointer scope and bitmap.
        RectF2 bounds = BitmapCropper.computeCropRect(this.$pointerScope, this.$sourceBitmap);
        // For example, a 50 px drag across 500 px wide bounds gives dx 0.1.
        float dx = Offset.getX(packedValue) / bounds.width();
        float dy = Offset.getY(packedValue) / bounds.height();
        // The rect held in cropRect is never changed in place; a new one replaces it.
        RectF rectF = new RectF((RectF) this.$item.cropRect.getValue());
        switch (((CropMode) this.$cropMode.element).ordinal()) {
            case 0:
                // leaves the selection unchanged
                break;
            case 1:
                // moves the whole selection
                float width = rectF.width();
                float height = rectF.height();
                // Left stays in [0, 1 - width], so the selection stops at an edge without
                // shrinking. For example, left 0.5, width 0.4 and dx 0.2 give 0.6 rather than 0.7.
                rectF.left = kotlin.ranges.RangesKt.coerceIn(rectF.left + dx, 0.0f, 1.0f - width);
                rectF.top = kotlin.ranges.RangesKt.coerceIn(rectF.top + dy, 0.0f, 1.0f - height);
                // Right and bottom are rebuilt from the clamped left and top, so the size is
                // unchanged.
                rectF.right = rectF.left + width;
                rectF.bottom = rectF.top + height;
                break;
            case 2:
                // top-left corner
                rectF.left = kotlin.ranges.RangesKt.coerceIn(rectF.left + dx, 0.0f, rectF.right - 0.1f);
                rectF.top = kotlin.ranges.RangesKt.coerceIn(rectF.top + dy, 0.0f, rectF.bottom - 0.1f);
                break;
            case 3:
                // top-right corner
                rectF.right = kotlin.ranges.RangesKt.coerceIn(rectF.right + dx, rectF.left + 0.1f, 1.0f);
                rectF.top = kotlin.ranges.RangesKt.coerceIn(rectF.top + dy, 0.0f, rectF.bottom - 0.1f);
                break;
            case 4:
                // bottom-left corner
                rectF.left = kotlin.ranges.RangesKt.coerceIn(rectF.left + dx, 0.0f, rectF.right - 0.1f);
                rectF.bottom = kotlin.ranges.RangesKt.coerceIn(rectF.bottom + dy, rectF.top + 0.1f, 1.0f);
                break;
            case 5:
                // bottom-right corner
                rectF.right = kotlin.ranges.RangesKt.coerceIn(rectF.right + dx, rectF.left + 0.1f, 1.0f);
                rectF.bottom = kotlin.ranges.RangesKt.coerceIn(rectF.bottom + dy, rectF.top + 0.1f, 1.0f);
                break;
            default:
                // Any ordinal outside 0 to 5 throws.
                throw new NoWhenBranchMatchedException();
        }
        this.$item.cropRect.setValue(rectF);
        // The change is consumed only after the new rect has been published.
        change.consume();
        return Unit.INSTANCE;
    }
}
