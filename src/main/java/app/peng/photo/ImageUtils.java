/*
 * Holds shared static state plus bitmap helpers. scaleToFit and compressThumbnail both shrink a
 * bitmap so its longer side meets a limit while keeping aspect ratio, and compressThumbnail then
 * encodes the result through compressJpeg.
 */
package app.peng.photo;

import android.graphics.Bitmap;

import kotlin.io.CloseableKt;
import androidx.datastore.preferences.core.Preferences;

import kotlin.jvm.internal.Intrinsics;

import java.io.ByteArrayOutputStream;

/**
 * Bitmap sizing and JPEG helpers, the preference keys for stored settings, and the share that
 * waits for a chat to be picked.
 */
public abstract class ImageUtils {
    /**
     * volatile makes a write on one thread visible to reads on other threads without locking.
     */
    public static volatile Payload pendingShare;
    public static final Preferences.Key SERVER_URL = new Preferences.Key("server_url");
    public static final Preferences.Key TOKEN = new Preferences.Key("token");
    public static final Preferences.Key USER_ID = new Preferences.Key("user_id");
    public static final Preferences.Key USER_NAME = new Preferences.Key("user_name");
    public static final Preferences.Key USER_NUMBER = new Preferences.Key("user_number");
    public static final Preferences.Key LAST_UPDATE_ID = new Preferences.Key("last_update_id");
    public static final Preferences.Key FCM_TOKEN = new Preferences.Key("fcm_token");
    public static final Preferences.Key CDN_BASE = new Preferences.Key("cdn_base");

    /**
     * Encodes the whole bitmap as JPEG into memory; quality is the 0 to 100 setting handed to
     * Bitmap.compress.
     */
    public static byte[] compressJpeg(Bitmap bitmap, int quality) {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        try {
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, byteArrayOutputStream);
            byte[] bArr = byteArrayOutputStream.toByteArray();
            CloseableKt.closeFinally(byteArrayOutputStream, null);
            Intrinsics.checkNotNullExpressionValue(bArr, "use(...)");
            return bArr;
        } catch (Throwable th) {
            try {
                throw th;
            } catch (Throwable th2) {
                CloseableKt.closeFinally(byteArrayOutputStream, th);
                throw th2;
            }
        }
    }

    public static byte[] compressThumbnail(Bitmap bitmap) {
        int max = Math.max(bitmap.getWidth(), bitmap.getHeight());
        // Only images with a side over 700 are resized; smaller ones are encoded as they are,
        // still at quality 72.
        if (max > 700) {
            int width = (bitmap.getWidth() * 700) / max;
            if (width < 1) {
                width = 1;
            }
            int height = (bitmap.getHeight() * 700) / max;
            bitmap = Bitmap.createScaledBitmap(bitmap, width, height >= 1 ? height : 1, true);
            Intrinsics.checkNotNull(bitmap);
        }
        return compressJpeg(bitmap, 72);
    }

    /**
     * Returns the same bitmap when it already fits. A 4000 x 3000 bitmap with maxSize 1600 scales
     * by 1600/4000 to 1600 x 1200. Integer division truncates and each side is clamped to at least
     * 1, so 5000 x 2 becomes 1600 x 1 rather than zero height.
     */
    public static Bitmap scaleToFit(Bitmap bitmap, int maxSize) {
        int max = Math.max(bitmap.getWidth(), bitmap.getHeight());
        if (max <= maxSize) {
            return bitmap;
        }
        int width = (bitmap.getWidth() * maxSize) / max;
        if (width < 1) {
            width = 1;
        }
        int height = (bitmap.getHeight() * maxSize) / max;
        Bitmap createScaledBitmap = Bitmap.createScaledBitmap(bitmap, width, height >= 1 ? height : 1, true);
        Intrinsics.checkNotNullExpressionValue(createScaledBitmap, "createScaledBitmap(...)");
        return createScaledBitmap;
    }
}
