package androidx.compose.runtime;

/** Stand-in for Compose's MutableState: writing the value recomposes what read it. */
public interface MutableState<T> extends State<T> {
    void setValue(T value);
}
