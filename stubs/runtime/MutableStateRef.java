package runtime;

/** Stand-in: Compose's MutableState under another name. */
public interface MutableStateRef extends androidx.compose.runtime.MutableState {
}
