/*
 * Resets an AttachmentItem's edits. Type 0 restores the full crop rect, and any other type drops
 * the last drawn stroke.
 */
package app.attach.ui;

import android.graphics.RectF;

import kotlin.Unit;

import functions.Action;

public final class CropResetTask implements Action {
    public final AttachmentItem item;
    public final int type;

    public CropResetTask(AttachmentItem item, int type) {
        this.type = type;
        this.item = item;
    }

    @Override // functions.Action
    public final Object invoke() {
        switch (this.type) {
            case 0:
                // Crop coordinates are fractions of the image, so 0 to 1 on both axes covers all
                // of it.
                RectF rectF = new RectF(0.0f, 0.0f, 1.0f, 1.0f);
                this.item.cropRect.setValue(rectF);
                break;
            default:
                // Any other type removes the last stroke.
                this.item.strokes.remove(kotlin.collections.CollectionsKt.getLastIndex(this.item.strokes));
                break;
        }
        return Unit.INSTANCE;
    }
}
