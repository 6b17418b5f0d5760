package y;

/** Stand-in: Compose's Spacer under its shrunk name: an empty node that takes room. */
public final class c_2 {
    private c_2() {
    }

    public static void a(runtime.Composer composer, d0.q_2 modifier) {
        C0.G_2.start(composer, null, modifier);
        composer.end(true);
    }
}
