package util;

/** Stand-in: Compose's Size (packed floats: width in the high 32 bits, height in the low) read under another name. */
public final class Size {
    private Size() {
    }

    public static float width(long packed) {
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    public static float height(long packed) {
        return Float.intBitsToFloat((int) packed);
    }
}
