package D4;

import androidx.compose.ui.ModifierElement;

/** Stand-in: Compose's clip modifiers under their shrunk names: n is clip(shape). */
public final class b_2 {
    private b_2() {
    }

    public static d0.q_2 n(d0.q_2 modifier, d4.g_2 shape) {
        return modifier.e(new ModifierElement("clip", shape));
    }
}
