package runtime;

/** Stand-in: Compose's State under another name. */
public interface ReadableState extends androidx.compose.runtime.State {
}
