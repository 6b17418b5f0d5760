package packing;

/** Stand-in: the shrinker's outlined packers of Compose's IntOffset and Offset values. */
public final class DBUtil {
    private DBUtil() {
    }

    /** IntOffset(x, y): x in the high 32 bits, y in the low. */
    public static long intOffset(int x, int y) {
        return ((long) x << 32) | (y & 0xFFFFFFFFL);
    }

    /** Offset(x, y). */
    public static long offset(float x, float y) {
        return app.peng.util.Offset.pack(x, y);
    }
}
