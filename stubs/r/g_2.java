package r;

/** Stand-in: Compose animation's AnimatedContentScope under its shrunk name; nothing animates. */
public final class g_2 {
    public static final g_2 INSTANCE = new g_2();

    private g_2() {
    }
}
