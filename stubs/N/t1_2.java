package N;

/** Stand-in: Material3's CircularProgressIndicator (indeterminate) under its shrunk name: a node that shows progress. */
public final class t1_2 {
    private t1_2() {
    }

    public static void a(d0.q_2 modifier, long color, float strokeWidth, long trackColor, int strokeCap,
            runtime.Composer composer, int changed, int mask) {
        C0.G_2.start(composer, "Progress", modifier);
        composer.end(true);
    }
}
