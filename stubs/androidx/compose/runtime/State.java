package androidx.compose.runtime;

/** Stand-in for Compose's State: a value that composition observes when it reads it. */
public interface State<T> {
    T getValue();
}
