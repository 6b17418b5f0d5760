package runtime;

/** Stand-in: Compose's State under another name. */
public interface StateValue extends androidx.compose.runtime.State {
}
