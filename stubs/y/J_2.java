package y;

/** Stand-in: Compose's windowInsetsPadding modifier element under its shrunk name, for the insets of the given kinds; nothing is laid out. */
public final class J_2 extends androidx.compose.ui.ModifierElement {
    public J_2(int kind, int side) {
        super("windowInsetsPadding", kind, side);
    }
}
