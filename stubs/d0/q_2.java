package d0;

/** Stand-in: Compose's Modifier under its shrunk name; e is then. */
public interface q_2 extends androidx.compose.ui.Modifier {
    default q_2 e(q_2 other) {
        return (q_2) then(other);
    }
}
