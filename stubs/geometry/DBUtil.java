package geometry;

/** Stand-in: the Offset packer under another name (packing.DBUtil.offset). */
public final class DBUtil {
    private DBUtil() {
    }

    public static long offsetOf(float x, float y) {
        return packing.DBUtil.offset(x, y);
    }
}
