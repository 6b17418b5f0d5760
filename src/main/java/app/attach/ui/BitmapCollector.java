/*
 * Tap handler that records each tap on an attachment as its own one-point stroke; the scope,
 * bitmap and color are fixed at construction and reused for every call.
 */
package app.attach.ui;

import android.graphics.Bitmap;

import app.peng.photo.Stroke;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.input.pointer.PointerInputScope;

import java.util.List;

import snapshots.StateList;

/**
 * Turns each received Offset into a new Stroke holding one point, the position from
 * BitmapCropper.clampedPosition, in color, and appends it to item.strokes.
 */
public final class BitmapCollector implements functions.Consumer {
    public final int color;
    public final AttachmentItem item;
    public final PointerInputScope pointerScope;
    public final Bitmap bitmap;

    public BitmapCollector(AttachmentItem item, int color, PointerInputScope pointerScope, Bitmap bitmap) {
        this.item = item;
        this.color = color;
        this.pointerScope = pointerScope;
        this.bitmap = bitmap;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be an Offset, or the cast throws ClassCastException.
        Offset offset = (Offset) obj;
        StateList strokes = this.item.strokes;
        List list = kotlin.collections.CollectionsKt.listOf(BitmapCropper.clampedPosition(
            this.pointerScope,
            this.bitmap,
            offset));

        // A fresh stroke is made per call, so repeated taps add separate strokes rather than
        // extending one.
        strokes.add(new Stroke(this.color, list));
        return kotlin.Unit.INSTANCE;
    }
}
