package canvas;

/** Stand-in for Compose's Color constants under the names these callers use: pathFill and BLACK Black, overlay and WHITE White; withAlpha is copy(alpha). */
public final class Colors {
    public static final long pathFill = k0.u_2.b;
    public static final long overlay = k0.u_2.c;
    public static final long BLACK = k0.u_2.b;
    public static final long WHITE = k0.u_2.c;

    private Colors() {
    }

    public static long withAlpha(float alpha, long color) {
        return k0.u_2.b(alpha, color);
    }
}
