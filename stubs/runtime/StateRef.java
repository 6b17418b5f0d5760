package runtime;

/** Stand-in: Compose's State under another name. */
public interface StateRef extends androidx.compose.runtime.State {
}
