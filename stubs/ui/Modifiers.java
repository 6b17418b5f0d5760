/*
 * Forwards materialize to d0.a_2.d; insetsPadding appends one named element.
 */
package ui;

/** Stand-in: materializeModifier (d0.a_2.d) and windowInsetsPadding(systemBars.only(sides)) under other names. */
public final class Modifiers {
    private Modifiers() {
    }

    public static ModifierChain materialize(runtime.Composer composer, d0.q_2 modifier) {
        return (ModifierChain) d0.a_2.d(composer, modifier);
    }

    public static ModifierChain insetsPadding(d0.q_2 modifier, layouts.InsetSides sides) {
        return modifier.e(new androidx.compose.ui.ModifierElement("windowInsetsPadding", sides));
    }
}
