/*
 * Does one of two jobs, chosen by the constructor. In variant 0 it is a view factory: from a
 * Context it builds a SurfaceViewRenderer on the given EGL context, scales video to fill the view
 * while keeping its aspect ratio, and stores the view in the AtomicReference. In variant 1 it
 * draws on a canvas: the bitmap fitted and centred, the edit strokes over it, then a crop overlay
 * that darkens everything outside the crop rectangle.
 */
package app.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.RectF;

import app.attach.ui.AttachmentItem;
import snapshots.StateListIterator;
import app.peng.photo.Stroke;
import util.Helpers;
import util.Size;

import canvas.BitmapImage;
import canvas.Colors;
import canvas.Graphics;
import canvas.PathWrapper;

import drawing.CanvasScope;
import drawing.StrokeStyle;

import math.MathUtils;

import kotlin.Pair;
import kotlin.Unit;

import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.concurrent.atomic.AtomicReference;

import org.webrtc.EglBase;
import org.webrtc.RendererCommon;
import org.webrtc.SurfaceViewRenderer;

import packing.DBUtil;

import functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

/**
 * The two constructors pick the variant. In variant 0, $bitmap holds an EglBase.Context and
 * $target an AtomicReference; in variant 1 they hold a Bitmap and an AttachmentItem.
 */
public final class RendererAction implements Consumer {
    public final Object $bitmap;
    /**
     * In variant 0 this is the renderer's media-overlay z-order flag. In variant 1 it selects the
     * lighter dim and hides the crop border and handles.
     */
    public final boolean $mediaOverlay;
    public final int $variant;
    public final Object $target;

    public RendererAction(EglBase.Context context, boolean z, AtomicReference atomicReference) {
        this.$variant = 0;
        this.$bitmap = context;
        this.$mediaOverlay = z;
        this.$target = atomicReference;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.$variant) {
            case 0:
                Context ctx = (Context) obj;
                Intrinsics.checkNotNullParameter(ctx, "ctx");
                SurfaceViewRenderer surfaceViewRenderer = new SurfaceViewRenderer(ctx);
                surfaceViewRenderer.init((EglBase.Context) this.$bitmap, null);
                surfaceViewRenderer.setScalingType(RendererCommon.ScalingType.SCALE_ASPECT_FILL);
                surfaceViewRenderer.setEnableHardwareScaler(true);
                surfaceViewRenderer.setZOrderMediaOverlay(this.$mediaOverlay);
                ((AtomicReference) this.$target).set(surfaceViewRenderer);
                return surfaceViewRenderer;
            default:
                CanvasScope scope = (CanvasScope) obj;
                Intrinsics.checkNotNullParameter(scope, "$this$Canvas");
                // Scale that fits the whole bitmap inside the canvas. For a 1000x800 canvas and a
                // 2000x1000 bitmap, scale = min(0.5, 0.8) = 0.5, giving a 1000x500 image at left
                // 0, top 150.
                float scale = Math.min(Size.width(scope.size()) / ((Bitmap) this.$bitmap).getWidth(), Size.height(scope.size()) / ((Bitmap) this.$bitmap).getHeight());
                float width = ((Bitmap) this.$bitmap).getWidth() * scale;
                float height = ((Bitmap) this.$bitmap).getHeight() * scale;
                float left = (Size.width(scope.size()) - width) / 2.0f;
                float top = (Size.height(scope.size()) - height) / 2.0f;
                // The image position and size are truncated to whole pixels here, while the
                // strokes and crop overlay below use the float values.
                CanvasScope.drawImage(scope, new BitmapImage((Bitmap) this.$bitmap), 0L, 0L, DBUtil.intOffset((int) left, (int) top), MathUtils.intSize((int) width, (int) height), 0.0f, null, 0, 998);
                // Stroke width follows the drawn image size: 12 in the example, since 1000 * 0.012
                // = 12.
                float strokeWidth = Math.max(width, height) * 0.012f;
                AttachmentItem editState = (AttachmentItem) this.$target;
                ListIterator<Stroke> listIterator = editState.strokes.listIterator();
                while (true) {
                    StateListIterator strokeIterator = (StateListIterator) listIterator;
                    if (!strokeIterator.hasNext()) {
                        break;
                    }
                    Stroke stroke = (Stroke) strokeIterator.next();
                    // A stroke with fewer than two points has no segment and is skipped.
                    if (stroke.points.size() >= 2) {
                        PathWrapper path = Graphics.newPath();
                        Iterator it = stroke.points.iterator();
                        int i = 0;
                        while (it.hasNext()) {
                            Object next = it.next();
                            int nextIndex = i + 1;
                            // Guard on the index counter, which could only turn negative after
                            // more than Integer.MAX_VALUE points.
                            if (i < 0) {
                                kotlin.collections.CollectionsKt.throwIndexOverflow();
                                throw null;
                            }
                            Pair point = (Pair) next;
                            // Points are fractions of the drawn image, so (0.5, 0.5) maps to (500,
                            // 400) in the example.
                            float x = (((Number) point.getFirst()).floatValue() * width) + left;
                            float y = (((Number) point.getSecond()).floatValue() * height) + top;
                            // The first point starts a new subpath, and each later point extends
                            // it with a straight line.
                            if (i == 0) {
                                path.internalPath.moveTo(x, y);
                            } else {
                                path.lineTo(x, y);
                            }
                            i = nextIndex;
                        }
                        CanvasScope.drawPath(scope, path, Graphics.color(stroke.color), 0.0f, new StrokeStyle(strokeWidth, 0.0f, 1, 1, 18), 52);
                    }
                }
                // The crop rectangle is also in fractions of the drawn image. (0.1, 0.2, 0.9, 0.8)
                // gives left 100, top 250, right 900 and bottom 550 in the example.
                RectF crop = (RectF) editState.cropRect.getValue();
                float cropLeft = (crop.left * width) + left;
                float cropTop = (crop.top * height) + top;
                float cropRight = (crop.right * width) + left;
                float cropBottom = (crop.bottom * height) + top;
                boolean drawing = this.$mediaOverlay;
                long dim = Colors.withAlpha(drawing ? 0.25f : 0.55f, Colors.BLACK);
                // Four bands darken the area outside the crop: full-width strips above and below
                // it, then left and right strips only as tall as the crop, so the bands do not
                // overlap. They are drawn after the strokes, so they also darken strokes outside
                // the crop.
                CanvasScope.drawRect(scope, dim, DBUtil.offset(left, top), Helpers.packFloatPair(width, cropTop - top), null, 120);
                CanvasScope.drawRect(scope, dim, DBUtil.offset(left, cropBottom), Helpers.packFloatPair(width, (top + height) - cropBottom), null, 120);
                CanvasScope.drawRect(scope, dim, DBUtil.offset(left, cropTop), Helpers.packFloatPair(cropLeft - left, cropBottom - cropTop), null, 120);
                CanvasScope.drawRect(scope, dim, DBUtil.offset(cropRight, cropTop), Helpers.packFloatPair((left + width) - cropRight, cropBottom - cropTop), null, 120);
                if (!drawing) {
                    long white = Colors.WHITE;
                    // Draws the crop outline with a stroke width of toPx(2). Then, at each of the
                    // four corners, draws a half-transparent black circle of radius toPx(8) with a
                    // white one of radius toPx(6) on top.
                    CanvasScope.drawRect(scope, white, DBUtil.offset(cropLeft, cropTop), Helpers.packFloatPair(cropRight - cropLeft, cropBottom - cropTop), new StrokeStyle(scope.toPx(2), 0.0f, 0, 0, 30), 104);
                    for (Pair corner : (List<Pair>) kotlin.collections.CollectionsKt.listOf(new Pair(Float.valueOf(cropLeft), Float.valueOf(cropTop)), new Pair(Float.valueOf(cropRight), Float.valueOf(cropTop)), new Pair(Float.valueOf(cropLeft), Float.valueOf(cropBottom)), new Pair(Float.valueOf(cropRight), Float.valueOf(cropBottom)))) {
                        float cornerX = ((Number) corner.getFirst()).floatValue();
                        float cornerY = ((Number) corner.getSecond()).floatValue();
                        CanvasScope.drawCircle(scope, Colors.withAlpha(0.5f, Colors.BLACK), scope.toPx(8), DBUtil.offset(cornerX, cornerY), 120);
                        CanvasScope.drawCircle(scope, white, scope.toPx(6), DBUtil.offset(cornerX, cornerY), 120);
                    }
                }
                return Unit.INSTANCE;
        }
    }

    public RendererAction(Bitmap bitmap, AttachmentItem editState, boolean z) {
        this.$variant = 1;
        this.$bitmap = bitmap;
        this.$target = editState;
        this.$mediaOverlay = z;
    }
}
