package draw;

/** Stand-in: the clip modifier under another name (D4.b_2.n). */
public final class Clips {
    private Clips() {
    }

    public static ui.ModifierChain clip(androidx.compose.ui.Modifier modifier, Object shape) {
        return D4.b_2.n((d0.q_2) modifier, shape);
    }
}
