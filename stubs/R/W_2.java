package R;

/** Stand-in: Compose's MutableState under its shrunk name. */
public interface W_2 extends androidx.compose.runtime.MutableState, P0_2 {
}
