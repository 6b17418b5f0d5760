package textutil;

/** Bridge: Kotlin's Lazy under another name (see {@link base.LazyRef}). */
public interface CachedLazy<T> extends base.LazyRef<T> {
}
