package androidx.compose.foundation.layout;

import androidx.compose.ui.ModifierElement;

/** Stand-in: Compose's padding modifier under its real name; nothing is laid out. */
public final class PaddingKt {
    private PaddingKt() {
    }

    public static d0.q_2 padding(d0.q_2 modifier, y.a0_2 padding) {
        return modifier.e(new ModifierElement("padding", padding.start, padding.top, padding.end, padding.bottom));
    }
}
