package w5;

/** Bridge: Kotlin's Lambda base class under a second name (see {@link l_2}). */
public abstract class Lambda<R> extends l_2<R> {
    public Lambda(int arity) {
        super(arity);
    }
}
