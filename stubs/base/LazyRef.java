package base;

/** Bridge: Kotlin's Lazy under another name. */
public interface LazyRef<T> extends kotlin.Lazy<T> {
}
