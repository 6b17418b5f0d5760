package d0;

/**
 * Stand-in: materializeModifier (d) and composed (b) under their shrunk names; no modifier here is
 * composed: b records its factory, d keeps the chain as is.
 */
public final class a_2 {
    private a_2() {
    }

    public static q_2 b(q_2 modifier, Object factory) {
        return modifier.e(new androidx.compose.ui.ModifierElement("composed", factory));
    }

    public static q_2 d(runtime.Composer composer, q_2 modifier) {
        return modifier;
    }

    /** modifier.then(other). */
    public static q_2 b(q_2 modifier, q_2 other) {
        return modifier.e(other);
    }
}
