package canvas;

/** Stand-in: Compose's Color companion under another shrunk name (k0.u_2): b Black, c White, b(alpha, color) copy(alpha). */
public final class u_2 {
    public static final long b = k0.u_2.b;
    public static final long c = k0.u_2.c;

    private u_2() {
    }

    public static long b(float alpha, long color) {
        return k0.u_2.b(alpha, color);
    }
}
