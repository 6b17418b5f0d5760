package transforms;

import java.util.List;

/** Stand-in: Compose's DrawTransform under another name; each transform is recorded with the scope's draw calls. */
public final class DrawTransform {
    private final List<String> ops;

    public DrawTransform(List<String> ops) {
        this.ops = ops;
    }

    public void translate(float left, float top) {
        ops.add("translate " + left + "," + top);
    }

    /** scale(scaleX, scaleY, pivot), the pivot a packed offset. */
    public void scale(float scaleX, float scaleY, long pivot) {
        ops.add("scale " + scaleX + "," + scaleY);
    }
}
