package paint;

/** Stand-in: Compose's colour constants and copy(alpha) under another name (k0.u_2). */
public final class ColorValues {
    public static final long BLACK = k0.u_2.b;
    public static final long WHITE = k0.u_2.c;

    private ColorValues() {
    }

    public static long withAlpha(float alpha, long color) {
        return k0.u_2.b(alpha, color);
    }
}
