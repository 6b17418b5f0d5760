/*
 * Result of PhotoEditRenderer: the full JPEG and thumbnail bytes, the full image's pixel width and
 * height, the SHA-256 string of the full JPEG, and the trimmed caption.
 */
package app.peng.photo;

import kotlin.jvm.internal.Intrinsics;

public final class ProcessedPhoto {
    public final byte[] jpeg;
    public final byte[] thumbnail;
    public final int width;
    public final int height;
    public final String sha256;
    public final String caption;

    public ProcessedPhoto(byte[] jpeg, byte[] thumbnail, int width, int height, String sha256, String caption) {
        Intrinsics.checkNotNullParameter(sha256, "sha256");
        Intrinsics.checkNotNullParameter(caption, "caption");
        this.jpeg = jpeg;
        this.thumbnail = thumbnail;
        this.width = width;
        this.height = height;
        this.sha256 = sha256;
        this.caption = caption;
    }
}
