/*
 * Runs to completion in a single invokeSuspend call with no suspension point, so it never returns
 * COROUTINE_SUSPENDED. Data moves through ImageDecoder.loadBitmap, cropping, scaleToFit, stroke
 * drawing on a mutable copy, two JPEG encodings and a SHA-256 of the full one. Everything is then
 * packed into a ProcessedPhoto.
 */
package app.peng.photo;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.net.Uri;

import app.compose.math.HexFormat;

import app.compose.util.ArrayUtils;
import app.peng.PengApp;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

import java.security.MessageDigest;
import java.util.Iterator;

/**
 * Coroutine body that decodes the photo at uri, applies the crop and strokes from edit, and
 * returns the encoded result. Each create() builds a fresh instance bound to the same repo, uri
 * and edit.
 */
public final class PhotoEditRenderer extends SuspendLambda implements Function2<Object, Object, Object> {

    public final PengRepo repo;

    public final Uri uri;

    public final PhotoEdit edit;

    public PhotoEditRenderer(PengRepo repo, Uri uri, PhotoEdit edit, Continuation continuation) {
        super(2, continuation);
        this.repo = repo;
        this.uri = uri;
        this.edit = edit;
    }

    /**
     * Builds a fresh instance through create and runs it with Unit, so each invocation starts from
     * the stored repo, uri and edit.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((PhotoEditRenderer) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        return new PhotoEditRenderer(repo, uri, edit, continuation);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        try {
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            kotlin.ResultKt.throwOnFailure(result);
            final PengApp pengApp = this.repo.app;
            final Uri uri = this.uri;
            final PhotoEdit photoEdit = this.edit;
            Intrinsics.checkNotNullParameter(uri, "uri");
            Intrinsics.checkNotNullParameter(photoEdit, "edit");
            // loadBitmap may return up to about twice this limit; scaleToFit below brings it down
            // after cropping.
            Bitmap bitmap = ImageDecoder.loadBitmap(pengApp, uri, photoEdit.hd ? 3072 : 1600);

            RectF crop = photoEdit.cropRect;
            // The crop origin is clamped into the bitmap, and width and height are cut to what
            // remains from it and kept at least 1, so createBitmap never reads outside. A 2000 x
            // 1500 bitmap with crop (0.1, 0.2)-(0.6, 0.8) gives left 200, top 300, width 1000 and
            // height 900.
            int left = kotlin.ranges.RangesKt.coerceIn((int) (crop.left * bitmap.getWidth()), 0, bitmap.getWidth() - 1);
            int top = kotlin.ranges.RangesKt.coerceIn((int) (crop.top * bitmap.getHeight()), 0, bitmap.getHeight() - 1);
            int width = (int) (crop.width() * bitmap.getWidth());
            if (width > bitmap.getWidth() - left) {
                width = bitmap.getWidth() - left;
            }

            int cropWidth = width < 1 ? 1 : width;
            int height = (int) (crop.height() * bitmap.getHeight());
            if (height > bitmap.getHeight() - top) {
                height = bitmap.getHeight() - top;
            }

            int cropHeight = height < 1 ? 1 : height;
            // A crop covering the whole bitmap skips the copy.
            if (left != 0 || top != 0 || cropWidth != bitmap.getWidth() || cropHeight != bitmap.getHeight()) {
                bitmap = Bitmap.createBitmap(bitmap, left, top, cropWidth, cropHeight);
                Intrinsics.checkNotNull(bitmap);
            }
            Bitmap scaled = ImageUtils.scaleToFit(bitmap, photoEdit.hd ? 3072 : 1600);
            java.util.List strokes = photoEdit.strokes;
            if (!strokes.isEmpty()) {
                // Canvas needs a mutable bitmap, so strokes go onto an ARGB_8888 copy, which
                // replaces scaled only after all strokes are drawn.
                Bitmap copy = scaled.copy(Bitmap.Config.ARGB_8888, true);
                Canvas canvas = new Canvas(copy);
                // Flag 1 is Paint.ANTI_ALIAS_FLAG.
                Paint paint = new Paint(1);
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeCap(Paint.Cap.ROUND);
                paint.setStrokeJoin(Paint.Join.ROUND);
                // Line width is 1.2 percent of the longer side, so a 1600 px side gives 19.2 px
                // and thickness stays proportional to the image.
                paint.setStrokeWidth(Math.max(copy.getWidth(), copy.getHeight()) * 0.012f);

                Iterator strokeIterator = strokes.listIterator(0);
                while (strokeIterator.hasNext()) {
                    Stroke stroke = (Stroke) strokeIterator.next();
                    paint.setColor(stroke.color);
                    Path path = new Path();
                    Iterator pointIterator = stroke.points.iterator();
                    int index = 0;
                    while (pointIterator.hasNext()) {
                        Object next = pointIterator.next();
                        int nextIndex = index + 1;
                        // Guards the running index against wrapping past Integer.MAX_VALUE.
                        if (index < 0) {
                            kotlin.collections.CollectionsKt.throwIndexOverflow();
                            throw null;
                        }

                        // Points are relative to the whole image; map them into the cropped bitmap.
                        Pair point = (Pair) next;
                        float pointX = ((Number) point.getFirst()).floatValue();
                        float pointY = ((Number) point.getSecond()).floatValue();
                        float cropLeft = crop.left;
                        // With crop left 0.1 and width 0.5, a point x of 0.35 and a copy width of
                        // 1000 give ((0.35 - 0.1) / 0.5) * 1000 = 500. Points outside the crop
                        // land off the canvas and are clipped.
                        float x = ((pointX - cropLeft) / crop.width()) * copy.getWidth();
                        float cropTop = crop.top;
                        float y = ((pointY - cropTop) / crop.height()) * copy.getHeight();
                        // The first point starts the path, and each later point is joined to the
                        // previous one by a straight segment.
                        if (index == 0) {
                            path.moveTo(x, y);
                        } else {
                            path.lineTo(x, y);
                        }

                        index = nextIndex;
                    }
                    canvas.drawPath(path, paint);
                }
                scaled = copy;
            }

            byte[] jpeg = ImageUtils.compressJpeg(scaled, 88);
            // The thumbnail is the final image with its longer side capped at 700, encoded at
            // quality 72, the same settings compressThumbnail uses.
            byte[] thumbnail = ImageUtils.compressJpeg(ImageUtils.scaleToFit(scaled, 700), 72);
            int outWidth = scaled.getWidth();
            int outHeight = scaled.getHeight();
            // The hash covers the encoded full JPEG bytes, not the pixels, and its bytes are
            // joined into one string with no separator.
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(jpeg);
            Intrinsics.checkNotNullExpressionValue(digest, "digest(...)");

            String sha256 = ArrayUtils.joinToString(digest, "", null, null, new HexFormat(6), 30);
            // The caption is kept with leading and trailing whitespace removed.
            String caption = kotlin.text.StringsKt.trim(photoEdit.caption).toString();
            return new ProcessedPhoto(jpeg, thumbnail, outWidth, outHeight, sha256, caption);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
