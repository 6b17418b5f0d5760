package i5;

/** Bridge: Kotlin's Function marker under its shrunk name (see {@link base.Function}). */
public interface e_2<R> extends base.Function<R> {
}
