package base;

/** Bridge: Kotlin's Function marker under another name; the v5 function interfaces extend it. */
public interface Function<R> extends kotlin.Function<R> {
}
