package drawing;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in: Compose's DrawScope under another name: the area's size (packed floats) and density.
 * Nothing is drawn; each draw call records what it would draw in ops, one line a call.
 */
public class CanvasScope {
    public final long size;
    public final float density;
    public final List<String> ops = new ArrayList<>();

    public CanvasScope(long size, float density) {
        this.size = size;
        this.density = density;
    }

    public long size() {
        return size;
    }

    public float toPx(int dp) {
        return dp * density;
    }

    private static String offset(long packed) {
        return app.peng.util.Offset.x(packed) + "," + app.peng.util.Offset.y(packed);
    }

    public static void drawImage(CanvasScope scope, canvas.BitmapImage image, long srcOffset, long srcSize, long dstOffset,
            long dstSize, float alpha, Object style, int blendMode, int mask) {
        // Only the destination offset and size are recorded. Unlike Compose's drawImage, which
        // crops to the source rectangle and applies alpha, style and blend mode, this stub ignores
        // all of those.
        scope.ops.add("image " + (int) (dstOffset >> 32) + "," + (int) dstOffset + " " + (int) (dstSize >> 32) + "x" + (int) dstSize);
    }

    public static void drawPath(CanvasScope scope, canvas.PathWrapper path, long color, float alpha, StrokeStyle style, int mask) {
        scope.ops.add("path " + Long.toHexString(color >>> 32) + (style != null ? " stroke " + style.width : ""));
    }

    public static void drawRect(CanvasScope scope, long color, long topLeft, long size, Object style, int mask) {
        scope.ops.add("rect " + Long.toHexString(color >>> 32) + " " + offset(topLeft) + " " + offset(size)
                + (style instanceof StrokeStyle ? " stroke " + ((StrokeStyle) style).width : ""));
    }

    public static void drawCircle(CanvasScope scope, long color, float radius, long center, int mask) {
        scope.ops.add("circle " + Long.toHexString(color >>> 32) + " " + radius + " " + offset(center));
    }
}
