package w5;

/** Bridge: Kotlin's Lambda base class under its shrunk name. */
public abstract class l_2<R> extends kotlin.jvm.internal.Lambda<R> {
    public l_2(int arity) {
        super(arity);
    }
}
