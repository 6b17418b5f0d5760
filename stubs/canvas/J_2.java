package canvas;

/** Stand-in: Compose's graphics statics under their shrunk name: a RectangleShape, c Color(int ARGB), d Color(long ARGB). */
public final class J_2 {
    public static final shapes.OutlineShape a = new shapes.OutlineShape() {
        @Override
        public String toString() {
            return "RectangleShape";
        }
    };

    private J_2() {
    }

    public static long c(int argb) {
        return d(argb & 0xFFFFFFFFL);
    }

    /** Color(0xAARRGGBB): packed as k0.u_2 packs colours, ARGB in the upper 32 bits. */
    public static long d(long argb) {
        return argb << 32;
    }
}
