/*
 * OkHttp request body that streams the video at uri from the content resolver into the request
 * sink. Its declared length and content type come from a VideoInfo.
 */
package app.peng.photo;

import android.net.Uri;

import app.compose.icons.NavIcons;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.BufferedSink;
import okio.Okio;

import java.io.IOException;
import java.io.InputStream;

public final class VideoRequestBody extends RequestBody {
    public final VideoInfo info;
    public final PengRepo repo;
    public final Uri uri;

    public VideoRequestBody(VideoInfo videoInfo, PengRepo pengRepo, Uri uri) {
        this.info = videoInfo;
        this.repo = pengRepo;
        this.uri = uri;
    }

    /**
     * OkHttp uses this as the body length, so the stream has to yield exactly info.size bytes.
     */
    @Override // okhttp3.RequestBody
    public final long contentLength() {
        return info.size;
    }

    @Override // okhttp3.RequestBody
    public final MediaType contentType() {
        return NavIcons.toMediaType(info.mimeType);
    }

    @Override // okhttp3.RequestBody
    public final void writeTo(BufferedSink bufferedSink) throws IOException {
        // A new stream is opened on every writeTo call, so the body can be written again from the
        // start.
        InputStream openInputStream = repo.app.getContentResolver().openInputStream(uri);
        if (openInputStream == null) {
            throw new IOException("не удалось открыть видео");
        }
        try {
            // writeAll copies until the source is exhausted. The stream is then closed, and a
            // close failure is attached to any write failure.
            bufferedSink.writeAll(Okio.source(openInputStream));
            kotlin.io.CloseableKt.closeFinally(openInputStream, null);
        } catch (Throwable th) {
            try {
                throw th;
            } catch (Throwable th2) {
                kotlin.io.CloseableKt.closeFinally(openInputStream, th);
                throw th2;
            }
        }
    }
}
