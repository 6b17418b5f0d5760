package d0;

/** Stand-in: materializeModifier under its shrunk name; no modifier here is composed, so it is kept as is. */
public final class a_2 {
    private a_2() {
    }

    public static q_2 d(runtime.Composer composer, q_2 modifier) {
        return modifier;
    }

    /** modifier.then(other). */
    public static q_2 b(q_2 modifier, q_2 other) {
        return modifier.e(other);
    }
}
