package ranges;

/** Bridge: Kotlin's range helpers under another name; clamp is coerceIn. */
public final class MathUtils {
    private MathUtils() {
    }

    public static long clamp(long value, long minimum, long maximum) {
        return kotlin.ranges.RangesKt.coerceIn(value, minimum, maximum);
    }
}
