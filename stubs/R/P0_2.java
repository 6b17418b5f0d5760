package R;

/** Stand-in: Compose's State under its shrunk name. */
public interface P0_2 extends androidx.compose.runtime.State {
}
