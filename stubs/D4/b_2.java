package D4;

/** Stand-in: Compose's clip (n) and clipToBounds (o) modifiers under their shrunk names; nothing is drawn. */
public final class b_2 {
    private b_2() {
    }

    public static ui.ModifierChain n(d0.q_2 modifier, Object shape) {
        return modifier.e(new androidx.compose.ui.ModifierElement("clip", shape));
    }

    public static ui.ModifierChain o(d0.q_2 modifier) {
        return modifier.e(new androidx.compose.ui.ModifierElement("clipToBounds"));
    }
}
