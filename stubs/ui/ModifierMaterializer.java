package ui;

/** Stand-in: materializeModifier under another name (d0.a_2.d). */
public final class ModifierMaterializer {
    private ModifierMaterializer() {
    }

    public static UiModifier materialize(runtime.Composer composer, d0.q_2 modifier) {
        return (UiModifier) d0.a_2.d(composer, modifier);
    }
}
