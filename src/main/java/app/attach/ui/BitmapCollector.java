package app.attach.ui;

import android.graphics.Bitmap;

import app.compose.util.CoroutineIntercepts;
import app.peng.photo.Stroke;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.input.pointer.PointerInputScope;

import java.util.List;

import snapshots.StateList;

/**
 * Turns each received Offset into a new Stroke holding one point, the position from
 * BitmapCropper.clampedPosition, tagged with index, and appends it to host.strokes.
 */
public final class BitmapCollector implements functions.Consumer {
    public final int index;
    public final AttachmentItem host;
    public final PointerInputScope sizer;
    public final Bitmap bitmap;

    public BitmapCollector(AttachmentItem host, int index, PointerInputScope sizer, Bitmap bitmap) {
        this.host = host;
        this.index = index;
        this.sizer = sizer;
        this.bitmap = bitmap;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be an Offset; any other type fails this cast.
        Offset offset2 = (Offset) obj;
        StateList collector = this.host.strokes;
        int i = this.index;
        List list = CoroutineIntercepts.listOf(BitmapCropper.clampedPosition(
            this.sizer,
            this.bitmap,
            offset2));

        collector.add(new Stroke(i, list));
        return base.Unit.INSTANCE;
    }
}
