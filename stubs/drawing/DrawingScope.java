package drawing;

/**
 * Stand-in: Compose's DrawScope under a second name (the same as {@link CanvasScope}), with its
 * draw context. Nothing is drawn; draw calls and transforms are recorded in ops.
 */
public class DrawingScope extends CanvasScope {
    private final support.DrawContext drawContext;

    public DrawingScope(long size, float density) {
        super(size, density);
        this.drawContext = new support.DrawContext(size, new transforms.DrawTransform(ops));
    }

    public final support.DrawContext getDrawContext() {
        return drawContext;
    }

    /** drawImage(image) at the origin, the other parameters at their defaults. */
    public static void drawImage(DrawingScope scope, canvas.BitmapImage image, Object colorFilter, int mask) {
        scope.ops.add("image " + image.bitmap.getWidth() + "x" + image.bitmap.getHeight());
    }
}
