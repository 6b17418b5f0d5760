package N;

/**
 * Stand-in: Material3's ColorScheme under its shrunk name: f secondary, g onSecondary, p surface,
 * q onSurface, r surfaceVariant, s onSurfaceVariant (material.ChatSettings names the others).
 */
public final class V_2 extends material.ChatSettings {
    /** Material3's baseline light scheme, which MaterialTheme uses when the app gives none. */
    public static final V_2 LIGHT = new V_2(0xFF6750A4, 0xFF625B71, 0xFFFFFFFF, 0xFFE8DEF8, 0xFF1D192B, 0xFFFEF7FF,
            0xFF1D1B20, 0xFFE7E0EC, 0xFF49454F, 0xFFB3261E);

    public final long f;
    public final long g;
    public final long p;
    public final long q;
    public final long r;
    public final long s;

    /** Each colour is given as 0xAARRGGBB. */
    public V_2(long primary, long secondary, long onSecondary, long secondaryContainer, long onSecondaryContainer,
            long surface, long onSurface, long surfaceVariant, long onSurfaceVariant, long error) {
        super(color(primary), color(onSurface), color(onSurfaceVariant), color(secondaryContainer),
                color(onSecondaryContainer), color(error));
        f = color(secondary);
        g = color(onSecondary);
        p = color(surface);
        q = color(onSurface);
        r = color(surfaceVariant);
        s = color(onSurfaceVariant);
    }

    /** An sRGB colour as Compose packs it: the ARGB bits in the upper half. */
    public static long color(long argb) {
        return argb << 32;
    }
}
