package runtime;

/** Stand-in: Compose's ProvidableCompositionLocal under another name (R.x_2 is the local). */
public abstract class LocalKey extends R.Q0_2 {
    protected LocalKey(kotlin.jvm.functions.Function0 defaultFactory) {
        super(defaultFactory);
    }
}
