package y;

/** Stand-in: Compose's RowScopeInstance under its shrunk name, the receiver of a row's content. */
public final class h0_2 implements layout.RowScope {
    private static final h0_2 INSTANCE = new h0_2();

    private h0_2() {
    }

    /** Modifier.weight(1f). */
    public static d0.q_2 a() {
        return new androidx.compose.ui.ModifierElement("weight", 1f);
    }

    /** The receiver handed to a row's content. */
    public static h0_2 scope() {
        return INSTANCE;
    }
}
