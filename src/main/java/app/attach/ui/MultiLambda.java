/*
 * Packs four unrelated callbacks into one Consumer selected by id, reusing the four captured slots
 * with different types per branch. Id 0 decides which crop corner, or the whole frame, a tap grabs
 * and stores that choice in a shared ObjectRef. Id 1 fills a LazyColumn with chat rows. Id 2 draws
 * the bitmap offset and scaled by float states. Any other id passes a received Uri to a loading
 * task. Callers must fill the slots in the order each id casts them, or invoke throws
 * ClassCastException.
 */
package app.attach.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.RectF;
import android.net.Uri;

import app.chat2.ChatRowContent;
import app.peng.photo.PengRepo;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.geometry.Rect;

import canvas.BitmapImage;

import java.util.List;
import java.util.Map;

import ranges.KeyEventMapper;

public final class MultiLambda implements functions.Consumer {
    /**
     * Selects the branch in invoke; first to fourth hold captures whose expected types depend on
     * it.
     */
    public final int id;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public MultiLambda(Object first, Object second, Object third, Object fourth, int id) {
        this.id = id;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (id) {
            case 0: {
                Offset tapOffset = (Offset) obj;
                androidx.compose.ui.input.pointer.PointerInputScope pointerScope = (androidx.compose.ui.input.pointer.PointerInputScope) this.second;
                AttachmentItem item = (AttachmentItem) this.first;
                Bitmap sourceBitmap = (Bitmap) this.fourth;
                // Bounds derived from the scope and bitmap, shared by all four corner tests.
                Rect bounds = BitmapCropper.computeCropRect(pointerScope, sourceBitmap);
                RectF frame = (RectF) item.cropRect.getValue();
                // 48 density-independent units converted to pixels; at density 2.5 the touch slop
                // is 120 px.
                float absolutePadding = 48 * pointerScope.getDensity();

                // A tap near a corner of the frame grabs that corner; anywhere else moves the frame
                CropMode clickedHandle = BitmapCropper.isPointNearTarget(
                        bounds,
                        tapOffset,
                        absolutePadding,
                        frame.left,
                        frame.top
                ) ? CropMode.TL : (BitmapCropper.isPointNearTarget(
                        bounds,
                        tapOffset,
                        absolutePadding,
                        frame.right,
                        frame.top
                ) ? CropMode.TR : (BitmapCropper.isPointNearTarget(
                        bounds,
                        tapOffset,
                        absolutePadding,
                        frame.left,
                        frame.bottom
                ) ? CropMode.BL : (BitmapCropper.isPointNearTarget(
                        bounds,
                        tapOffset,
                        absolutePadding,
                        frame.right,
                        frame.bottom
                ) ? CropMode.BR : CropMode.MOVE)));
                // The chosen mode goes back through the shared ObjectRef in third rather than
                // through the return value.
                kotlin.jvm.internal.Ref.ObjectRef ref = (kotlin.jvm.internal.Ref.ObjectRef) this.third;
                ref.element = clickedHandle;
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                lazylist.ListScope lazyListScope = (lazylist.ListScope) obj;
                // Throws if the LazyColumn receiver is null.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(lazyListScope, "$this$LazyColumn");
                KeyEventMapper keyEventMapper = new KeyEventMapper(10);
                List items = (List) this.first;
                // The row count is fixed from the list size at this call; the same list also feeds
                // the key provider, IndexAccessAction and ChatRowContent.
                int itemCount = items.size();
                k0.n_2 legacyKeyProvider = new k0.n_2(
                        keyEventMapper,
                        10,
                        items
                );

                IndexAccessAction keyBridge = new IndexAccessAction(1, items);

                // Each row is drawn by ChatRowContent, which gets the same list plus the
                // callback, repo and map held in second to fourth.
                ChatRowContent content = new ChatRowContent((List) this.first, (functions.Consumer) this.second, (PengRepo) this.third, (Map) this.fourth);
                // Registers itemCount rows with their key provider, IndexAccessAction, and
                // ChatRowContent wrapped in a ComposableLambda as the row body.
                lazyListScope.items(itemCount, legacyKeyProvider, keyBridge, new composable.ComposableLambda(-632812321, content, true));
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                Bitmap bitmap2 = (Bitmap) this.fourth;
                drawing.DrawingScope drawScope = (drawing.DrawingScope) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(drawScope, "$this$Canvas");

                // Nothing is drawn while the scale in first is zero or negative.
                if (((runtime.FloatState) this.first).getFloatValue() > 0.0f) {
                    float ox = ((runtime.FloatState) this.second).getFloatValue();
                    float oy = ((runtime.FloatState) this.third).getFloatValue();
                    support.DrawContext canvasTransform2 = drawScope.getDrawContext();
                    ((transforms.DrawTransform) canvasTransform2.transform).translate(ox, oy);
                    // The translate is undone in finally, so the offset does not stay on the
                    // canvas even if drawing throws.
                    try {
                        float scale = ((runtime.FloatState) this.first).getFloatValue();
                        // Both x and y read first, so scaling is uniform.
                        float scale2 = ((runtime.FloatState) this.first).getFloatValue();
                        support.DrawContext canvasTransform = drawScope.getDrawContext();
                        long previousSize = canvasTransform.getSize();
                        ((support.DrawContext) canvasTransform).getCanvas().save();
                        // Pairs with the restore and size reset in finally, keeping the scale out
                        // of later drawing.
                        try {
                            // Pivot 0L is the zero Offset, so scaling is about the translated
                            // origin.
                            long scaleCenter = 0L;
                            transforms.DrawTransform transform = (transforms.DrawTransform) ((support.DrawContext) canvasTransform).transform;
                            // Example: with offset (10, 20) and scale 2, bitmap pixel (5, 5) lands
                            // at (20, 30).
                            transform.scale(scale, scale2, scaleCenter);
                            drawing.DrawingScope.drawImage(drawScope, new BitmapImage(bitmap2), null, 62);
                        } finally {
                            ((support.DrawContext) canvasTransform).getCanvas().restore();
                            ((support.DrawContext) canvasTransform).setSize(previousSize);
                        }
                    } finally {
                        ((transforms.DrawTransform) drawScope.getDrawContext().transform).translate(-ox, -oy);
                    }
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                Uri uri = (Uri) obj;
                // A null Uri does nothing.
                if (uri != null) {
                    kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) this.first;
                    Context ctx = (Context) this.second;
                    runtime.MutableStateRef currentUriState = (runtime.MutableStateRef) this.third;
                    functions.Consumer callback = (functions.Consumer) this.fourth;
                    // The captured scope and a new UriLoadTask built from the context, Uri, state
                    // holder and callback are handed to H5.D_2.t.
                    H5.D_2.t(scope, null, null, new loader.UriLoadTask(ctx, uri, currentUriState, callback, null), 3);
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
