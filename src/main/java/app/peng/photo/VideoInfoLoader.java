/*
 * Builds a VideoInfo for a video Uri in a single invokeSuspend pass with no suspension point. The
 * content resolver supplies the display name, reported size and MIME type. MediaMetadataRetriever
 * supplies dimensions, rotation, duration and a thumbnail frame. A final full read of the stream
 * yields the SHA-256 and a byte count; missing metadata values fall back to defaults, while a
 * stream that cannot be opened at that last step throws.
 */
package app.peng.photo;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;

import app.compose.math.HexFormat;
import app.compose.util.ArrayUtils;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;

public final class VideoInfoLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PengRepo repo;
    public final Uri uri;

    public VideoInfoLoader(PengRepo pengRepo, Uri uri, Continuation continuation) {
        super(2, continuation);
        this.repo = pengRepo;
        this.uri = uri;
    }

    /**
     * Builds a fresh instance through create and runs it with Unit, so each call starts from the
     * stored repo and uri.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((VideoInfoLoader) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new VideoInfoLoader(repo, uri, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            kotlin.ResultKt.throwOnFailure(result);
            Context context = repo.app;
            Uri uri = this.uri;
            Intrinsics.checkNotNullParameter(uri, "uri");
            ContentResolver contentResolver = context.getContentResolver();
            // This name is kept when the query returns no cursor, no row, no name column or a null
            // name.
            String displayName = "video.mp4";
            // -1 marks the size as unknown; only a positive reported value later wins over the
            // counted bytes.
            long reportedSize = -1;
            Cursor cursor = contentResolver.query(uri, null, null, null, null);
            if (cursor != null) {
                try {
                    if (cursor.moveToFirst()) {
                        int nameColumnIndex = cursor.getColumnIndex("_display_name");
                        Integer nameColumn = Integer.valueOf(nameColumnIndex);
                        // getColumnIndex returns -1 for an absent column, which becomes null here
                        // so the read is skipped.
                        if (nameColumnIndex < 0) {
                            nameColumn = null;
                        }
                        if (nameColumn != null) {
                            String string = cursor.getString(nameColumn.intValue());
                            if (string != null) {
                                displayName = string;
                            }
                        }
                        int sizeColumnIndex = cursor.getColumnIndex("_size");
                        Integer sizeColumn = Integer.valueOf(sizeColumnIndex);
                        if (sizeColumnIndex < 0) {
                            sizeColumn = null;
                        }
                        if (sizeColumn != null) {
                            reportedSize = cursor.getLong(sizeColumn.intValue());
                        }
                    }
                } catch (Throwable th) {
                    try {
                        throw th;
                    } finally {
                        kotlin.io.CloseableKt.closeFinally(cursor, th);
                    }
                }
                kotlin.io.CloseableKt.closeFinally(cursor, null);
            }

            // Used when the resolver reports no type for the Uri.
            String mimeType = "video/mp4";

            String type = contentResolver.getType(uri);
            if (type != null) {
                mimeType = type;
            }

            // release runs in the finally below, so the retriever is freed even when setDataSource
            // or a metadata call throws.
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            byte[] thumbnail = new byte[0];
            int width;
            int height;
            int durationSeconds;
            try {
                retriever.setDataSource(context, uri);

                // 18: video width
                String w = retriever.extractMetadata(18);
                Integer parsedWidth;
                // A missing or non-numeric value leaves 0 instead of failing, and the same holds
                // for height, rotation and duration below.
                if (w != null && (parsedWidth = kotlin.text.StringsKt.toIntOrNull(w)) != null) {
                    width = parsedWidth;
                } else {
                    width = 0;
                }

                // 19: video height
                String h = retriever.extractMetadata(19);
                Integer parsedHeight;
                if (h != null && (parsedHeight = kotlin.text.StringsKt.toIntOrNull(h)) != null) {
                    height = parsedHeight;
                } else {
                    height = 0;
                }

                // 24: video rotation in degrees
                String rot = retriever.extractMetadata(24);
                Integer parsedRotation;
                int rotation;
                if (rot != null && (parsedRotation = kotlin.text.StringsKt.toIntOrNull(rot)) != null) {
                    rotation = parsedRotation;
                } else {
                    rotation = 0;
                }
                // Swaps the sides so they describe the picture as displayed: 1920 x 1080 with
                // rotation 90 becomes 1080 x 1920, while 0 or 180 leaves them unchanged.
                if (rotation == 90 || rotation == 270) {
                    int temp = width;
                    width = height;
                    height = temp;
                }

                // 9: duration in milliseconds
                String duration = retriever.extractMetadata(9);
                Long parsedDuration;
                long durationMs;
                if (duration != null && (parsedDuration = kotlin.text.StringsKt.toLongOrNull(duration)) != null) {
                    durationMs = parsedDuration;
                } else {
                    durationMs = 0;
                }
                // Integer division truncates, so 61500 ms gives 61 s.
                durationSeconds = (int) (durationMs / 1000);

                // The time is in microseconds, so this asks for a frame near one second; a null
                // frame leaves an empty thumbnail.
                Bitmap frame = retriever.getFrameAtTime(1_000_000L);
                if (frame != null) {
                    thumbnail = ImageUtils.compressThumbnail(frame);
                } else {
                    thumbnail = new byte[0];
                }
            } finally {
                retriever.release();
            }

            // The whole file is read once more here, separately from the retriever, to hash it and
            // count its bytes.
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            long size = 0;
            InputStream input = contentResolver.openInputStream(uri);
            if (input == null) {
                throw new IOException("не удалось открыть видео");
            }
            try {
                // Reads in 256 KiB chunks, and each pass feeds the digest only the readBytes
                // actually filled.
                byte[] bytes = new byte[262144];
                while (true) {
                    int readBytes = input.read(bytes);
                    if (readBytes < 0) {
                        break;
                    }
                    digest.update(bytes, 0, readBytes);
                    // A long counter keeps files over 2 GiB from overflowing.
                    size += readBytes;
                }
            } catch (Throwable throwable) {
                try {
                    throw throwable;
                } finally {
                    kotlin.io.CloseableKt.closeFinally(input, throwable);
                }
            }

            kotlin.io.CloseableKt.closeFinally(input, null);

            // The provider's size wins when positive; otherwise the counted bytes are used. For
            // example, reportedSize -1 with 5242880 bytes read gives 5242880.
            long finalSize = reportedSize > 0 ? reportedSize : size;
            byte[] hashBytes = digest.digest();
            Intrinsics.checkNotNullExpressionValue(hashBytes, "digest(...)");

            // The digest bytes are joined with no separator into the sha256 string.
            String sha256 = ArrayUtils.joinToString(hashBytes, "", null, null, new HexFormat(7), 30);
            return new VideoInfo(displayName, mimeType, finalSize, width, height, durationSeconds, thumbnail, sha256);
        } catch (Throwable throwable) {
            // Any failure, including the IOException above, propagates unchanged through
            // sneakyThrow.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
