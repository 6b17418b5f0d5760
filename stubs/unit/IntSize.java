package unit;

/**
 * Stand-in: Compose's IntSize (a value class) as the decompiled code sees it: a box around the
 * packed value, width in the high 32 bits and height in the low. dimension.PackedSize and X0.j
 * are the same value under other names and extend it.
 */
public class IntSize {
    public final long packed;

    public IntSize(long packed) {
        this.packed = packed;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof IntSize && ((IntSize) other).packed == packed;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(packed);
    }

    @Override
    public String toString() {
        return "IntSize(" + (int) (packed >> 32) + " x " + (int) packed + ')';
    }
}
