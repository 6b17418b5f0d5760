package math;

/** Stand-in: Compose's IntSize(w, h) packer under another name. */
public final class MathUtils {
    private MathUtils() {
    }

    public static long intSize(int width, int height) {
        return packing.DBUtil.intOffset(width, height);
    }
}
