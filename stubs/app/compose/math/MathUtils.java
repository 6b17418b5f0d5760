package app.compose.math;

/** Bridge: Kotlin's coerceIn under another name. */
public final class MathUtils {
    public static int clamp(int value, int minimum, int maximum) {
        return kotlin.ranges.RangesKt.coerceIn(value, minimum, maximum);
    }
}
