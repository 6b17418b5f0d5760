package functions;

/** Bridge: Kotlin's Function0 under the name whose implementors write invoke(). */
public interface Action<R> extends v5.a_2<R> {
    @Override
    R invoke();

    @Override
    default R b() {
        return invoke();
    }
}
