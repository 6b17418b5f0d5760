package internal;

/** Bridge: the same GeneratedSerializer as {@link U5.GeneratedSerializer} under another name. */
public interface GeneratedSerializer<T> extends U5.GeneratedSerializer<T> {
}
