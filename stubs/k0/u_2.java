package k0;

/**
 * Stand-in: Compose's Color companion under its shrunk name. Colours are packed as Compose packs
 * an sRGB Color (ARGB in the upper 32 bits): b Black, c White, f Transparent, g Unspecified;
 * b(alpha, color) is copy(alpha).
 */
public final class u_2 {
    public static final long b = 0xFF000000L << 32;
    public static final long c = 0xFFFFFFFFL << 32;
    public static final long f = 0L;
    public static final long g = 16L;

    private u_2() {
    }

    public static long b(float alpha, long color) {
        return (color & 0x00FFFFFFFFFFFFFFL) | ((long) Math.round(alpha * 255) << 56);
    }
}
