package widgets;

/** Stand-in: Compose's packed Offset accessors under another name: x in the upper 32 bits, y in the lower. */
public final class OffsetValues {
    private OffsetValues() {
    }

    public static float x(long packed) {
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    public static float y(long packed) {
        return Float.intBitsToFloat((int) packed);
    }
}
