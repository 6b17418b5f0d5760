// Stand-in for androidx.lifecycle's process lifecycle (an Android library, not on Maven Central):
// the one process-wide owner whose lifecycle keeps its observers. Only what the app's start calls;
// nothing here sends start or stop events yet.
package androidx.lifecycle;

public final class ProcessLifecycleOwner implements LifecycleOwner {
    private static final ProcessLifecycleOwner INSTANCE = new ProcessLifecycleOwner();

    private final Lifecycle lifecycle = new Lifecycle();

    public static ProcessLifecycleOwner get() {
        return INSTANCE;
    }

    @Override
    public Lifecycle getLifecycle() {
        return lifecycle;
    }
}
