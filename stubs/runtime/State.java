package runtime;

/** Stand-in: Compose's State under another name. */
public interface State extends androidx.compose.runtime.State {
}
