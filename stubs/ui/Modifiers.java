package ui;

/** Stand-in: materializeModifier under another name (d0.a_2.d). */
public final class Modifiers {
    private Modifiers() {
    }

    public static d0.q_2 materialize(runtime.Composer composer, d0.q_2 modifier) {
        return d0.a_2.d(composer, modifier);
    }
}
