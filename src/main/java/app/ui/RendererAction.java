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

import collections.CollectionUtils;

import drawing.CanvasScope;
import drawing.StrokeStyle;

import math.MathUtils;

import kotlin.Pair;
import lang.Unit;

import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.concurrent.atomic.AtomicReference;

import org.webrtc.EglBase;
import org.webrtc.RendererCommon;
import org.webrtc.SurfaceViewRenderer;

import packing.DBUtil;

import functions.Consumer;

import internal.Intrinsics;

/**
 * The two constructors pick the variant. In variant 0, $bitmap holds an EglBase.Context and
 * $target an AtomicReference; in variant 1 they hold a Bitmap and a PhotoEditState.
 */
public final class RendererAction implements Consumer {
    public final Object $bitmap;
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
                // Shares the given EGL context; no renderer events are passed.
                surfaceViewRenderer.init((EglBase.Context) this.$bitmap, null);
                surfaceViewRenderer.setScalingType(RendererCommon.ScalingType.SCALE_ASPECT_FILL);
                surfaceViewRenderer.setEnableHardwareScaler(true);
                surfaceViewRenderer.setZOrderMediaOverlay(this.$mediaOverlay);
                ((AtomicReference) this.$target).set(surfaceViewRenderer);
                // The new renderer is stored in $target before returning, so holders of that
                // reference can reach the view.
                return surfaceViewRenderer;
            default:
                CanvasScope Canvas = (CanvasScope) obj;
                Intrinsics.checkNotNullParameter(Canvas, "$this$Canvas");
                // Fits the bitmap inside the canvas. For example, a 1000×800 canvas and a
                // 2000×1000 bitmap give ratios 0.5 and 0.8; min 0.5 yields 1000×500, with offsets
                // 0 and 150.
                float min = Math.min(Size.width(Canvas.size()) / ((Bitmap) this.$bitmap).getWidth(), Size.height(Canvas.size()) / ((Bitmap) this.$bitmap).getHeight());
                float width = ((Bitmap) this.$bitmap).getWidth() * min;
                float height = ((Bitmap) this.$bitmap).getHeight() * min;
                float d10 = (Size.width(Canvas.size()) - width) / 2.0f;
                float b2 = (Size.height(Canvas.size()) - height) / 2.0f;
                // The offset and size are truncated to int here, while strokes and crop use the
                // float offsets, so they can sit up to one pixel apart.
                CanvasScope.drawImage(Canvas, new BitmapImage((Bitmap) this.$bitmap), 0L, 0L, DBUtil.intOffset((int) d10, (int) b2), MathUtils.intSize((int) width, (int) height), 0.0f, null, 0, 998);
                // Stroke width is 1.2% of the longer displayed side, so a 1000 px side gives 12
                // px.
                float max = Math.max(width, height) * 0.012f;
                AttachmentItem editState = (AttachmentItem) this.$target;
                ListIterator<Stroke> listIterator = editState.strokes.listIterator();
                while (true) {
                    StateListIterator strokeIterator = (StateListIterator) listIterator;
                    if (!strokeIterator.hasNext()) {
                        break;
                    }
                    Stroke stroke = (Stroke) strokeIterator.next();
                    // Strokes with fewer than two points are skipped, so a lone tap draws nothing.
                    if (stroke.points.size() >= 2) {
                        PathWrapper h = Graphics.newPath();
                        Iterator it = stroke.points.iterator();
                        int i = 0;
                        while (it.hasNext()) {
                            Object next = it.next();
                            int i3 = i + 1;
                            // i turns negative only after int overflow, past 2^31 points.
                            if (i < 0) {
                                CollectionUtils.throwIndexOverflow();
                                throw null;
                            }
                            Pair progressCount = (Pair) next;
                            // Points are fractions of the displayed image, scaled by its size and
                            // shifted by the centring offset.
                            float floatValue = (((Number) progressCount.getFirst()).floatValue() * width) + d10;
                            float floatValue2 = (((Number) progressCount.getSecond()).floatValue() * height) + b2;
                            // The first point starts the path; each later one adds a straight
                            // segment.
                            if (i == 0) {
                                h.internalPath.moveTo(floatValue, floatValue2);
                            } else {
                                h.lineTo(floatValue, floatValue2);
                            }
                            i = i3;
                        }
                        CanvasScope.drawPath(Canvas, h, Graphics.color(stroke.color), 0.0f, new StrokeStyle(max, 0.0f, 1, 1, 18), 52);
                    }
                }
                // The crop rectangle uses the same fractional coordinates as stroke points.
                RectF rectF = (RectF) editState.cropRect.getValue();
                float f = (rectF.left * width) + d10;
                float f3 = (rectF.top * height) + b2;
                float f10 = (rectF.right * width) + d10;
                float f11 = (rectF.bottom * height) + b2;
                boolean z = this.$mediaOverlay;
                // When $mediaOverlay is true, the dim is lighter and no border or handles are
                // drawn.
                long b10 = Colors.withAlpha(z ? 0.25f : 0.55f, Colors.BLACK);
                // Top and bottom bands span the full width. The side bands cover only the crop's
                // height, so no area is darkened twice.
                CanvasScope.drawRect(Canvas, b10, DBUtil.offset(d10, b2), Helpers.packFloatPair(width, f3 - b2), null, 120);
                CanvasScope.drawRect(Canvas, b10, DBUtil.offset(d10, f11), Helpers.packFloatPair(width, (b2 + height) - f11), null, 120);
                CanvasScope.drawRect(Canvas, b10, DBUtil.offset(d10, f3), Helpers.packFloatPair(f - d10, f11 - f3), null, 120);
                CanvasScope.drawRect(Canvas, b10, DBUtil.offset(f10, f3), Helpers.packFloatPair((d10 + width) - f10, f11 - f3), null, 120);
                if (!z) {
                    long j10 = Colors.WHITE;
                    CanvasScope.drawRect(Canvas, j10, DBUtil.offset(f, f3), Helpers.packFloatPair(f10 - f, f11 - f3), new StrokeStyle(Canvas.toPx(2), 0.0f, 0, 0, 30), 104);
                    // Each corner gets a white dot over a larger half-transparent black one.
                    for (Pair progressCount2 : (List<Pair>) CollectionUtils.listOf(new Pair(Float.valueOf(f), Float.valueOf(f3)), new Pair(Float.valueOf(f10), Float.valueOf(f3)), new Pair(Float.valueOf(f), Float.valueOf(f11)), new Pair(Float.valueOf(f10), Float.valueOf(f11)))) {
                        float floatValue3 = ((Number) progressCount2.getFirst()).floatValue();
                        float floatValue4 = ((Number) progressCount2.getSecond()).floatValue();
                        CanvasScope.drawCircle(Canvas, Colors.withAlpha(0.5f, Colors.BLACK), Canvas.toPx(8), DBUtil.offset(floatValue3, floatValue4), 120);
                        CanvasScope.drawCircle(Canvas, j10, Canvas.toPx(6), DBUtil.offset(floatValue3, floatValue4), 120);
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
