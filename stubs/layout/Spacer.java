package layout;

/** Stand-in: Spacer under another name (y.c_2.a). */
public final class Spacer {
    private Spacer() {
    }

    public static void show(runtime.Composer composer, d0.q_2 modifier) {
        y.c_2.a(composer, modifier);
    }
}
