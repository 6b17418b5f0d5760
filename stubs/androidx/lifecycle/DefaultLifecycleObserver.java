// Stand-in for androidx.lifecycle's DefaultLifecycleObserver: onStart and onStop, the two that
// the code overrides.
package androidx.lifecycle;

public interface DefaultLifecycleObserver {
    default void onStart(LifecycleOwner owner) {
    }

    default void onStop(LifecycleOwner owner) {
    }
}
