package app.peng.util;

/**
 * Stand-in: Compose's Offset in its boxed form, as the decompiled code sees it: x and y packed
 * into one long (x in the high 32 bits, y in the low), read as packedValue, packed or value. The
 * Kotlin Offset extends it.
 */
public class Offset {
    public final long packedValue;
    public final long packed;
    public final long value;

    public Offset(long packedValue) {
        this.packedValue = packedValue;
        this.packed = packedValue;
        this.value = packedValue;
    }

    public static long pack(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }

    public static float getX(long packedValue) {
        return Float.intBitsToFloat((int) (packedValue >> 32));
    }

    public static float getY(long packedValue) {
        return Float.intBitsToFloat((int) packedValue);
    }

    public static float x(long packedValue) {
        return getX(packedValue);
    }

    public static float y(long packedValue) {
        return getY(packedValue);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Offset && ((Offset) other).packedValue == packedValue;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(packedValue);
    }
}
