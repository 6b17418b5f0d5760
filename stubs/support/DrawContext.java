package support;

/** Stand-in: Compose's DrawContext under another name: the size, the canvas and the transform of a draw scope. */
public final class DrawContext {
    public final transforms.DrawTransform transform;
    private long size;
    private final android.graphics.Canvas canvas = new android.graphics.Canvas();

    public DrawContext(long size, transforms.DrawTransform transform) {
        this.size = size;
        this.transform = transform;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public android.graphics.Canvas getCanvas() {
        return canvas;
    }
}
