package functions;

/** Bridge: Kotlin's Function2 under the name whose implementors write invoke(). */
public interface Function2<P1, P2, R> extends v5.e_2<P1, P2, R> {
    @Override
    R invoke(P1 p1, P2 p2);

    @Override
    default R i(P1 p1, P2 p2) {
        return invoke(p1, p2);
    }
}
