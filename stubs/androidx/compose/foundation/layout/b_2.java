package androidx.compose.foundation.layout;

import androidx.compose.ui.ModifierElement;

/** Stand-in: Compose's BoxScopeInstance under its shrunk name; a is align(alignment). */
public final class b_2 implements BoxScope {
    public static final b_2 a = new b_2();

    private b_2() {
    }

    public ui.ModifierChain a(d0.q_2 modifier, Object alignment) {
        return modifier.e(new ModifierElement("align", alignment));
    }
}
