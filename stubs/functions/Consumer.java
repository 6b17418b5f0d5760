package functions;

/** Bridge: Kotlin's Function1 under the name whose implementors write invoke(); accept calls it. */
public interface Consumer<P, R> extends v5.c_2<P, R> {
    @Override
    R invoke(P p);

    @Override
    default R a(P p) {
        return invoke(p);
    }

    default R accept(P p) {
        return invoke(p);
    }
}
