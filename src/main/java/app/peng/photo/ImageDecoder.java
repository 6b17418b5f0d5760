/*
 * Decodes an image from a content Uri into a Bitmap, shrinks it by a power-of-two sample size,
 * then turns it upright from its EXIF orientation. The Uri is opened three times in this order:
 * once to read only the bounds, once to decode pixels at the chosen sample size, and once for
 * ExifReader. Checked failures leave through sneakyThrow without being declared.
 */
package app.peng.photo;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;

import app.compose.exif.ExifReader;

import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.io.InputStream;

public final class ImageDecoder {

    /**
     * maxSize steers the sample choice, not the output size. Unless the source is already smaller,
     * the longer side of the result ends up between maxSize and about twice maxSize.
     */
    public static Bitmap loadBitmap(Context context, Uri uri, int maxSize) {
        try {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(uri, "uri");

            BitmapFactory.Options options = new BitmapFactory.Options();
            // With inJustDecodeBounds set, only outWidth and outHeight are filled and no pixels
            // are allocated, so the real size can pick the sample size cheaply.
            options.inJustDecodeBounds = true;
            InputStream openInputStream = context.getContentResolver().openInputStream(uri);
            if (openInputStream != null) {
                try {
                    BitmapFactory.decodeStream(openInputStream, null, options);
                } catch (Throwable th) {
                    try {
                        throw th;
                    } finally {
                        // closeFinally closes the stream and, if closing also fails, attaches that
                        // failure to the original one instead of hiding it.
                        kotlin.io.CloseableKt.closeFinally(openInputStream, th);
                    }
                }
                kotlin.io.CloseableKt.closeFinally(openInputStream, null);
            }
            // If the bounds are not positive, the stream was unavailable or not a decodable image,
            // so the method fails before any pixel decode.
            if (options.outWidth <= 0 || options.outHeight <= 0) {
                throw new IOException("не удалось прочитать изображение");
            }
            BitmapFactory.Options options2 = new BitmapFactory.Options();
            options2.inSampleSize = 1;

            // Take a 4000 x 3000 source with maxSize 1600. Sample 2 gives 2000 x 1500, which is
            // still at or above 1600, so the loop continues. Sample 4 would give 1000 x 750, both
            // below, so decoding uses 2 and yields about 2000 x 1500. An 800 x 600 source decodes
            // at sample 1.
            while (true) {
                int nextSampleSize = options2.inSampleSize * 2;
                // Keep doubling while the next step still leaves a side at or above maxSize.
                if (options.outWidth / nextSampleSize < maxSize && options.outHeight / nextSampleSize < maxSize) {
                    // A fresh stream is needed because the bounds pass consumed and closed the
                    // first one.
                    InputStream openInputStream2 = context.getContentResolver().openInputStream(uri);
                    if (openInputStream2 != null) {
                        Bitmap bitmap;
                        try {
                            bitmap = BitmapFactory.decodeStream(openInputStream2, null, options2);
                        } catch (Throwable th) {
                            try {
                                throw th;
                            } finally {
                                kotlin.io.CloseableKt.closeFinally(openInputStream2, th);
                            }
                        }
                        kotlin.io.CloseableKt.closeFinally(openInputStream2, null);
                        if (bitmap != null) {
                            int orientation = 1;
                            try {
                                InputStream openInputStream3 = context.getContentResolver().openInputStream(uri);
                                if (openInputStream3 != null) {
                                    int readOrientation;
                                    try {
                                        readOrientation = new ExifReader(openInputStream3).readOrientation();
                                    } catch (Throwable th) {
                                        try {
                                            throw th;
                                        } finally {
                                            kotlin.io.CloseableKt.closeFinally(openInputStream3, th);
                                        }
                                    }
                                    kotlin.io.CloseableKt.closeFinally(openInputStream3, null);
                                    orientation = readOrientation;
                                }
                            } catch (Exception e) {
                                // Unreadable EXIF data leaves the image unrotated.
                            }
                            // Maps the EXIF orientation to a clockwise angle: 3 gives 180, 6 keeps
                            // 90 and 8 gives 270. Any other value gives 0, and the decoded bitmap
                            // is returned untouched.
                            float degrees = 90.0f;

                            if (orientation == 3) {
                                degrees = 180.0f;
                            } else if (orientation != 6) {
                                degrees = orientation != 8 ? 0.0f : 270.0f;
                            }
                            if (degrees == 0.0f) {
                                return bitmap;
                            }
                            Matrix matrix = new Matrix();
                            matrix.postRotate(degrees);
                            // Rotating by 90 or 270 swaps the output width and height, and the
                            // filter flag smooths the resampled pixels.
                            Bitmap createBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                            Intrinsics.checkNotNullExpressionValue(createBitmap, "createBitmap(...)");
                            return createBitmap;
                        }
                    }
                    // Reached when the second open yields null or decodeStream returns null.
                    throw new IOException("не удалось прочитать изображение");
                }

                options2.inSampleSize = nextSampleSize;
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
