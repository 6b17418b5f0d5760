package ui;

/** Stand-in: materializeModifier under another name (d0.a_2.d). */
public final class ComposedModifierKt {
    private ComposedModifierKt() {
    }

    public static ModifierChain d(runtime.Composer composer, d0.q_2 modifier) {
        return (ModifierChain) d0.a_2.d(composer, modifier);
    }
}
