/*
 * Pointer drag callback whose int kind selects one of two behaviours, casting its three Object
 * fields to match. Kind 0 takes source and anchor as IntSize states and target as an Offset state,
 * adds the drag delta to the stored offset and clamps it. Any other kind takes source as an
 * AttachmentItem, anchor as a PointerInputScope and target as a Bitmap, and appends the pointer
 * position to the newest stroke.
 */
package app.ui;

import runtime.MutableStateRef;
import androidx.compose.runtime.State;

import android.graphics.Bitmap;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.List;

import app.attach.ui.BitmapCropper;
import app.attach.ui.AttachmentItem;

import pointer.CoroutineScopeRef;
import pointer.PointerChange;

import app.peng.photo.Stroke;
import app.peng.util.Offset;

import geometry.DBUtil;

import collections.ListOps;

import functions.Function2;

import snapshots.StateList;

import unit.IntSize;

public final class DragCallback implements Function2 {
    public final int kind;
    public final Object source;
    public final Object anchor;
    public final Object target;

    public DragCallback(Object source, Object anchor, Object target, int kind) {
        this.kind = kind;
        this.source = source;
        this.anchor = anchor;
        this.target = target;
    }

    @Override // functions.Function2
    public final Object invoke(Object changeArg, Object dragArg) {
        int kind = this.kind;
        PointerChange pointerChange = (PointerChange) changeArg;
        Offset offset = (Offset) dragArg;
        switch (kind) {
            case 0:
                // Consumed before the size checks, so the change is consumed even when the offset
                // stays unchanged.
                pointerChange.consume();
                State sourceState = (MutableStateRef) this.source;
                // Nothing moves while either width, the high 32 bits of the packed IntSize, is
                // zero.
                if (((int) (((IntSize) sourceState.getValue()).packed >> 32)) != 0) {
                    State anchorState = (MutableStateRef) this.anchor;
                    if (((int) (((IntSize) anchorState.getValue()).packed >> 32)) != 0) {
                        MutableStateRef targetState = (MutableStateRef) this.target;
                        float currentX = Offset.x(((Offset) targetState.getValue()).packed);
                        // X range is [-(sourceW - anchorW - 32), 0]; e.g. widths 1080 and 300 give
                        // [-748, 0].
                        float clampedX = kotlin.ranges.RangesKt.coerceIn(Offset.x(offset.packed) + currentX,
                                -((int) (((IntSize) sourceState.getValue()).packed >> 32)
                                - (int) (((IntSize) anchorState.getValue()).packed >> 32) - 2 * 16.0F), 0.0F);
                        float currentY = Offset.y(((Offset) targetState.getValue()).packed);
                        // Y range is [0, sourceH - 2 × anchorH] with heights from the low 32 bits;
                        // e.g. 2000 and 400 give [0, 1200].
                        long packed = DBUtil.offsetOf(clampedX,
                                kotlin.ranges.RangesKt.coerceIn(Offset.y(offset.packed) + currentY, 0.0F,
                                (int) (((IntSize) sourceState.getValue()).packed & 4294967295L)
                                - (int) (((IntSize) anchorState.getValue()).packed & 4294967295L) * 2.0F));
                        targetState.setValue(new Offset(packed));
                    }
                }
                return Unit.INSTANCE;
            default:
                AttachmentItem editorState = (AttachmentItem) this.source;
                int lastIndex = kotlin.collections.CollectionsKt.getLastIndex(editorState.strokes);
                // lastIndex is -1 when there are no strokes, so the list is left untouched.
                if (lastIndex >= 0) {
                    StateList strokes = editorState.strokes;
                    Stroke stroke = (Stroke) strokes.get(lastIndex);
                    List points = stroke.points;
                    long position = pointerChange.position;
                    Bitmap bitmap = (Bitmap) this.target;
                    ArrayList list = ListOps.plus(points, BitmapCropper.clampedPosition((androidx.compose.ui.input.pointer.PointerInputScope) this.anchor, bitmap, new androidx.compose.ui.geometry.Offset(Offset.x(position), Offset.y(position))));
                    // The last stroke is replaced by a new Stroke keeping its colour with the
                    // extended point list, so the change goes through the StateList's set.
                    strokes.set(lastIndex, new Stroke(stroke.color, list));
                }
                return Unit.INSTANCE;
        }
    }
}
