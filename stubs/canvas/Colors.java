package canvas;

/** Stand-in for Compose's Color constants under the names these callers use: pathFill Black, overlay White; withAlpha is copy(alpha). */
public final class Colors {
    public static final long pathFill = k0.u_2.b;
    public static final long overlay = k0.u_2.c;

    private Colors() {
    }

    public static long withAlpha(float alpha, long color) {
        return k0.u_2.b(alpha, color);
    }
}
