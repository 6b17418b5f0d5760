package math;

/** Stand-in: Kotlin's coerceIn for floats (kotlin.ranges.RangesKt) and Compose's IntSize(w, h) packer under other names. */
public final class MathUtils {
    private MathUtils() {
    }

    public static float clamp(float value, float minimum, float maximum) {
        return kotlin.ranges.RangesKt.coerceIn(value, minimum, maximum);
    }

    public static long intSize(int width, int height) {
        return packing.DBUtil.intOffset(width, height);
    }
}
