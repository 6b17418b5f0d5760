package v5;

/** Bridge: Kotlin's Function1 under its shrunk name; {@code a(x)} is invoke. */
public interface c_2<P, R> extends kotlin.jvm.functions.Function1<P, R> {
    R a(P p);

    @Override
    default R invoke(P p) {
        return a(p);
    }
}
