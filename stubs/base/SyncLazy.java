package base;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

/**
 * Bridge: Kotlin's synchronized lazy value under another name; the standard library's
 * {@code lazy(initializer)} holds the value and does the work.
 */
public final class SyncLazy<T> implements textutil.CachedLazy<T> {
    private final Lazy<T> lazy;

    public SyncLazy(Function0<? extends T> initializer) {
        this.lazy = kotlin.LazyKt.lazy(initializer);
    }

    @Override
    public T getValue() {
        return lazy.getValue();
    }

    @Override
    public boolean isInitialized() {
        return lazy.isInitialized();
    }

    @Override
    public String toString() {
        return lazy.toString();
    }
}
