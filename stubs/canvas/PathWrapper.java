package canvas;

/** Stand-in: Compose's AndroidPath under another name: the Android path it wraps. */
public final class PathWrapper {
    public final android.graphics.Path internalPath = new android.graphics.Path();

    public void lineTo(float x, float y) {
        internalPath.lineTo(x, y);
    }
}
