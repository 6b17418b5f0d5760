package androidx.compose.foundation;

import androidx.compose.ui.ClickableElement;
import androidx.compose.ui.ModifierElement;

import kotlin.jvm.functions.Function0;

/** Stand-in: Compose's background and clickable modifiers under their shrunk names. */
public final class a_2 {
    private a_2() {
    }

    /** background(color, shape). */
    public static ui.ModifierChain a(d0.q_2 modifier, long color, Object shape) {
        return modifier.e(new ModifierElement("background", color, shape));
    }

    /** clickable(enabled, onClickLabel, role, onClick) with defaults: mask bit 1 enabled. */
    public static ui.ModifierChain d(d0.q_2 modifier, boolean enabled, String onClickLabel, Function0 onClick, int mask) {
        return modifier.e(new ClickableElement((mask & 1) != 0 || enabled, onClick));
    }
}
