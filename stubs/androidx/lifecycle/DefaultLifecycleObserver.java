// Stand-in for androidx.lifecycle's DefaultLifecycleObserver under the shrunk names the code
// overrides: e = onStart, g = onStop.
package androidx.lifecycle;

public interface DefaultLifecycleObserver {
    default void e(LifecycleOwner owner) {
    }

    default void g(LifecycleOwner owner) {
    }
}
