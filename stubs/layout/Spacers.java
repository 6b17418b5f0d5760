package layout;

/** Stand-in: Spacer under another name (y.c_2.a). */
public final class Spacers {
    private Spacers() {
    }

    public static void add(runtime.Composer composer, d0.q_2 modifier) {
        y.c_2.a(composer, modifier);
    }
}
