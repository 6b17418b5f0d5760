package androidx.compose.ui.layout;

import androidx.compose.ui.ModifierElement;

/** Stand-in: Compose's onSizeChanged modifier under its shrunk name (e); nothing is measured, so it is not called. */
public final class a_2 {
    private a_2() {
    }

    public static ui.ModifierChain e(d0.q_2 modifier, kotlin.jvm.functions.Function1 onSizeChanged) {
        return modifier.e(new ModifierElement("onSizeChanged", onSizeChanged));
    }
}
