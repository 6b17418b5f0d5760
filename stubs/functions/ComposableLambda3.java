package functions;

/** Bridge: Kotlin's Function3 under the name whose implementors write invoke(). */
public interface ComposableLambda3<P1, P2, P3, R> extends v5.f_2<P1, P2, P3, R> {
    @Override
    R invoke(P1 p1, P2 p2, P3 p3);

    @Override
    default R g(P1 p1, P2 p2, P3 p3) {
        return invoke(p1, p2, p3);
    }
}
