package d0;

/** Stand-in: Compose's Modifier under its shrunk name; e is then. */
public interface q_2 extends androidx.compose.ui.Modifier {
    default ui.ModifierChain e(q_2 other) {
        return (ui.ModifierChain) then(other);
    }
}
