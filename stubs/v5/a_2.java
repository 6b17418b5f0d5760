package v5;

/** Bridge: Kotlin's Function0 under its shrunk name; {@code b()} is invoke. */
public interface a_2<R> extends kotlin.jvm.functions.Function0<R> {
    R b();

    @Override
    default R invoke() {
        return b();
    }
}
