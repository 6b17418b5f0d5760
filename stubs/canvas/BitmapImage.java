package canvas;

/** Stand-in: Compose's ImageBitmap (asImageBitmap) under another name: the Android bitmap it wraps. */
public final class BitmapImage {
    public final android.graphics.Bitmap bitmap;

    public BitmapImage(android.graphics.Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
